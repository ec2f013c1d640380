package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment;
import com.zendetor.core.ArityLambda;
import com.zendetor.core.NullChecks;
import com.zendetor.core.OneArgFunction;
import com.zendetor.core.UnitResult;

/**
 * Click handler that closes the QR dialog.
 */
public final class WalletConnectQRClickListener extends ArityLambda implements OneArgFunction {
    public final WalletConnectQRFragment fragment;

    public WalletConnectQRClickListener(WalletConnectQRFragment walletConnectQRFragment) {
        super(1);
        this.fragment = walletConnectQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null; it is otherwise unused.
        NullChecks.checkNotNullParameter((View) obj, "it");
        this.fragment.dismiss();
        // Returns the unit result the function type expects.
        return UnitResult.INSTANCE;
    }
}

/*
 * Click handler that ends the chain-selection screen, returning a result whose extra marks the
 * chosen chain as EVM.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PrivateKeyChainResultClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PrivateKeyLoginSelectChainActivity activity;

    public PrivateKeyChainResultClick(PrivateKeyLoginSelectChainActivity privateKeyLoginSelectChainActivity) {
        super(1);
        this.activity = privateKeyLoginSelectChainActivity;
    }

    @Override
    public final Unit invoke(Object p0) {
        Intent intent = new Intent();
        // The flag is always true whatever the click argument is. setResult with -1 (RESULT_OK)
        // runs before finish so the caller receives the intent.
        intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", true);
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

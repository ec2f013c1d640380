/*
 * Handles a click on the chain selector of the private-key login screen by opening the chain
 * picker for a result, but only when the wallet's supported chain type is EVMSOL; for any other
 * type the click does nothing.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ChainSelectClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PrivateKeyLoginActivity activity;

    public ChainSelectClickHandler(PrivateKeyLoginActivity privateKeyLoginActivity) {
        super(1);
        this.activity = privateKeyLoginActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (ParticleWallet.INSTANCE.getSupportChainType() == SupportChainType.EVMSOL) {
            int i = PrivateKeyLoginSelectChainActivity.defaultChainIndex;
            // KEY_CHAIN_INDEX is 1 when the login screen is currently on EVM and 0 otherwise, and
            // launching through the activity's result launcher sends the picked chain to whatever
            // callback that launcher was registered with.
            this.activity.getLauncherResult().launch(new Intent(this.activity, PrivateKeyLoginSelectChainActivity.class).putExtra("KEY_CHAIN_INDEX", this.activity.isEvm() ? 1 : 0));
        }
        return Unit.INSTANCE;
    }
}

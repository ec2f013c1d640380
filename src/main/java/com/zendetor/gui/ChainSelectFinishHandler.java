/*
 * Click callback that closes the private-key login chain selection screen with a result. It puts
 * PRIVATE_KEY_LOGIN_CHAIN_ISEVM set to false into an Intent, sets it as the result, and finishes
 * the activity, so a caller that started it for a result receives the non-EVM choice.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ChainSelectFinishHandler
extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PrivateKeyLoginSelectChainActivity activity;

    public ChainSelectFinishHandler(PrivateKeyLoginSelectChainActivity privateKeyLoginSelectChainActivity) {
        super(1);
        this.activity = privateKeyLoginSelectChainActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        Intrinsics.checkNotNullParameter((View) object, "it");
        Intent intent = new Intent();
        intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false);
        // -1 is Activity.RESULT_OK; the result must be set before finish() for the caller to
        // receive it.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

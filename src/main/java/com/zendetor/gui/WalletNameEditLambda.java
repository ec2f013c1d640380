/*
 * Save handler for the wallet-rename dialog. It reads and trims the entered name. If the name
 * differs from the one the dialog opened with, it writes it into the current WalletInfo and
 * republishes that object to two LiveData holders. The dialog is dismissed whether or not anything
 * changed.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;
public final class WalletNameEditLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeWalletNameFragment dialog;

    public WalletNameEditLambda(ChangeWalletNameFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // String.valueOf turns null text into the string null rather than throwing.
        String str = StringUtils.trim(String.valueOf(((ChangeWalletNameBinding) this.dialog.getBinding()).etWalletName.getText())).toString();
        // An unchanged name skips the update; for example, "Main " trims to "Main" and matches an
        // originalName of "Main".
        if (!Intrinsics.areEqual(str, this.dialog.originalName)) {
            WalletInfo walletInfoValue = (WalletInfo) this.dialog.getViewModel$particle_wallet_release().stateHolder.getValue();
            // In AA mode the name goes to the AA name field, otherwise to the plain name; the
            // WalletInfo object is edited in place.
            if (ParticleNetwork.isAAModeEnable()) {
                // A null WalletInfo throws NullPointerException here, before either holder is
                // updated.
                Intrinsics.checkNotNull(walletInfoValue);
                walletInfoValue.setAaName(str);
            } else {
                Intrinsics.checkNotNull(walletInfoValue);
                walletInfoValue.setName(str);
            }
            // The same edited object is set on both holders, so observers of either one see the
            // new name.
            this.dialog.getViewModel$particle_wallet_release().stateHolder.setValue(walletInfoValue);
            this.dialog.getViewModel$particle_wallet_release().aaModeLiveData.setValue(walletInfoValue);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

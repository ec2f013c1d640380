/*
 * Observer callback that dismisses the held AddWalletFragment once a non-null WalletInfo arrives;
 * null values are ignored and leave the dialog open.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletInfoObserver extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AddWalletFragment $dialog;

    public WalletInfoObserver(AddWalletFragment addWalletFragment) {
        super(1);
        this.$dialog = addWalletFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Values of any type other than WalletInfo fail the cast.
        if ((WalletInfo) obj != null) {
            this.$dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

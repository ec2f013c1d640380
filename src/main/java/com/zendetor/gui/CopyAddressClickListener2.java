/*
 * Stateless click handler, shared through one static instance. It copies the address from
 * ParticleWallet.getWalletAddressWithTron to the clipboard, then shows a success toast.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class CopyAddressClickListener2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final CopyAddressClickListener2 INSTANCE = new CopyAddressClickListener2();

    public CopyAddressClickListener2() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view is only null-checked; it does not affect what is copied.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ClipboardUtil.copy(ParticleWallet.getWalletAddressWithTron());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}

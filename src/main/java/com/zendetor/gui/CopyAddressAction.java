/*
 * Click handler on the export private key screen that copies the wallet's address to the clipboard
 * and shows a success toast. The address is resolved from the fragment's wallet. When AA mode is
 * enabled, the address is replaced by the smart address that the AA service returns for it.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.ClipboardUtil;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class CopyAddressAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ExportPrivateKeyFragment this$0;

    public CopyAddressAction(ExportPrivateKeyFragment exportPrivateKeyFragment) {
        super(1);
        this.this$0 = exportPrivateKeyFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view is only checked for null and is not otherwise used.
        RuntimeChecks.checkParameterNotNull((View) obj, "it");
        String strResolveAddress = WalletInfoKt.resolveAddress(this.this$0.wallet);
        if (ParticleNetwork.isAAModeEnable()) {
            // If the smart address lookup throws, the stack trace is printed and the resolved
            // wallet address is copied instead.
            try {
                String smartAddress = ParticleNetwork.getAAService().getSmartAddress(strResolveAddress);
                RuntimeChecks.checkNotNull(smartAddress);
                strResolveAddress = smartAddress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ClipboardUtil.copy(strResolveAddress);
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}

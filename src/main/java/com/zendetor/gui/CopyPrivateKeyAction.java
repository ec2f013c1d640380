/*
 * Click action for the export-private-key screen. It copies the text in tvPrivateKey, trimmed of
 * surrounding whitespace, to the clipboard and shows a copied toast.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;
public final class CopyPrivateKeyAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ExportPrivateKeyFragment fragment;

    public CopyPrivateKeyAction(ExportPrivateKeyFragment exportPrivateKeyFragment) {
        super(1);
        this.fragment = exportPrivateKeyFragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        // The argument is the clicked View. It is only null-checked, and the cast throws if
        // anything else is passed.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        ExportPrivateKeyFragment exportPrivateKeyFragment = this.fragment;
        ClipboardUtil.copy(StringUtils.trim(((ExportPrivateKeyBinding) exportPrivateKeyFragment.getBinding()).tvPrivateKey.getText().toString()).toString());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}

package com.zendetor.gui;

import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;

public final class DismissClickListener3 extends nX implements eH {
    public final ExportPrivateKeyFragment dialog;

    public DismissClickListener3(ExportPrivateKeyFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any click closes the export dialog; the clicked view argument is ignored.
        this.dialog.dismiss();
        return aH0.a;
    }
}

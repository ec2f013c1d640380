/*
 * Opens a TransactionSubmittedDialog that receives the given signatures as its arguments.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public abstract class SignatureDialogHelper {
    public static final void showSignatures(FragmentManager fragmentManager, List<String> signatures) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        TransactionSubmittedDialog transactionSubmittedDialog = new TransactionSubmittedDialog();
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because Bundle stores string lists only as
        // ArrayList; it is kept under "KEY", and the dialog is shown with an empty tag.
        bundle.putStringArrayList("KEY", new ArrayList<>(signatures));
        transactionSubmittedDialog.setArguments(bundle);
        transactionSubmittedDialog.show(fragmentManager, "");
    }
}

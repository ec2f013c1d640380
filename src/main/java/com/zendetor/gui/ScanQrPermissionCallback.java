/*
 * Permission result callback for the QR scan activity. On grant it starts the activity's code
 * scanner, but only when the boolean passed with the result is true. On denial with a true flag it
 * builds a settings intent for the listed permissions and starts it for a result with request code
 * 1025.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.core.PermissionCallback;
import com.zendetor.core.PermissionIntents;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.ScannerController;

import java.util.List;

public final class ScanQrPermissionCallback implements PermissionCallback {
    public final ScanQrActivity activity;

    public ScanQrPermissionCallback(ScanQrActivity scanQrActivity) {
        this.activity = scanQrActivity;
    }

    @Override
    public final void onGranted(List list, boolean z) {
        RuntimeChecks.checkParameter(list, "permissions");
        if (z) {
            ScannerController codeScanner = this.activity.codeScanner;
            // The scanner must be set up before permission results arrive; a null one is reported
            // as uninitialized, and throw null then raises a NullPointerException.
            if (codeScanner != null) {
                codeScanner.start();
            } else {
                RuntimeChecks.throwUninitializedProperty("codeScanner");
                throw null;
            }
        }
    }

    @Override
    public final void onDenied(List list, boolean z) {
        RuntimeChecks.checkParameter(list, "permissions");
        if (z) {
            ScanQrActivity scanQrActivity = this.activity;
            Intent intent = PermissionIntents.settingsIntent(scanQrActivity, list);
            // Request code 1025 lets the activity pick out this return in onActivityResult.
            scanQrActivity.startActivityForResult(intent, 1025);
        }
    }
}

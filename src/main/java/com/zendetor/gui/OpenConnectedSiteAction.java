/*
 * Click handler on the QR scan screen that starts ConnectedSiteActivity, using the scan activity
 * as the context for both the Intent and startActivity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class OpenConnectedSiteAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ScanQrActivity this$0;

    public OpenConnectedSiteAction(ScanQrActivity scanQrActivity) {
        super(1);
        this.this$0 = scanQrActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view is only checked for null and is not otherwise used.
        RuntimeChecks.checkParameterNotNull((View) obj, "it");
        ScanQrActivity scanQrActivity = this.this$0;
        int defaultCount = ConnectedSiteActivity.defaultCount;
        // The activity is checked for null because it is the context passed to both the Intent and
        // startActivity.
        RuntimeChecks.checkParameterNotNull(scanQrActivity, "context");
        scanQrActivity.startActivity(new Intent(scanQrActivity, (Class<?>) ConnectedSiteActivity.class));
        return Unit.INSTANCE;
    }
}

/*
 * A click handler for the batch-send confirmation screen that opens the QR scanner through the
 * activity's result launcher, so the scanner's result is delivered to that launcher's callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.gui.ui.qr.ScanQrActivity;

public final class BatchSendConfirmScanClick extends Lambda<Unit> implements Function1<Object, Unit> {
  public final BatchSendConfirmActivity activity;

  public BatchSendConfirmScanClick(BatchSendConfirmActivity batchSendConfirmActivity) {
    super(1);
    this.activity = batchSendConfirmActivity;
  }

  @Override // com.zendetor.core.Function1
  public final Unit invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // The launcher is read at click time; if it was never assigned, the click throws
    // UninitializedPropertyAccessException naming "launcherResult" instead of opening the scanner.
    ActivityResultLauncher activityResultLauncher = this.activity.resultLauncher;
    if (activityResultLauncher != null) {
      BatchSendConfirmActivity batchSendConfirmActivity = this.activity;
      // No extras are added, so the scanner receives nothing from this screen beyond the launch
      // itself.
      activityResultLauncher.launch(new Intent(batchSendConfirmActivity, ScanQrActivity.class));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
      throw null;
    }
    return Unit.INSTANCE;
  }
}

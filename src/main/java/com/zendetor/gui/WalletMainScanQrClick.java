/*
 * A click handler on the wallet home screen that opens the QR scanner through the fragment's
 * result launcher. It tags the request with ScanSource.HOME under the "from" extra, so the scanner
 * can tell which screen opened it.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;

public final class WalletMainScanQrClick extends Lambda<Unit> implements Function1<Object, Unit> {
  public final WalletMainFragment fragment;

  public WalletMainScanQrClick(WalletMainFragment walletMainFragment) {
    super(1);
    this.fragment = walletMainFragment;
  }

  @Override // com.zendetor.core.Function1
  public final Unit invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // The launcher is read at click time; if it was never set, the click throws
    // UninitializedPropertyAccessException naming "launcherResult".
    ActivityResultLauncher activityResultLauncher = this.fragment.getActivityResultLauncher();
    if (activityResultLauncher != null) {
      int companionIndex = ScanQrActivity.companionIndex;
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // click arrives.
      Context requireContext = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
      ScanSource source = ScanSource.HOME;
      Intrinsics.checkNotNullParameter(source, "from");
      Intent intent = new Intent(requireContext, ScanQrActivity.class);
      intent.putExtra("from", source);
      activityResultLauncher.launch(intent);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
      throw null;
    }
    return Unit.INSTANCE;
  }
}

/*
 * Click callback for the Solana NFT send screen that opens ScanQrActivity through the fragment's
 * result launcher, so the scan result goes to whatever callback that launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ScanQrClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SolWalletNftDetailSendFragment fragment;

   public ScanQrClickLambda(SolWalletNftDetailSendFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object p1) {
      // Kotlin passes the clicked view as Object; it is cast and forwarded.
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      ActivityResultLauncher launcher = this.fragment.resultLauncher;
      // requireActivity throws if the fragment is detached at click time.
      launcher.launch(new Intent(this.fragment.requireActivity(), ScanQrActivity.class));
   }
}

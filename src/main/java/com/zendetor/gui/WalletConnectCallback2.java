/*
 * Connection callback for the wallet-connect tab dialog. A successful connection passes the
 * account and a wallet name to the fragment's callback; an error is logged and forwarded to that
 * callback. The dialog closes in both cases.
 */
package com.zendetor.gui;

import com.alvalix.common.ConnectCallback;
import com.alvalix.common.model.Account;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;

public final class WalletConnectCallback2 implements ConnectCallback {
    public final WalletConnectTabFragment fragment;


   public WalletConnectCallback2(WalletConnectTabFragment walletConnectTabFragment) {
      this.fragment = walletConnectTabFragment;
   }

   @Override
   public final void onConnected(Account account) {
      Intrinsics.checkNotNullParameter(account, "account");
      WallectConnectTabCallback callback = this.fragment.getCallback();
      if (callback != null) {
         // The wallet name passed on is the enum constant's name string.
         callback.onConnect(account, MobileWCWalletName.WalletConnect.name());
      }

      // The dialog closes even when no callback is set, so it does not stay open after a result.
      this.fragment.dismissAllowingStateLoss();
   }

   @Override
   public final void onError(ConnectError connectError) {
      Intrinsics.checkNotNullParameter(connectError, "error");
      Logger3.log("MetaMask error: " + connectError);
      WallectConnectTabCallback callback = this.fragment.getCallback();
      if (callback != null) {
         callback.onConnectError(connectError);
      }

      this.fragment.dismissAllowingStateLoss();
   }
}

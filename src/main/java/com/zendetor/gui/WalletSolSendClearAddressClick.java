/*
 * A click handler on the send screen that puts the address from the fragment's RecentAddress entry
 * into the address field, moves the cursor to the end, and hides the recent-address view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;

public final class WalletSolSendClearAddressClick extends Lambda<Unit> implements Function1<Object, Unit> {
  public final WalletSolSendFragment fragment;

  public WalletSolSendClearAddressClick(WalletSolSendFragment walletSolSendFragment) {
    super(1);
    this.fragment = walletSolSendFragment;
  }

  @Override // com.zendetor.core.Function1
  public final Unit invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // getFeeEstimate may return null; the field is then given null text, which an EditText shows
    // as empty.
    RecentAddress recentAddress = this.fragment.getFeeEstimate();
    ((WalletSolSendBinding) this.fragment.getBinding()).etAddress.setText((CharSequence) (recentAddress != null ? recentAddress.address : null));
    AppCompatEditText etAddress = ((WalletSolSendBinding) this.fragment.getBinding()).etAddress;
    Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
    // The cursor goes after the newly set text, so it never points past its end. The recent view
    // below is made INVISIBLE rather than GONE, so it keeps its space in the layout.
    etAddress.setSelection(etAddress.length());
    ((WalletSolSendBinding) this.fragment.getBinding()).tvRecent.setVisibility(View.INVISIBLE);
    return Unit.INSTANCE;
  }
}

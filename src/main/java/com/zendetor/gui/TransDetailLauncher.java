/*
 * Opens the EVM transaction detail screen for a tapped transaction, passing the record in the
 * intent under the extra name "key".
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TransDetailLauncher extends Lambda<Unit> implements Function1<Object, Unit> {
  public final WalletTokenTransFilterEvmFragment fragment;

  public TransDetailLauncher(WalletTokenTransFilterEvmFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Object value) {
    TransInfoEvm transInfo = (TransInfoEvm) value;
    Intrinsics.checkNotNullParameter(transInfo, "transInfo");
    Context context = this.fragment.getContext();
    // A fragment that is not attached returns a null context here, and the tap is then ignored
    // without error.
    if (context != null) {
      // putExtra takes the record through one of its object overloads, such as Parcelable or
      // Serializable.
      Intent intent = (new Intent(context, WalletTokenTransDetailEvmActivity.class)).putExtra("key", transInfo);
      Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
      context.startActivity(intent);
    }

    return Unit.INSTANCE;
  }
}

/*
 * Lets a list diff match token rows by their SplToken address, and redraw a matched row only when
 * the whole joined record differs by equals.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import kotlin.jvm.internal.Intrinsics;

public final class SplTokenDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areItemsTheSame(Object oldObject, Object newObject) {
    SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) oldObject;
    SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) newObject;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    SplToken oldToken = oldItem.getSplToken();
    String oldAddress = oldToken != null ? oldToken.getAddress() : null;
    SplToken newToken = newItem.getSplToken();
    // Two rows with no SplToken, or with null addresses, count as the same item, because areEqual
    // treats two nulls as equal.
    return Intrinsics.areEqual(oldAddress, newToken != null ? newToken.getAddress() : null);
  }

  @Override
  public final boolean areContentsTheSame(Object oldObject, Object newObject) {
    SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) oldObject;
    SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) newObject;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Relies on SplTokenJoinTokenInfo.equals; if that were identity equality, a freshly read
    // record would always look changed.
    return oldItem.equals(newItem);
  }
}

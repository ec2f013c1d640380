/*
 * List entry for a multi-type adapter that pairs a ThemeEnum with an index. getItemType returns
 * the type fixed at construction, which the adapter uses to choose the item's layout.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetor.base.ThemeEnum;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem implements MultiItemEntity {
   public final ThemeEnum theme;
   public final int index;
   public final int itemType;

   public ThemeItem(ThemeEnum themeEnum, int index, int itemType) {
      Intrinsics.checkNotNullParameter(themeEnum, "themeEnum");
      this.theme = themeEnum;
      this.index = index;
      this.itemType = itemType;
   }

   @Override
   public final int getItemType() {
      return this.itemType;
   }
}

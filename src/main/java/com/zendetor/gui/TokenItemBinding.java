/*
 * Binds one token row, an icon, a name and an amount, from a TokenInfoJoinSplTokenRates, plus a
 * click that reports the token to a TokenTransferViewModelState. Each setter stores its variable,
 * sets its bit in pendingFlags under the lock, notifies the property and requests a rebind.
 * executeBindings takes and clears the mask, then redraws only what the set bits call for.
 * onIndexChanged pushes the current token into the item's sourceState.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.core.Checks;

public final class TokenItemBinding extends WalletChoiceTokenItemBinding implements IndexCallback {
   public final ItemClickListener clickListener;
   public final RelativeLayout container;
   public final TextView amountText;
   /**
    * Bit 0x1 is token info, 0x4 is the item and 0x10 is a full rebind; the starting value of -1
    * sets all of them.
    */
   public long pendingFlags = -1L;

   public TokenItemBinding(DataBindingComponent component, View view) {
      // No id map is passed, so all four slots come from the layout's binding tags: container 0,
      // icon 1, name 2 and amount 3.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
   }

   private TokenItemBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (ImageView) views[1], (TextView) views[2]);
      this.icon.setTag(null);
      this.container = (RelativeLayout) views[0];
      this.container.setTag(null);
      this.amountText = (TextView) views[3];
      this.amountText.setTag(null);
      this.nameText.setTag(null);
      this.setRootTag(view);
      // The listener is created before invalidateAll, so it is ready when the first
      // executeBindings sees bit 0x10 and attaches it.
      this.clickListener = new ItemClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The mask is copied and cleared under the lock, so a setter that races with this pass
         // keeps its bit for the next pass.
         flags = this.pendingFlags;
         this.pendingFlags = 0L;
      }
      TokenInfoJoinSplTokenRates token = this.tokenInfo;
      // Bit 0x1 marks a token change, bit 0x10 a full rebind
      long tokenChanged = 0x11L & flags;
      String address = null;
      int decimals = 0;
      String logoURI;
      // After setTokenInfo alone, flags is 0x1 and the row redraws. After setItem alone, 0x4 &
      // 0x11 is 0 and nothing is redrawn.
      if (tokenChanged != 0L) {
         TokenInfo info;
         if (token != null) {
            logoURI = token.getLogoURI();
            info = token.getTokenInfo();
         } else {
            logoURI = null;
            info = null;
         }
         // A null token, or one without TokenInfo, leaves address null and decimals 0 for the
         // image and amount calls below.
         if (info != null) {
            address = info.getAddress();
            decimals = info.getDecimals();
         }
      } else {
         logoURI = null;
         address = null;
      }
      if (tokenChanged != 0L) {
         ImageView icon = this.icon;
         // Loads the logo with two drawables taken from the icon's context, plus the token
         // address; a null logo URI is passed through as is.
         ImageUtils.loadTokenImage(icon, logoURI, AppCompatResources.getDrawable(icon.getContext(), R.drawable.pn_ic_placeholder_circle),
               Boolean.TRUE, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.pn_ic_token_normal), address,
               null);
         TokenJoinTextBinder.setTokenText(this.amountText, token, decimals);
         TokenLabelHelper.setTokenLabel(this.nameText, token);
      }
      // The listener is attached only on a full rebind, because it is a final field set once in
      // the constructor.
      if ((flags & 0x10L) != 0L) {
         this.container.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.pendingFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final void onIndexChanged(int sourceId) {
      TokenInfoJoinSplTokenRates token = this.tokenInfo;
      TokenTransferViewModelState item = this.item;
      // Without an item the click does nothing. With an item, a null token makes
      // checkParameterNotNull fail.
      if (item != null) {
         Checks.checkParameterNotNull(token, "token");
         item.sourceState.setValue(token);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 21 and 27 are stored through their setters, while 18 and 10 are accepted and then
      // dropped. Any other id returns false.
      if (21 == variableId) {
         this.setTokenInfo((TokenInfoJoinSplTokenRates) value);
      } else if (18 == variableId) {
         Integer position = (Integer) value;
      } else if (27 == variableId) {
         this.setItem((TokenTransferViewModelState) value);
      } else {
         if (10 != variableId) {
            return false;
         }

         Boolean flag = (Boolean) value;
      }

      return true;
   }

   @Override
   public final void setItem(TokenTransferViewModelState item) {
      this.item = item;
      synchronized (this) {
         // The item has no view in executeBindings, so bit 0x4 alone schedules a pass that redraws
         // nothing.
         this.pendingFlags |= 4L;
      }
      this.notifyPropertyChanged(27);
      this.requestRebind();
   }

   @Override
   public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo) {
      this.tokenInfo = tokenInfo;
      synchronized (this) {
         this.pendingFlags |= 1L;
      }
      this.notifyPropertyChanged(21);
      this.requestRebind();
   }
}

/*
 * Data binding for an address-book card that shows an identicon, the entry's name and its
 * shortened address, and attaches the card menu. Dirty bits record pending work: invalidateAll
 * sets 0x8 and bind sets 0x2, and each then requests a rebind. executeBindings takes and clears
 * the bits under the lock. If either bit is set, it reads the name and address from the current
 * AddressInfo and pushes them into the views. With a null AddressInfo both strings stay null.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.view.BlockiesIdenticon;
import kotlin.jvm.internal.Intrinsics;

public final class AddressItemBinding extends WalletAddressItemBinding {
    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView mboundView0;
    public final TextView nameText2;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root: slot 0 is the card root, slot 1 the
        // identicon, and slots 2 and 3 are text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BlockiesIdenticon) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the layout-assigned tags once mapping is done. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.identicon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText2 = (TextView) bindings[3];
        this.nameText2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1 changes state, by delegating to bind. Ids 18 and 27 return true without
            // keeping the value, and any other id returns false.
            if (18 == variableId) {
                Integer value = (Integer) variable;
            }
            else if (1 == variableId) {
                bind((AddressInfo) variable);
            }
            else if (27 == variableId) {
                ToggleStateHolder toggleState = (ToggleStateHolder) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void bind(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refresh all four views.
            // notifyPropertyChanged(1) then informs observers of property id 1.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing the flags in one locked step means a bind that arrives during
        // execution sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String addressInfoName = null;
        String addressInfoAddress = null;
        AddressInfo addressInfo = this.addressInfo;

        // 0xa is 0x2 | 0x8, so either a bind or a full invalidation triggers a refresh. For
        // example, right after construction the flags are 0x8, and 0x8 & 0xa = 0x8, so the views
        // are filled.
        long dirtyFlagsAndVal = dirtyFlags & 0xaL;
        if (dirtyFlagsAndVal != 0) {
            if (addressInfo != null) {
                // read addressInfo.name
                addressInfoName = addressInfo.getName();
                // read addressInfo.address
                addressInfoAddress = addressInfo.getAddress();
            }
        }
        if (dirtyFlagsAndVal != 0) {
            this.identicon.setAddress(addressInfoAddress);
            AddressBookHelper.bindAddressCardMenu(this.mboundView0, addressInfo);
            TextViewBindingAdapter.setText(this.nameText2, addressInfoName);
            Intrinsics.checkNotNullParameter(this.nameText, "textView");
            Intrinsics.checkNotNullParameter(addressInfoAddress, "address");
            // The second text view shows the address shortened by
            // TokenAmountFormatter.abbreviateAddress, while nameText2 shows the full name.
            this.nameText.setText(TokenAmountFormatter.abbreviateAddress(addressInfoAddress));
        }
    }
}

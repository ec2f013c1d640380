/*
 * Abstract data binding for one wallet-address list item. It holds an identicon view, a name text
 * view and the bound AddressInfo, and subclasses implement bind. inflate builds the item from
 * pn_item_wallet_address with the default binding component and leaves it unattached to the
 * parent.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.view.BlockiesIdenticon;

public abstract class WalletAddressItemBinding extends ViewDataBinding {
    public AddressInfo addressInfo;
    public final BlockiesIdenticon identicon;
    public final TextView nameText;

    public abstract void bind(AddressInfo info);

    public WalletAddressItemBinding(Object obj, View view, BlockiesIdenticon blockiesIdenticon, TextView textView) {
        super(obj, view, 0);
        this.identicon = blockiesIdenticon;
        this.nameText = textView;
    }

    /**
     * attachToParent is false, so the caller must add the returned root view itself. The cast
     * requires the layout's binding class to extend this one.
     */
    public static WalletAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (WalletAddressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_address, root, false, bindingComponent);
    }
}

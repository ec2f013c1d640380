/*
 * Declares the view references of the address-book layout: an add button, an included no-record
 * placeholder binding and a list, each set once by a subclass constructor.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddressBookBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btAddNewAddress;
    @NonNull
    public final NoRecordCenterBinding noRecordCenter;
    @NonNull
    public final RecyclerView recyclerView;

    public AddressBookBinding(Object _bindingComponent, View _root
        , AppCompatButton btAddNewAddress
        , NoRecordCenterBinding noRecordCenter
        , RecyclerView recyclerView
        ) {
        // The third argument is the number of local fields watched for changes; the one field here
        // is the included no-record binding.
        super(_bindingComponent, _root, 1);
        this.btAddNewAddress = btAddNewAddress;
        this.noRecordCenter = noRecordCenter;
        this.recyclerView = recyclerView;
    }
}

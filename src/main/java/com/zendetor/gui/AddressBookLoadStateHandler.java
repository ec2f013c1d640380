/*
 * Reacts to paging load-state updates for the address book list by showing or hiding the
 * fragment's empty-record placeholder. Only a NotLoading refresh state leads to a check of the
 * adapter's item count; any other refresh state hides the placeholder. It reads the fragment's
 * addressInfoAdapter, which must already be assigned, and writes through the fragment's binding.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class AddressBookLoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressBookFragment fragment;

    public AddressBookLoadStateHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) o;
        RuntimeChecks.checkParameter(combinedLoadStates, "it");
        // Loading and Error refresh states fall through to the last branch, so the placeholder is
        // hidden during a reload or after a failed one.
        if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter addressInfoAdapter = this.fragment.addressInfoAdapter;
            if (addressInfoAdapter != null) {
                // An empty list (count 0) shows the placeholder with the no-address title; a count
                // of 1 or more hides it.
                if (addressInfoAdapter.getItemCount() < 1) {
                    ((AddressBookBinding) this.fragment.getBinding()).noRecordCenter.rootLayout.setVisibility(View.VISIBLE);
                    ((AddressBookBinding) this.fragment.getBinding()).noRecordCenter.setTitle(this.fragment.getString(R.string.pn_no_address_tips));
                    return Unit.INSTANCE;
                }
                ((AddressBookBinding) this.fragment.getBinding()).noRecordCenter.rootLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            // A null adapter is reported as an uninitialized property; if the helper returns,
            // throw null raises a NullPointerException.
            RuntimeChecks.throwUninitializedProperty("addressInfoAdapter");
            throw null;
        }
        ((AddressBookBinding) this.fragment.getBinding()).noRecordCenter.rootLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

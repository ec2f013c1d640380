/*
 * Handles a delete request for an address book entry by showing a confirmation dialog rather than
 * deleting the entry directly. The dialog has an empty title and the delete confirmation text as
 * its message. An AddressBookItemActionImpl built from the fragment and the chosen entry is
 * attached as its listener.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class DeleteAddressAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressBookFragment this$0;

    public DeleteAddressAction(AddressBookFragment addressBookFragment) {
        super(1);
        this.this$0 = addressBookFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        AddressInfo addressInfo = (AddressInfo) obj;
        RuntimeChecks.checkParameterNotNull(addressInfo, "it");
        NormalDialogFragment normalDialogFragment = new NormalDialogFragment();
        normalDialogFragment.setTitle("");
        String string = this.this$0.getString(R.string.pn_delete_confirm);
        RuntimeChecks.checkValueNotNull(string, "getString(...)");
        normalDialogFragment.setMessage(string);
        // The listener is given both the fragment and this entry, so the dialog's response is tied
        // to the row that was picked.
        normalDialogFragment.setListener(new AddressBookItemActionImpl(this.this$0, addressInfo));
        // Shown through the child fragment manager, which ties the dialog to this fragment.
        normalDialogFragment.show(this.this$0.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}

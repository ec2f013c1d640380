/*
 * Immutable holder that carries one address-book wallet fragment and marks it with the GUI marker
 * interface.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment;

public final class AddressBookFragmentHolder implements GuiMarkerInterface {
    public final AddressBookWalletFragment fragment;

    public AddressBookFragmentHolder(AddressBookWalletFragment fragment) {
        this.fragment = fragment;
    }
}

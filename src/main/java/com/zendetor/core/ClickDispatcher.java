/*
 * Routes a click on one row of a wallet list to the adapter's delete or edit handler, with the row
 * position and mode fixed when the listener is built.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.WalletListAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final WalletListAdapter target;
    public final int position;
    public final int mode;

    public ClickDispatcher(WalletListAdapter adapter, int position, int mode) {
        this.mode = mode;
        target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 means delete, and any other value, negatives included, goes to edit.
        switch (mode) {
            case 0:
                WalletListAdapter.onDeleteClick(target, position, v);
                break;
            default:
                WalletListAdapter.onEditClick(target, position, v);
        }
    }
}

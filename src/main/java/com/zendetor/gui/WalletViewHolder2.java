/*
 * Row holder for a wallet list item that looks up its icon, name, selection status, option and
 * address views once, at construction, so binding code can set them without repeated lookups. Each
 * lookup is checked for null, so a layout that is missing any of these ids fails when the holder
 * is created.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.core.RuntimeChecks;

public final class WalletViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView address;

    public final ImageView icon;

    public final TextView name;

    public final ImageView option;

    public final ImageView selectStatus;

    public WalletViewHolder2(final View view) {
        // super runs before the null check, and RecyclerView.ViewHolder itself rejects a null
        // view.
        super(view);
        RuntimeChecks.checkParameterNotNull(view, "view");
        View viewFindViewById = view.findViewById(R.id.ivWalletIcon);
        RuntimeChecks.checkValueNotNull(viewFindViewById, "findViewById(...)");
        // Each cast assumes the id refers to an ImageView or TextView in the layout; any other
        // widget type throws ClassCastException here.
        this.icon = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tvWalletName);
        RuntimeChecks.checkValueNotNull(viewFindViewById2, "findViewById(...)");
        this.name = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.ivSelectStatus);
        RuntimeChecks.checkValueNotNull(viewFindViewById3, "findViewById(...)");
        this.selectStatus = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.ivOption);
        RuntimeChecks.checkValueNotNull(viewFindViewById4, "findViewById(...)");
        this.option = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tvAddress);
        RuntimeChecks.checkValueNotNull(viewFindViewById5, "findViewById(...)");
        this.address = (TextView) viewFindViewById5;
    }
}

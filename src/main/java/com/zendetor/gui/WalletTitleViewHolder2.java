/*
 * RecyclerView holder for a wallet title row. It looks up its title TextView once, at
 * construction, so binding code can set text without searching the view tree again.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletTitleViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView title;

    public WalletTitleViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        this.title = (TextView) findViewById;
    }
}

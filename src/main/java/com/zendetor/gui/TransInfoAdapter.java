/*
 * Adapter for a wallet activity list that mixes title rows and transaction rows from one list of
 * TransInfo. getItemViewType returns type 100 for items whose status is "100" and 0 for all
 * others. onCreateViewHolder turns type 100 into a WalletViewHolder3 title row and any other type
 * into a BindingViewHolder5 row. onBindViewHolder either sets the title to the chain name or binds
 * the transaction and sets its click listener. Clicks open the transaction detail activity through
 * the holder stored in the fragment field and do nothing while that field is null.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;
import com.zendetor.core.RuntimeChecks;

import java.util.ArrayList;
import java.util.List;

public final class TransInfoAdapter extends RecyclerView.Adapter {
    /**
     * Null until the owner assigns it; clicks are ignored until then.
     */
    public WalletActivityHolder fragment;
    /**
     * Read by position in every bind and type lookup; its entries are cast to TransInfo when used.
     */
    public List items = new ArrayList();

    public TransInfoAdapter(Context context) {
        // The context is only checked for null and is not stored.
        RuntimeChecks.checkParameterNotNull(context, "context");
    }

    /**
     * Uses the fragment's context both to build the Intent and to start it, passing the item under
     * the "key" extra; putExtra needs TransInfo to be Parcelable or Serializable.
     */
    public static final void openTransDetail(TransInfoAdapter transInfoAdapter, TransInfo transInfo, View view) {
        RuntimeChecks.checkParameterNotNull(transInfoAdapter, "this$0");
        RuntimeChecks.checkParameterNotNull(transInfo, "$transInfo");
        WalletActivityHolder walletActivityHolder = transInfoAdapter.fragment;
        if (walletActivityHolder != null) {
            Context context = walletActivityHolder.fragment.requireContext();
            int defaultFlag = WalletTokenTransDetailActivity.DEFAULT_INDEX;
            Context context2 = walletActivityHolder.fragment.requireContext();
            RuntimeChecks.checkValueNotNull(context2, "requireContext(...)");
            Intent intentPutExtra = new Intent(context2, (Class<?>) WalletTokenTransDetailActivity.class).putExtra("key", transInfo);
            RuntimeChecks.checkValueNotNull(intentPutExtra, "putExtra(...)");
            context.startActivity(intentPutExtra);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // For example, an item with status "100" gets view type 100 and becomes a title row, while
        // status "1" gets type 0.
        return RuntimeChecks.areEqual(((TransInfo) this.items.get(i)).getStatus(), "100") ? 100 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RuntimeChecks.checkParameterNotNull(viewHolder, "viewHolder");
        if (viewHolder instanceof WalletViewHolder3) {
            ((WalletViewHolder3) viewHolder).titleView.setText(((TransInfo) this.items.get(i)).getChainName());
            return;
        }
        if (viewHolder instanceof BindingViewHolder5) {
            TransInfo transInfo = (TransInfo) this.items.get(i);
            BindingViewHolder5 bindingViewHolder5 = (BindingViewHolder5) viewHolder;
            RuntimeChecks.checkParameterNotNull(transInfo, "tokenTrans");
            bindingViewHolder5.binding.bind(transInfo);
            // Applies the bound values immediately so a recycled row does not briefly show the
            // previous item's data.
            bindingViewHolder5.binding.executePendingBindings();
            // The listener is replaced on every bind and captures this item, so a recycled row
            // opens the transaction it currently shows.
            viewHolder.itemView.setOnClickListener(v -> openTransDetail(this, transInfo, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RuntimeChecks.checkParameterNotNull(viewGroup, "parent");
        // Every type other than 100 gets a transaction row.
        if (i != 100) {
            PnItemWalletActivitySolBinding pnItemWalletActivitySolBindingInflate = PnItemWalletActivitySolBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            RuntimeChecks.checkValueNotNull(pnItemWalletActivitySolBindingInflate, "inflate(...)");
            return new BindingViewHolder5(pnItemWalletActivitySolBindingInflate);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_wallet_activity_title, viewGroup, false);
        RuntimeChecks.checkNotNull(view);
        return new WalletViewHolder3(view);
    }
}

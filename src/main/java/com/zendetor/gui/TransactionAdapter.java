/*
 * Recycler adapter for a wallet activity list of transaction records. Each row's view type comes
 * from the record's status: one type value produces a chain-name title row, and every other value
 * produces a data-bound transaction row. Tapping a transaction row opens the detail screen with
 * that record attached, launched from the fragment held by the listener.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * While this is null, taps on rows do nothing.
     */
    public WalletActivityFragmentHolder listener;
    /**
     * Each element is cast to TransInfoEvm when it is read, and positions follow list order.
     */
    public List items = new ArrayList();


    public TransactionAdapter(Context context) {
      // The context is only null-checked, not kept.
      Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final void onTransactionClick(TransactionAdapter transactionAdapter, TransInfoEvm transInfoEvm, View view) {
      Intrinsics.checkNotNullParameter(transactionAdapter, "this$0");
      Intrinsics.checkNotNullParameter(transInfoEvm, "$transInfoEvm");
        WalletActivityFragmentHolder holder = transactionAdapter.listener;
        if (holder != null) {
            Context context = holder.fragment.requireContext();
            Context detailContext = holder.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(detailContext, "requireContext(...)");
            // The record travels under the extra "key", which requires it to be Parcelable or
            // Serializable for putExtra.
            Intent intent = new Intent(detailContext, WalletTokenTransDetailEvmActivity.class).putExtra("key", transInfoEvm);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            context.startActivity(intent);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
      Integer status = ((TransInfoEvm) this.items.get(i)).getStatus();
      // A null status falls back to 3. For example, status 100 gives a title row in
      // onCreateViewHolder, while a null status gives an ordinary row.
      return status != null ? status.intValue() : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof WalletTitleViewHolder) {
            ((WalletTitleViewHolder) viewHolder).titleView.setText(((TransInfoEvm) this.items.get(i)).getChainName());
            return;
        }
        if (viewHolder instanceof BindingViewHolder3) {
            TransInfoEvm transInfoEvm = (TransInfoEvm) this.items.get(i);
            BindingViewHolder3 itemWalletActivityViewHolder = (BindingViewHolder3) viewHolder;
            Intrinsics.checkNotNullParameter(transInfoEvm, "tokenTrans");
            ItemBinding dataBindingItemUtil = itemWalletActivityViewHolder.binding;
            dataBindingItemUtil.setTransInfo(transInfoEvm);

            // Applies the record to the views now rather than on the next frame, so a recycled row
            // does not show the previous item's data.
            dataBindingItemUtil.executePendingBindings();
            // A new listener is set on every bind, so each click refers to the record currently
            // shown in this row.
            viewHolder.itemView.setOnClickListener(v -> onTransactionClick(this, transInfoEvm, v));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 100 inflates the title layout; every other type, including the null-status
        // fallback, gets a transaction row.
        if (i == 100) {
          View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_wallet_activity_title, viewGroup, false);
          Intrinsics.checkNotNull(viewInflate);
            return new WalletTitleViewHolder(viewInflate);
        }
      ItemBinding inflate = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BindingViewHolder3(inflate);
    }
}

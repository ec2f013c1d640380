/*
 * Pages TransInfo records into a single row layout, binding the shared view model and the record
 * to each row. TransInfoDiffCallback compares items between pages.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.TransInfo

class TransactionListAdapter(private val viewModel: StateViewModel2) :
    PagingDataAdapter<TransInfo, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = TransInfoDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder8.
        val viewHolder = holder as BindingViewHolder8
        val item = getItem(position)
        // A null placeholder leaves the row unbound until its record loads.
        if (item != null) {
            viewHolder.binding.bindViewModel(viewModel)
            viewHolder.binding.bindTransInfo(item)
            // Applies the new values at once, so the row is not drawn with the data it held before
            // being recycled.
            viewHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TokenTransItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BindingViewHolder8(binding)
    }
}

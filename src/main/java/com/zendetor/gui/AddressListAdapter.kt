/*
 * Shows paged address-book entries in a RecyclerView. Paging supplies the items, the diff callback
 * decides which rows changed, and each row is a data-binding layout bound to one entry.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.AddressInfo

class AddressListAdapter(
    private val viewModel: ToggleStateHolder
) : PagingDataAdapter<AddressInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ListItemViewHolder
        val data = getItem(position)
        // Paging returns null for placeholders that are not loaded yet, so such rows keep whatever
        // they showed before.
        if (data != null) {
            itemHolder.binding.bind(data)
            // Binding is applied at once so the row holds its values before it is measured.
            itemHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListItemViewHolder(binding)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = AddressInfoDiffCallback()
    }
}

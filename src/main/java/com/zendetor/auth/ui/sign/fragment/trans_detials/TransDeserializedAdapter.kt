/*
 * Multi-type list adapter that routes each TransDetailItem to the TransactionDetailProvider
 * registered for its type value. Providers are registered for types 2, 0 and 1.
 */
package com.zendetor.auth.ui.sign.fragment.trans_detials

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zendetor.core.TransDetailItem
import com.zendetor.core.TransactionDetailProvider

class TransDeserializedAdapter constructor(data: MutableList<TransDetailItem>) :
    BaseProviderMultiAdapter<TransDetailItem>(data) {
    init {
        addItemProvider(TransactionDetailProvider(2))
        addItemProvider(TransactionDetailProvider(0))
        addItemProvider(TransactionDetailProvider(1))
    }

    override fun getItemType(data: List<TransDetailItem>, position: Int): Int {
        return data[position].type
    }

}

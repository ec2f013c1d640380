/*
 * Binds each BaseWalletConnectAdapter to a row that shows its name and its icon, loaded
 * asynchronously into ivIcon with 12dp rounded corners. The one drawable ck_fav_empty is passed to
 * both builder calls c and b.
 */
package com.zendetor.connectkit.ui.login.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkItemSecondoryWalletAdapterBinding
import com.zendetor.core.DensityUtil
import com.zendetor.core.Pm
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.uM
import com.wallet.connect.adapter.BaseWalletConnectAdapter

class CkSecondoryWalletAdapter :
    BaseQuickAdapter<BaseWalletConnectAdapter, BaseDataBindingHolder<CkItemSecondoryWalletAdapterBinding>>(
        R.layout.ck_item_secondory_wallet_adapter
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CkItemSecondoryWalletAdapterBinding>,
        item: BaseWalletConnectAdapter
    ) {
        // dataBinding is null when the row view has no binding, and then nothing in the row is
        // set.
        holder.dataBinding?.run {
            val imageLoader = Pm.q(ivIcon.context)
            val builder = uM(ivIcon.context)
            builder.c = item.icon
            builder.e(ivIcon)
            builder.c(R.drawable.ck_fav_empty)
            builder.b(R.drawable.ck_fav_empty)
            // Rounded corners of 12dp
            builder.m_2 = rO0.I(arrayOf<Transformation>(RoundedCornersTransformation(DensityUtil.dpToPx(12f).toFloat())).toList())
            imageLoader.enqueue(builder.a())
            // The name is set right away, without waiting for the icon load.
            tvName.text = item.name
        }
    }

    /**
     * Returning a BaseDataBindingHolder is what makes dataBinding available to convert.
     */
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<CkItemSecondoryWalletAdapterBinding> {
        return BaseDataBindingHolder(view)
    }
}

/*
 * Binds SupportLoginTypeItem rows to a layout with an icon, a name and a last-used badge. Unlike
 * the icon-only adapter, it ignores isExpanded. The icon and the name both come from the login
 * type's enum name, and the badge follows isRecentConnected.
 */
package com.zendetor.connectkit.ui.login.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.base.ParticleNetwork
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitItemSupportLoginTypeVerticalBinding
import com.zendetor.core.Pm
import com.zendetor.core.Wn0
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.uM

class SupportLoginTypeVerticalAdapter :
    BaseQuickAdapter<SupportLoginTypeItem, BaseDataBindingHolder<ConnectKitItemSupportLoginTypeVerticalBinding>>(
        R.layout.connect_kit_item_support_login_type_vertical
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ConnectKitItemSupportLoginTypeVerticalBinding>,
        item: SupportLoginTypeItem
    ) {
        holder.dataBinding?.apply {


            // A type named EMAIL maps to the drawable "ac_ic_email"; if none exists, getIdentifier
            // returns 0.
            val iconName = item.supportLoginType.name.lowercase().let { "ac_ic_${it}" }
            val resId = ParticleNetwork.context.resources.getIdentifier(
                iconName,
                "drawable",
                ParticleNetwork.context.packageName
            )
            // Load the drawable into the icon view
            val imageLoader = Pm.q(ivIcon.context)
            val requestBuilder = uM(ivIcon.context)
            requestBuilder.c = resId
            // Here e(ivIcon) is never called. The view reaches the request only through Wn0.f,
            // whose result becomes a single-item Transformation list stored in m_2.
            requestBuilder.m_2 = rO0.I(arrayOf<Transformation>(Wn0.f(requestBuilder, ivIcon)).toList())
            val request = requestBuilder.a()
            imageLoader.enqueue(request)

            // "EMAIL" becomes "Email"; underscores are kept, so "A_B" becomes "A_b".
            tvName.text = item.supportLoginType.name.lowercase().replaceFirstChar { it.uppercase() }
            // Both branches set the visibility, so a reused holder never keeps the previous row's
            // badge state.
            if (item.isRecentConnected) {
                tvStatus.text = context.getString(R.string.ck_last_used)
                rlStatus.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so rows keep the same layout
                // whether or not one was last used.
                rlStatus.visibility = View.INVISIBLE
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ConnectKitItemSupportLoginTypeVerticalBinding> {
        return BaseDataBindingHolder(view)
    }

}

/*
 * Binds SupportLoginTypeItem rows to an icon-only layout. Any row whose isExpanded is set shows
 * the fixed more drawable. Every other row looks up a drawable named after its login type. Both
 * cases use the same request steps: create the builder from the view's context, set c, pass the
 * view to e, build with a(), and enqueue the result.
 */
package com.zendetor.connectkit.ui.login.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.base.ParticleNetwork
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitItemSupportLoginTypeBinding
import com.zendetor.core.Pm
import com.zendetor.core.uM

class SupportLoginTypeAdapter :
    BaseQuickAdapter<SupportLoginTypeItem, BaseDataBindingHolder<ConnectKitItemSupportLoginTypeBinding>>(
        R.layout.connect_kit_item_support_login_type
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ConnectKitItemSupportLoginTypeBinding>,
        item: SupportLoginTypeItem
    ) {
        holder.dataBinding?.apply {
            // Both true and false pick the more icon; only null shows the login type's own icon.
            if (item.isExpanded != null) {
                // Load the drawable into the icon view
                val imageLoader = Pm.q(ivIcon.context)
                val requestBuilder = uM(ivIcon.context)
                requestBuilder.c = R.drawable.ck_ic_more
                requestBuilder.e(ivIcon)
                val request = requestBuilder.a()
                imageLoader.enqueue(request)
            } else {
                // Rotation is reset only on this path; the more-icon path leaves any earlier
                // rotation in place.
                ivIcon.rotation = 0.0f
                // A type named EMAIL gives "ac_ic_email".
                val iconName = item.supportLoginType.name.lowercase().let { "ac_ic_$it" }
                // The lookup uses ParticleNetwork's context and package, not the view's context,
                // and gives 0 when no drawable has that name.
                val resId = ParticleNetwork.context.resources.getIdentifier(
                    iconName,
                    "drawable",
                    ParticleNetwork.context.packageName
                )
                // Load the drawable into the icon view
                val imageLoader = Pm.q(ivIcon.context)
                val requestBuilder = uM(ivIcon.context)
                requestBuilder.c = resId
                requestBuilder.e(ivIcon)
                val request = requestBuilder.a()
                imageLoader.enqueue(request)
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ConnectKitItemSupportLoginTypeBinding> {
        return BaseDataBindingHolder(view)
    }

}

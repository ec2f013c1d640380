/*
 * Shows one icon per SupportLoginType by resolving a drawable by name at run time and loading it
 * into the row with Coil.
 */
package com.zendetor.auth.ui.login.adapter

import android.annotation.SuppressLint
import android.view.View
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.auth.databinding.AcItemSupportLoginTypeBinding
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.SupportLoginType
import com.zendetor.core.LayoutIds

class SupportLoginTypeAdapter: BaseQuickAdapter<SupportLoginType, BaseDataBindingHolder<AcItemSupportLoginTypeBinding>>(LayoutIds.ac_item_support_login_type) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AcItemSupportLoginTypeBinding>,
        item: SupportLoginType
    ) {
        val binding = holder.dataBinding
        binding?.run {
            // The resource name comes from the item's name, lowercased; for example, a type named
            // EMAIL looks up ac_ic_email. getIdentifier returns 0 when no drawable with that name
            // exists in the app package.
            val drawableId = ParticleNetwork.context.resources.getIdentifier(
                "ac_ic_" + item.name.lowercase(),
                "drawable",
                ParticleNetwork.context.packageName
            )
            ivIcon.load(drawableId)
        }
    }

    /**
     * Builds the data-binding holder that convert later reads its binding from.
     */
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<AcItemSupportLoginTypeBinding> {
        return BaseDataBindingHolder(view)
    }

}

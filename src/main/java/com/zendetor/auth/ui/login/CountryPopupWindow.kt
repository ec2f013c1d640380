/*
 * A focusable popup lists the countries returned for ParticleNetwork's country filter. Tapping a
 * row hands that country to the listener set through setOnCountryChoiceListener and then closes
 * the popup. The click handler reads the listener only when a row is tapped, so the listener may
 * be set after construction.
 */
package com.zendetor.auth.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.auth.ui.login.adapter.CountryCodeAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.CountryInfo
import com.zendetor.core.LayoutIds
import com.zendetor.core.ViewIds

/** The country (phone code) picker shown over the login sheet, as wide as [anchor]. */
class CountryPopupWindow(context: Context, anchor: View) : PopupWindow(
    LayoutInflater.from(context).inflate(LayoutIds.ac_pop_country_code_list, null),
    if (anchor.width > 0) anchor.width else ViewGroup.LayoutParams.WRAP_CONTENT,
    context.resources.displayMetrics.heightPixels / 3,
    true
) {
    /**
     * Null until a listener is set; until then a tap only dismisses the popup.
     */
    private var listener: ((CountryInfo) -> Unit)? = null

    init {
        val recyclerView: RecyclerView = contentView.findViewById(ViewIds.recyclerView)
        val adapter = CountryCodeAdapter()
        adapter.setList(CountryInfo.getAllCountryInfos(ParticleNetwork.countryFilter))
        adapter.setOnItemClickListener { a, _, position ->
            listener?.invoke(a.getItem(position) as CountryInfo)
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The content is measured with no constraints so its natural size is known before the
        // popup is placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun setOnCountryChoiceListener(listener: (CountryInfo) -> Unit) {
        this.listener = listener
    }
}

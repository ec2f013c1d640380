/*
 * Shows every CurrencyEnum value in a selectable list. The adapter comes lazily from
 * InstanceSupplier.INSTANCE, and CurrencyUnitActivityHolder handles item selection.
 */
package com.zendetor.gui.ui.setting.currency

import com.zendetor.base.CurrencyEnum
import com.zendetor.gui.CurrencyListAdapter
import com.zendetor.gui.CurrencyUnitActivityHolder
import com.zendetor.gui.InstanceSupplier
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerViewBindingBase
import com.zendetor.gui.base.activity.BaseActivity

internal class CurrencyUnitActivity :
    BaseActivity<RecyclerViewBindingBase>(R.layout.pn_activity_currency) {
    /**
     * The adapter is created on first access, which happens in initView.
     */
    private val currencyAdapter: CurrencyListAdapter by lazy(InstanceSupplier.INSTANCE)

    override fun setListeners() {
        super.setListeners()
        binding.icon.setOnClickListener { onBackClick() }
    }

    override fun initView() {
        super.initView()
        binding.list.adapter = currencyAdapter
        // values() returns the constants in declaration order, so the list follows the enum's
        // order. The adapter then redraws the whole list because its items were replaced outright.
        val currencyList = CurrencyEnum.values().toList()
        currencyAdapter.items = currencyList
        currencyAdapter.notifyDataSetChanged()
        val adapter = currencyAdapter
        val listener = CurrencyUnitActivityHolder(this)
        adapter.listener = listener
    }

    private fun onBackClick() {
        finish()
    }
}

/*
 * Lists every LanguageEnum value through LanguageAdapter. The back icon closes the screen, and the
 * adapter is given a holder that wraps this activity as its owner.
 */
package com.zendetor.gui.ui.setting.language

import com.zendetor.base.LanguageEnum
import com.zendetor.gui.LanguageActivityHolder
import com.zendetor.gui.LanguageAdapter
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerViewDataBinding
import com.zendetor.gui.base.activity.BaseActivity

class LanguageActivity : BaseActivity<RecyclerViewDataBinding>(R.layout.pn_activity_language){

    private val languageAdapter by lazy { LanguageAdapter() }

    override fun initView() {
        super.initView()

        binding.iconView.setOnClickListener { finish() }
        binding.listView.adapter = languageAdapter

        // The list is typed as Any, so the enum constants go in as plain items; the refresh is
        // needed because the list is swapped after the adapter is attached.
        languageAdapter.languages = LanguageEnum.values().toMutableList<Any>()
        languageAdapter.notifyDataSetChanged()

        languageAdapter.owner = LanguageActivityHolder(this)
    }
}

/*
 * Lets the user pick an app theme from a list built lazily from ThemeOptionsProvider. Tapping a
 * theme other than the stored one saves it through ParticleNetwork and applies its night mode. The
 * screen then restarts itself so that it redraws under the new mode.
 */
package com.zendetor.gui.ui.setting.appearance

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AppearanceAdapter
import com.zendetor.gui.BaseRecyclerBinding
import com.zendetor.gui.R
import com.zendetor.gui.ThemeItem
import com.zendetor.gui.ThemeOptionsProvider
import com.zendetor.gui.base.activity.BaseActivity

internal class AppearenceActivity : BaseActivity<BaseRecyclerBinding>(R.layout.pn_activity_appearence) {
    private lateinit var themeAdapter: AppearanceAdapter
    /**
     * Built on first access, which happens in initView when the adapter is created; click
     * positions index into this same list.
     */
    private val themeList: List<ThemeItem> by lazy(ThemeOptionsProvider.instance)

    override fun setListeners() {
        super.setListeners()
        binding.closeButton.setOnClickListener { onBackClick() }
    }

    override fun initView() {
        themeAdapter = AppearanceAdapter(themeList).apply {
            setOnItemClickListener(::onThemeItemClick)
        }
        binding.recyclerView.adapter = themeAdapter
    }

    private fun onThemeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val theme = themeList[i].theme
        // Tapping the theme already in use returns early, so it causes no restart.
        if (theme == ParticleNetwork.getAppearence()) return

        ParticleNetwork.setAppearence(theme)
        // setDefaultNightMode applies app-wide, so other AppCompat activities pick up the new mode
        // as well.
        AppCompatDelegate.setDefaultNightMode(theme.mode)
        themeAdapter.notifyDataSetChanged()
        // Starting a fresh instance and finishing this one recreates the screen with the new
        // theme.
        startActivity(Intent(this, AppearenceActivity::class.java))
        finish()
    }

    private fun onBackClick() {
        finish()
    }
}

/*
 * Shows ChainChangeFragment as a dialog over a full-screen activity. The activity passes on the
 * chain change type and AA mode flag read from the launch intent. Tapping the rlMain view finishes
 * the activity.
 */
package com.zendetor.gui.ui.dialog.chain_change

import android.os.Bundle
import android.widget.RelativeLayout

import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class ChainChangeActivity : BaseFullScreenActivity<RelativeLayoutBinding>(R.layout.pn_activity_common_dialog) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        super.initView()
        findViewById<RelativeLayout>(R.id.rlMain).setOnClickListener { finish() }

        // The intent must carry a ChainChangeType extra, because a missing one makes this non-null
        // cast throw.
        val chainChangeType = intent.getSerializableExtra("ChainChangeType") as ChainChangeType
        val isAAMode = intent.getBooleanExtra("isAAMode", false)
        // Returns early when the tagged dialog is already in the fragment manager, as after
        // recreation, so only one copy is shown.
        if (supportFragmentManager.findFragmentByTag("javaClass") != null) return
        ChainChangeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ChainChangeType", chainChangeType)
                putBoolean("isAAMode", isAAMode)
            }
        }.show(supportFragmentManager, "javaClass")
    }

}

/*
 * Full-screen, dialog-style activity that shows WalletConnectApproveFragment as a dialog and hands
 * it the DATA_KEY string extra unchanged. Tapping the background closes it.
 * DebugFlags.debugEnabled is switched on in initView and off in onDestroy. On destroy, if the
 * scheme flag is set, it clears the flag and sends the task to the back.
 */
package com.zendetor.gui.ui.wallet_connect

import android.os.Bundle
import com.zendetor.gui.DebugFlags
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding
import com.zendetor.gui.WalletConnectApproveFragment
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn

internal class WalletConnectDialogActivity :
    BaseFullScreenActivity<RelativeLayoutBinding>(R.layout.pn_activity_common_dialog) {
    override fun initView() {
        super.initView()
        DebugFlags.debugEnabled = true
        binding.rootLayout.setOnClickListener { finish() }
        // With no DATA_KEY extra, no fragment is shown and the user can only leave by tapping the
        // background.
        val data = intent.getStringExtra("DATA_KEY") ?: return
        val fragment = WalletConnectApproveFragment()
        fragment.arguments = Bundle().apply {
            putString("DATA_KEY", data)
        }
        val fragmentManager = supportFragmentManager
        // After the activity is recreated, the fragment manager restores the earlier dialog under
        // this tag, so this check prevents a second copy.
        if (fragmentManager.findFragmentByTag("javaClass") == null) {
            fragment.show(fragmentManager, "javaClass")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugFlags.debugEnabled = false
        if (isSchemeComeIn()) {
            // The flag is cleared before leaving, so the next close of this activity does not move
            // the task back unless the flag is set again.
            resetSchemeComeIn()
            moveTaskToBack(true);
        }
    }
}

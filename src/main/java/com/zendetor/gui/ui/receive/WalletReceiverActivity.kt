/*
 * Hosts the receive dialog inside a full-screen activity: it reads a ReceiveData extra, passes it
 * to a ReceiveFragment under "DATA_KEY", and shows that fragment as a dialog. Tapping the root
 * layout outside the dialog closes the whole activity.
 */
package com.zendetor.gui.ui.receive

import android.os.Bundle
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding
import com.zendetor.gui.ReceiveFragment
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.router.RouterPath

class WalletReceiverActivity : BaseFullScreenActivity<RelativeLayoutBinding>(
    R.layout.pn_activity_common_dialog
) {

    override fun initView() {
        super.initView()

        // The extra key is the string form of RouterPath.TokenReceive, so the sender must use the
        // same key; data may be null and is forwarded as is.
        val data = intent.getParcelableExtra<ReceiveData>(RouterPath.TokenReceive.toString())
        binding.rootLayout.setOnClickListener {
            finish()
        }
        val fragmentManager = supportFragmentManager
        val walletFragment = ReceiveFragment()
        val bundle = Bundle()
        bundle.putParcelable("DATA_KEY", data)
        walletFragment.arguments = bundle
        // The tag check keeps a second dialog from being shown when one with the same tag is
        // already attached, such as after the activity is recreated.
        if (fragmentManager.findFragmentByTag("javaClass") == null) {
            walletFragment.show(fragmentManager, "javaClass")
        }
    }

}

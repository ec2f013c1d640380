package com.zendetor.core

import android.content.Intent
import android.view.View
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.account.WebPath

/** "Learn more" in the master-password sheets: opens the master password description page. */
class LearnMoreSpan(private val fragment: Fragment, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, AccountActivity::class.java).putExtra("path", WebPath.MasterPwdDesc))
    }
}

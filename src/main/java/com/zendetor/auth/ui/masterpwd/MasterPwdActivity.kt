/*
 * Opens the master password flow that the intent's type extra selects, either a set-password
 * dialog or a restore dialog. The intent's boolean extras are copied into companion fields first.
 * RestoreMasterPwdFragment reads changePwd from there to choose its titles.
 */
package com.zendetor.auth.ui.masterpwd

import android.os.Bundle
import com.zendetor.auth.data.MasterPwdType
import com.zendetor.auth.databinding.AcActivityCommonDialogBinding
import com.zendetor.auth.ui.base.activity.BaseActivity
import com.zendetor.auth.ui.masterpwd.fragment.RestoreMasterPwdFragment
import com.zendetor.auth.ui.masterpwd.fragment.SetMasterPwdFragment
import com.zendetor.core.LayoutIds

class MasterPwdActivity : BaseActivity<AcActivityCommonDialogBinding>(LayoutIds.ac_activity_common_dialog) {

    companion object {

        /**
         * Shared across instances and overwritten from the intent on every onCreate, defaulting to
         * false when the extra is absent.
         */
        var changePwd = false

        private var setPwdSkipStep1 = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changePwd = intent.getBooleanExtra("changePwd", false)
        setPwdSkipStep1 = intent.getBooleanExtra("setPwdSkipStep1", false)
        // Precondition: the intent must carry a MasterPwdType under type, or this cast throws.
        val type = intent.getSerializableExtra("type") as MasterPwdType
        // The extras are read before this return, so the companion flags stay current even when
        // the system restores an existing dialog.
        if (savedInstanceState != null) return
        when (type) {
            MasterPwdType.SetPwd -> {
                val fragment = SetMasterPwdFragment()
                val bundle = Bundle()
                // The fragment receives the skip flag as its skipStep1 argument.
                bundle.putBoolean("skipStep1", setPwdSkipStep1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "setMasterPwd")
            }
            MasterPwdType.RecoverPwd -> RestoreMasterPwdFragment().show(supportFragmentManager, "restoreMasterPwd")
            else -> {}
        }
    }

}

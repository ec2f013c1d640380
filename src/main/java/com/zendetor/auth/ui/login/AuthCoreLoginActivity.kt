/*
 * Hosts the login dialog fragment, showing it only on a fresh start, and uses a companion flag to
 * mark that an instance lives between onCreate and onDestroy.
 */
package com.zendetor.auth.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.auth.databinding.AcActivityCommonDialogBinding
import com.zendetor.auth.ui.base.activity.BaseActivity
import com.zendetor.core.LayoutIds

class AuthCoreLoginActivity : BaseActivity<AcActivityCommonDialogBinding>(LayoutIds.ac_activity_common_dialog) {

    companion object {
        /**
         * This flag is shared by every instance, so any instance's onDestroy clears it, even while
         * another instance is still alive.
         */
        var isStartup: Boolean = false
    }

    val viewModel: AuthCoreLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStartup = true
        // Skipped on recreation because the fragment manager restores the dialog it already shows;
        // showing it again would stack a second copy.
        if (savedInstanceState == null) {
            AuthCoreLoginFragment().show(supportFragmentManager, "login")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        isStartup = false
    }

}

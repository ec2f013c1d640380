/*
 * Hosts the signing flow. On create it reads the sign type, the data and an optional pre-hash form
 * from the launch intent into a static field and the SignViewModel. It then shows SignFragment
 * only on first creation, because the fragment manager restores the fragment on recreation.
 */
package com.zendetor.auth.ui.sign

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.databinding.AcActivityCommonDialogBinding
import com.zendetor.auth.ui.base.activity.BaseActivity
import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.core.LayoutIds

/**
 * sign activity
 */
class SignActivity : BaseActivity<AcActivityCommonDialogBinding>(
    LayoutIds.ac_activity_common_dialog
) {

    val viewModel: SignViewModel by viewModels()

    companion object {

        // True from onCreate until onDestroy, and readable process-wide through the companion.
        var isStartup = false

        lateinit var type: SignedType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStartup = true
        // The extras "type" and "data" are required, and a missing one throws here through the
        // cast or the !!, while dataPreHash may be null.
        type = intent.getSerializableExtra("type") as SignedType
        viewModel.data = intent.getStringExtra("data")!!
        viewModel.dataPreHash = intent.getStringExtra("dataPreHash")
        if (savedInstanceState == null) {
            SignFragment().show(supportFragmentManager, "sign")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isStartup = false
    }

}

/*
 * Holds the data to sign, its optional pre-hash form and the decoded transaction detail, shared by
 * the activity's fragments.
 */
package com.zendetor.auth.ui.sign

import androidx.lifecycle.ViewModel
import com.zendetor.auth.ui.sign.utils.TransDetail

/**
 *  SignViewModel
 */
class SignViewModel : ViewModel() {

    var data: String? = null
    var dataPreHash: String? = null

    var transDetail: TransDetail? = null

}

/*
 * Collects a six-entry payment password in six PasswordItem cells and starts signing once the
 * sixth entry arrives. inputPassword appends each entry to inputPwd, and refreshDots mirrors the
 * count onto the cells. The joined password is then hashed with the user's uuid and handed to the
 * SignFragment held by the registered callback. setPasswordInputLayoutCallback must be called
 * before the sixth entry, or completion does nothing.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.zendetor.auth.ui.sign.fragment.SignFragment
import com.zendetor.core.LayoutIds
import com.zendetor.core.PasswordInputLayoutCallback
import com.zendetor.core.SignFragmentPasswordCallback
import com.zendetor.core.SignState
import com.zendetor.core.ViewIds
import com.zendetor.core.signPaymentCoroutine
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.keccak

class PasswordInputLayout(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Cells in on-screen order: index i shows entry i, so the order of the adds below must match
     * the layout.
     */
    private val items: MutableList<PasswordItem> = ArrayList()
    private val item1: PasswordItem
    private val item2: PasswordItem
    private val item3: PasswordItem
    private val item4: PasswordItem
    private val item5: PasswordItem
    private val item6: PasswordItem

    /**
     * Public so callers can clear it between attempts; it holds at most six entries.
     */
    val inputPwd = ArrayList<String>()
    private var callback: PasswordInputLayoutCallback? = null

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(LayoutIds.ac_password_input, this, true)
        item1 = contentView.findViewById(ViewIds.pwdItem1)
        item2 = contentView.findViewById(ViewIds.pwdItem2)
        item3 = contentView.findViewById(ViewIds.pwdItem3)
        item4 = contentView.findViewById(ViewIds.pwdItem4)
        item5 = contentView.findViewById(ViewIds.pwdItem5)
        item6 = contentView.findViewById(ViewIds.pwdItem6)

        items.add(item1)
        items.add(item2)
        items.add(item3)
        items.add(item4)
        items.add(item5)
        items.add(item6)
    }

    // Entered positions show a dot, the remaining ones show the input line
    fun refreshDots() {
        // Example: with two entries, cells 0 and 1 show the circle and cells 2 to 5 show the line.
        val size = inputPwd.size
        items.forEachIndexed { index, passwordItem ->
            if (index < size) {
                passwordItem.pwdLine!!.visibility = INVISIBLE
                passwordItem.pwdCircle!!.visibility = VISIBLE
            } else {
                passwordItem.pwdLine!!.visibility = VISIBLE
                passwordItem.pwdCircle!!.visibility = INVISIBLE
            }
        }
    }

    fun inputPassword(pwd: String) {
        // Once six entries are held, further calls add nothing and only redraw the dots.
        val added = inputPwd.size < 6
        if (added) {
            inputPwd.add(inputPwd.size, pwd)
        }
        refreshDots()
        // inputPwd is not cleared here; signing starts only on the call that adds the sixth digit.
        if (added && inputPwd.size == 6) {
            // With no callback set, nothing happens at the sixth entry. Only a
            // SignFragmentPasswordCallback works here, and any other callback type throws
            // ClassCastException at the cast below.
            callback?.let {
                // For entries 1 through 6 this is "123456", so the hash input is the uuid followed
                // directly by "123456".
                val paymentPassword = inputPwd.joinToString("")
                // The callback holds the sign fragment that handles the completed password
                val signFragment: SignFragment = (it as SignFragmentPasswordCallback).fragment
                signFragment.signedError = null
                val paymentHash = "${signFragment.mUserData.uuid}${paymentPassword}".keccak()
                // Locale.US makes the lowercasing the same whatever the device locale.
                signFragment.paymentHash = paymentHash.lowercase(Locale.US)
                // In the OpenFacePay state, signing runs as a coroutine in the fragment's
                // lifecycle scope. Otherwise signWithHash is called directly with the stored hash.
                if (signFragment.signState == SignState.OpenFacePay) {
                    signFragment.lifecycleScope.launch {
                        signPaymentCoroutine(signFragment)
                    }
                } else {
                    signFragment.signWithHash(signFragment.paymentHash!!)
                }

            }
        }
        inputPwd.joinToString("")
    }

    fun setPasswordInputLayoutCallback(callback: PasswordInputLayoutCallback){
        this.callback = callback
    }
}

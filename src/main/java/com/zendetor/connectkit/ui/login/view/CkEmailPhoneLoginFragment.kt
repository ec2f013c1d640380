/*
 * Hosts either the email or the phone login fragment in a child container and lets the user toggle
 * between them. The starting option depends on the order of EMAIL and PHONE in the config's
 * connectOptions: whichever appears first wins. If only one of them is present, the switch row is
 * hidden. Each toggle flips currConnectOption and calls refreshLoginType, which puts a new
 * fragment instance in the container and relabels the prompt to offer the other option.
 */
package com.zendetor.connectkit.ui.login.view

import android.view.View
import androidx.fragment.app.Fragment
import com.zendetor.connectkit.ConnectOption
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmEmailPhoneLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.utils.setSafeOnClickListener

class CkEmailPhoneLoginFragment :
    BaseFragment<CkFmEmailPhoneLoginBinding>(R.layout.ck_fm_email_phone_login) {

    /**
     * Set in initView before refreshLoginType reads it. It must be set before the switch listener
     * can fire.
     */
    lateinit var currConnectOption: ConnectOption

    override fun initView() {
        super.initView()

        // The !! throws if ParticleConnectKit has no config.
        val connectOptions = ParticleConnectKit.getConfig()!!.connectOptions
        val emailInOptions = connectOptions.indexOf(ConnectOption.EMAIL)
        val phoneInOptions = connectOptions.indexOf(ConnectOption.PHONE)
        // Example: for options [PHONE, EMAIL], email is at index 1 and phone at index 0, so PHONE
        // is chosen.
        if (emailInOptions != -1 && phoneInOptions != -1) {
            if (emailInOptions < phoneInOptions) {
                currConnectOption = ConnectOption.EMAIL
            } else {
                currConnectOption = ConnectOption.PHONE
            }
        } else {
            // If both options are absent, both checks run. PHONE is set first and then
            // overwritten, so EMAIL is the result, and the switch row is hidden.
            if (emailInOptions == -1) {
                currConnectOption = ConnectOption.PHONE
            }
            if (phoneInOptions == -1) {
                currConnectOption = ConnectOption.EMAIL
            }
        }

        if (emailInOptions == -1 || phoneInOptions == -1) {
            hideSwitchLayout()
        }

        refreshLoginType()
    }

    override fun setListeners() {
        super.setListeners()

        binding.tvUseLoginType.setSafeOnClickListener {
            if (currConnectOption == ConnectOption.EMAIL) {
                currConnectOption = ConnectOption.PHONE
            } else {
                currConnectOption = ConnectOption.EMAIL
            }
            refreshLoginType()
        }
    }


    //-------------------------------------method--------------------------------------------------

    private fun hideSwitchLayout(){
        binding.rlLoginTypeSwitch.visibility = View.GONE
    }

    private fun refreshLoginType() {
        if (currConnectOption == ConnectOption.EMAIL) {
            addFragmentContainer(CkEmailLoginFragment())
            binding.tvTips.text = getString(R.string.ck_prefer_phone)
            binding.tvUseLoginType.text = getString(R.string.ck_use_phone)
        } else {
            addFragmentContainer(CkPhoneLoginFragment())
            binding.tvTips.text = getString(R.string.ck_prefer_email)
            binding.tvUseLoginType.text = getString(R.string.ck_use_email)
        }
    }

    /**
     * replace removes whatever fragment the container holds. The new fragment starts empty, so
     * text typed before a toggle is not kept.
     */
    private fun addFragmentContainer(fragment: Fragment){
        val fragmentManager = childFragmentManager
        val transaction=fragmentManager.beginTransaction()
        transaction.replace(binding.llPhoneEmailContainer.id,fragment).commit()
    }


}

/*
 * Adds or edits one address-book entry for the current chain. An ADDRESS_KEY intent extra switches
 * initView into edit mode, which shows Delete and loads the stored entry in a coroutine.
 * updateConfirmState validates the address on each change, enabling Save and showing the error
 * label. setObserver must run before a scan is started: it assigns the lateinit launcherResult,
 * and registerForActivityResult must be called before the activity reaches STARTED. The
 * companion's static handlers receive the activity explicitly and carry out save, delete, scan,
 * back and focus styling.
 */
package com.zendetor.gui.ui.setting.address_book

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zendetor.core.AddressFocusListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.AddressTextWatcher3
import com.zendetor.gui.ConvertUtils
import com.zendetor.gui.DeleteAddressCallback
import com.zendetor.gui.LoadAddressInfoCoroutine
import com.zendetor.gui.NewAddressBinding
import com.zendetor.gui.NormalDialogFragment
import com.zendetor.gui.R
import com.zendetor.gui.SaveAddressCoroutine
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.ui.qr.ScanQrActivity
import java.util.regex.Pattern
import kotlinx.coroutines.launch

internal class NewOrEditAddressActivity : BaseActivity<NewAddressBinding>(R.layout.pn_activity_new_address) {

    lateinit var launcherResult: ActivityResultLauncher<Intent>
    var isEditMode = false
    var addressInfo: AddressInfo? = null

    override fun initView() {
        val address = intent.getStringExtra("ADDRESS_KEY")

        val ivIcon = binding.ivIcon
        val iconUrl = getChainIcon(null)
        val imageLoader = ivIcon.context.imageLoader
        val request = ImageRequest.Builder(ivIcon.context)
            .data(iconUrl)
            .target(ivIcon)
            .build()
        imageLoader.enqueue(request)
        val chainFullName = ParticleNetwork.getChainInfo().fullname
        binding.tvAddressInfo.text = getString(R.string.pn_address_information, chainFullName)
        binding.etAddress.hint = getString(R.string.pn_address_information_hint, chainFullName)

        // TextUtils.isEmpty is true for both null and an empty string, so either one opens the
        // screen in add mode.
        if (!TextUtils.isEmpty(address)) {
            isEditMode = true
            binding.tvTitle.setText(R.string.pn_edit_address)
            binding.btnDelete.visibility = View.VISIBLE
            binding.etName.requestFocus()
            lifecycleScope.launch {
                // address is known to be non-empty here, so the !! cannot throw.
                LoadAddressInfoCoroutine(address!!, this@NewOrEditAddressActivity).invoke(this)
            }
        } else {
            isEditMode = false
            binding.btnDelete.visibility = View.GONE
            binding.etAddress.requestFocus()
        }

        // The initial check passes hideError = true, so an empty field disables Save without
        // flashing the error label.
        updateConfirmState(true)
    }

    override fun setObserver() {
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { result -> onScanResult(this, result) }
        )
    }

    override fun setListeners() {
        binding.btnBack.setOnClickListener { onBackClicked(this, it) }
        binding.btnSave.setOnClickListener { onSaveClicked(this, it) }
        binding.btnDelete.setOnClickListener { onDeleteClicked(this, it) }
        binding.btnScan.setOnClickListener { onScanClicked(this, it) }

        binding.etAddress.addTextChangedListener(AddressTextWatcher3(this))
        binding.etAddress.onFocusChangeListener = AddressFocusListener(this, 1)
        binding.etName.onFocusChangeListener = AddressFocusListener(this, 0)
    }

    /**
     * When hideError is true, only the Save button's enabled state and alpha change, and the error
     * label keeps its current visibility. A valid address gives alpha 1.0 and an invalid one gives
     * 0.4.
     */
    fun updateConfirmState(hideError: Boolean) {
        val address = binding.etAddress.getTextOrDefault("")
        // EVM chains other than Tron are checked by ConvertUtils.isValidAddress; every other chain
        // uses the Base58 pattern below.
        if (ParticleNetwork.isEvmChain() && !ParticleNetwork.getChainInfo().isTron) {
            if (ConvertUtils.isValidAddress(address)) {
                binding.btnSave.isEnabled = true
                binding.btnSave.alpha = 1.0f
                if (!hideError) {
                    // The error label becomes INVISIBLE rather than GONE, so the layout keeps its
                    // space and does not jump as the user types.
                    binding.tvAddressError.visibility =
                        View.INVISIBLE
                }
            } else {
                binding.btnSave.isEnabled = false
                binding.btnSave.alpha = 0.4f
                if (!hideError) {
                    binding.tvAddressError.visibility =
                        View.VISIBLE
                }
            }
        } else {
            if (Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}\$", address)) {
                binding.btnSave.isEnabled = true
                binding.btnSave.alpha = 1.0f
                if (!hideError) {
                    binding.tvAddressError.visibility =
                        View.INVISIBLE
                }
            } else {
                binding.btnSave.isEnabled = false
                binding.btnSave.alpha = 0.4f
                if (!hideError) {
                    binding.tvAddressError.visibility =
                        View.VISIBLE
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun onSaveClicked(activity: NewOrEditAddressActivity, v: View) {
            // Both fields are read on the main thread before the coroutine starts, so the save
            // uses the values as they were at the moment of the click.
            val address = activity.binding.etAddress.getTextOrDefault("")
            val name = activity.binding.etName.getTextOrDefault("")
            activity.lifecycleScope.launch {
                SaveAddressCoroutine(activity, address, name).invoke(this)
            }
        }

        @JvmStatic
        fun onDeleteClicked(activity: NewOrEditAddressActivity, v: View) {
            val dialog = NormalDialogFragment()
            dialog.title = ""
            dialog.message = activity.getString(R.string.pn_delete_confirm)
            // Deletion happens only through DeleteAddressCallback, after the user answers the
            // confirmation dialog.
            dialog.listener = DeleteAddressCallback(activity)
            dialog.show(activity.supportFragmentManager, "")
        }

        @JvmStatic
        fun onBackClicked(activity: NewOrEditAddressActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onAddressFocusChanged(activity: NewOrEditAddressActivity, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // A focused card takes the theme's pnAccent color, resolved freshly and then
                // recycled. Losing focus sets the stroke color to 0, which clears it.
                activity.binding.cardAddress.strokeColor = activity.obtainStyledAttributes(intArrayOf(
                    R.attr.pnAccent
                )).let { ta -> ta.getColor(0, 0).also { ta.recycle() } }
            } else {
                activity.binding.cardAddress.strokeColor = 0
            }
        }

        @JvmStatic
        fun onScanResult(activity: NewOrEditAddressActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing Intent or missing extra becomes an empty string, which then fails
                // validation like any blank input.
                val content = result.data?.getStringExtra("QR_SCAN_RESULT") ?: ""
                activity.binding.etAddress.setText(content)
                // Moves the cursor to the end of the scanned text and clears any error shown on
                // the field. Cancelled scans leave the field unchanged.
                activity.binding.etAddress.setSelection(content.length)
                activity.binding.etAddress.error = null
            }
        }

        @JvmStatic
        fun onNameFocusChanged(activity: NewOrEditAddressActivity, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                activity.binding.cardName.strokeColor = activity.obtainStyledAttributes(intArrayOf(
                    R.attr.pnAccent
                )).let { ta -> ta.getColor(0, 0).also { ta.recycle() } }
            } else {
                activity.binding.cardName.strokeColor = 0
            }
        }

        @JvmStatic
        fun onScanClicked(activity: NewOrEditAddressActivity, v: View) {
            // The scan result comes back through the launcher registered in setObserver, which
            // hands it to onScanResult.
            activity.launcherResult.launch(Intent(activity, ScanQrActivity::class.java))
        }
    }
}

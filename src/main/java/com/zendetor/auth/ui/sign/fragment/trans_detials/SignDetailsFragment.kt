/*
 * Builds the read-only content of a half-screen bottom sheet showing what the user is about to
 * sign, using the activity-scoped SignViewModel and the static SignActivity.type. initView picks
 * one of four paths, EVM or not crossed with text message or transaction, and fills the data list
 * with TransDetailItem rows. It then inflates one view per row, in list order, into
 * binding.llContent. EVM text written as hex is shown decoded when it reads as text, while non-EVM
 * transactions list estimated SOL, token and NFT changes, the fee and each instruction.
 * createDialog fixes the sheet size when it is shown.
 */
package com.zendetor.auth.ui.sign.fragment.trans_detials

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.auth.databinding.AcFragmentSignDetailsBinding
import com.zendetor.auth.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.auth.ui.sign.SignViewModel
import com.zendetor.auth.ui.sign.utils.SignDetailsUtils
import com.zendetor.auth.utils.ToastyUtil
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.HexUtils
import com.zendetor.core.BottomSheetStateCallback
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.EcdsaAddressUtils
import com.zendetor.core.IdRes
import com.zendetor.core.LayoutIds
import com.zendetor.core.StringIds
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.TransDetailItem
import com.zendetor.core.ViewIds
import com.zendetor.core.ViewUtils
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * sign details fragment
 */
class SignDetailsFragment :
    BaseBottomSheetDialogFragment<AcFragmentSignDetailsBinding>(LayoutIds.ac_fragment_sign_details) {

    companion object

    /**
     * Scoped to the hosting activity, so this is the same instance that SignActivity.onCreate
     * filled with data and dataPreHash.
     */
    val viewModel: SignViewModel by activityViewModels()

    // item types: 0 = full text, 1 = key/value row, 3 = divider line
    val data = mutableListOf<TransDetailItem>()
    /**
     * Given the same list instance as data.
     */
    val adapter = TransDeserializedAdapter(data)

    /**
     * Returns true unless every character is printable ASCII (the default meaning of \p{Print} in
     * Java regex) or a CJK unified ideograph. Because of the + quantifier an empty string also
     * counts as garbled, as does any text holding tabs or newlines.
     */
    fun isGarbled(text: String): Boolean {
        val pattern =
            Pattern.compile("[\\p{Print}\\p{InCJK_Unified_Ideographs}]+") // Check for printable characters or Chinese characters
        return !pattern.matcher(text).matches()
    }

    /**
     * Only a lowercase "0x" prefix is accepted. The rest is split into two-character chunks, each
     * parsed as a hex byte, and the bytes are read as a String in the platform default charset.
     * Example: "0x6869" gives "hi" and returns true. A non-hex chunk throws NumberFormatException
     * and returns false, and "0x" alone yields an empty string, which isGarbled rejects.
     */
    fun isHexDecodable(hexString: String): Boolean {
        if (hexString.startsWith("0x")) {
            return try {
                val value = hexString.substring(2)
                val result = value.chunked(2)
                    .map { it.toInt(16).toByte() }
                    .toByteArray()
                !isGarbled(String(result))
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    /**
     * Passes the created sheet dialog through createDialog so the show listener is attached before
     * the dialog is displayed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
    }

    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        // Sizing runs on show, when the design_bottom_sheet container can be found in the dialog.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet: FrameLayout =
                (dialogInterface as BottomSheetDialog).findViewById(IdRes.design_bottom_sheet)!!
            val coordinatorLayout: CoordinatorLayout = bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)!!
            // set bottom sheet height
            bottomSheetBehavior.peekHeight = ViewUtils.screenHeight() / 2
            // Equal peek and max heights pin the sheet at half the screen height, so it cannot be
            // dragged taller.
            bottomSheetBehavior.maxHeight = ViewUtils.screenHeight() / 2
            // Requests a new layout pass on the coordinator's parent so the changed heights apply
            // to the sheet that is already showing.
            coordinatorLayout.parent.requestLayout()
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior.addBottomSheetCallback(
                BottomSheetStateCallback(
                    this,
                    BottomSheetBehavior.STATE_HIDDEN
                )
            )
        }
        return dialog
    }

    override fun getDialog(): Dialog? {
        return super.getDialog()
    }

    override fun initView() {
        super.initView()
        // Theme colors for the balance rows. If the theme lacks the attribute, the lookup falls
        // back to 0, which is fully transparent.
        val success = requireActivity().obtainStyledAttributes(
            intArrayOf(ThemeAttrs.pnBgSuccess)
        ).getColor(0, 0)
        val err = requireActivity().obtainStyledAttributes(
            intArrayOf(ThemeAttrs.pnTextErrorOnPrimary)
        ).getColor(0, 0)
        // SignActivity.type is a lateinit static set in SignActivity.onCreate, so this fragment
        // must only be shown after that has run.
        if (ParticleNetwork.isEvmChain()) {
            if (SignActivity.type.isTextContext()) {
                val item = TransDetailItem(0)
                // dataPreHash takes priority over data, and data is non-null because SignActivity
                // requires the data extra.
                val text = viewModel.dataPreHash ?: viewModel.data!!
                if (isHexDecodable(text)) {
                    item.text = HexUtils.decodeWithPrefix(text)
                } else {
                    item.text = text
                }
                data.add(item)
            } else {
                val transDetail = viewModel.transDetail
                // Without a decoded transDetail, the sheet shows a single full-text row with the
                // unknown-title string.
                if (transDetail == null) {
                    data.add(TransDetailItem(0).apply {
                        text = getString(StringIds.ac_sign_title_unknown)
                    })
                } else {
                    // All five row objects are built before any is added, so a throwing
                    // SignDetailsUtils getter or a null deserializeTypedData leaves this section
                    // empty. Only a failure in getHexData at the end leaves the earlier rows in
                    // place. The exception is printed and not shown to the user.
                    try {
                        val fromItem = TransDetailItem(1).apply {
                            label = getString(StringIds.ac_from)
                            value =
                                EcdsaAddressUtils.shortAddress(SignDetailsUtils.getFrom(transDetail.deserializeTypedData!!))
                            // The row shows a shortened address, but tapping it copies the full
                            // address.
                            copyText = SignDetailsUtils.getFrom(transDetail.deserializeTypedData!!)
                        }
                        val toItem = TransDetailItem(1).apply {
                            label = getString(StringIds.ac_to)
                            value =
                                EcdsaAddressUtils.shortAddress(SignDetailsUtils.getTo(transDetail.deserializeTypedData!!))
                            copyText = SignDetailsUtils.getTo(transDetail.deserializeTypedData!!)
                        }
                        val nonceItem = TransDetailItem(1).apply {
                            label = getString(StringIds.ac_nonce)
                            value = SignDetailsUtils.getNonce(transDetail.deserializeTypedData!!)
                        }
                        val feeItem = TransDetailItem(1).apply {
                            label = getString(StringIds.ac_network_fee)
                            value = SignDetailsUtils.getFee(transDetail.deserializeTypedData!!)
                        }
                        // The function name goes in label with an empty value, so the row shows
                        // only the name.
                        val functionItem = TransDetailItem(1).apply {
                            label =
                                SignDetailsUtils.getFunction(transDetail.deserializeTypedData!!)
                            value = ""
                        }
                        data.add(fromItem)
                        data.add(toItem)
                        data.add(nonceItem)
                        data.add(feeItem)
                        data.add(TransDetailItem(3))
                        data.add(functionItem)
                        data.add(TransDetailItem(3))
                        // A heading row followed by the hex data itself, which is also placed in
                        // label with an empty value.
                        data.add(TransDetailItem(1).apply {
                            label = getString(StringIds.ac_hex_data)
                            value = ""
                        })
                        data.add(TransDetailItem(1).apply {
                            label = SignDetailsUtils.getHexData(transDetail.deserializeTypedData!!)
                            value = ""
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Here dataPreHash is Base58-decoded and the bytes are shown as a String. If decoding
            // throws, or dataPreHash is null and the !! throws, the raw dataPreHash (possibly
            // null) is shown instead.
            if (SignActivity.type.isTextContext()) {
                data.add(TransDetailItem(0).apply {
                    text = try {
                        String(Base58Utils.decode(viewModel.dataPreHash!!))
                    } catch (e: Exception) {
                        viewModel.dataPreHash
                    }
                })
            } else {
                // A missing estimatedChanges object or array makes the matching loop skip. Entries
                // that are present must carry every field read below, because reading a missing
                // member throws out of initView.
                val deserializeTypedDataObject =
                    viewModel.transDetail?.deserializeTypedData?.getAsJsonObject("estimatedChanges")
                val estimatedSolChanges = deserializeTypedDataObject?.getAsJsonArray("sols")
                val estimatedNftChanges = deserializeTypedDataObject?.getAsJsonArray("nfts")
                val estimatedTokenChanges = deserializeTypedDataObject?.getAsJsonArray("tokens")

                if (estimatedSolChanges != null) {
                    for (estimatedSolChange in estimatedSolChanges) {
                        val lamportsChange =
                            estimatedSolChange.asJsonObject.get("lamportsChange").asBigDecimal
                        // Positive changes are skipped, so only zero and negative SOL changes are
                        // listed.
                        if (lamportsChange > BigDecimal.valueOf(0.0)) {
                            continue
                        }
                        val item = TransDetailItem(1)
                        // di = a / 10^d
                        val divisor = BigDecimal.valueOf(10.0.pow(9))
                        // Converts lamports by dividing by 10^9, for example -1500000000 becomes
                        // -1.5 before toDisplayAmount is applied with 9. A power-of-ten divisor
                        // keeps divide exact, so it does not throw.
                        val result = lamportsChange.divide(divisor)
                        val displayAmount = EcdsaAddressUtils.toDisplayAmount(result, 9)
                        item.label = "SOL"
                        item.value = displayAmount.toPlainString()
                        // Negative results use the error color, and zero uses the success color.
                        item.valueColor = if (displayAmount < BigDecimal.ZERO) err else success
                        data.add(item)
                    }
                }

                if (estimatedTokenChanges != null) {
                    for (estimatedTokenChange in estimatedTokenChanges) {
                        val amountChange = BigDecimal.valueOf(
                            estimatedTokenChange.asJsonObject.get("amountChange").asDouble
                        )
                        if (amountChange > BigDecimal.valueOf(0.0)) {
                            continue
                        }
                        val item = TransDetailItem(1)
                        val decimals =
                            estimatedTokenChange.asJsonObject.get("decimals").asInt
                        // di = a / 10^d
                        val divisor = BigDecimal.valueOf(10.0.pow(decimals))
                        // Example: an amountChange of -2500000 with decimals 6 gives -2.5.
                        val result = amountChange.divide(divisor)
                        val displayAmount = EcdsaAddressUtils.toDisplayAmount(result, 9)

                        // Falls back to the shortened mint address when the token name is empty.
                        // The name member must still be present, since asString on a missing
                        // member throws.
                        item.label = if (TextUtils.isEmpty(
                                estimatedTokenChange.asJsonObject.get("name").asString
                            )
                        ) {
                            EcdsaAddressUtils.shortAddress(
                                estimatedTokenChange.asJsonObject.get("mint").asString
                            )
                        } else {
                            estimatedTokenChange.asJsonObject.get("name").asString
                        }
                        item.value = displayAmount.toPlainString()
                        item.valueColor = if (displayAmount < BigDecimal.ZERO) err else success
                        data.add(item)
                    }
                }

                if (estimatedNftChanges != null) {
                    for (estimatedNftChange in estimatedNftChanges) {
                        val amountChange = BigDecimal.valueOf(
                            estimatedNftChange.asJsonObject.get("amountChange").asDouble
                        )
                        // Uses the same sign filter as the SOL loop, but NFT amounts are shown as
                        // the raw double, for example -1.0, without any decimals scaling.
                        if (amountChange > BigDecimal.valueOf(0.0)) {
                            continue
                        }
                        val item = TransDetailItem(1)
                        item.label = estimatedNftChange.asJsonObject.get("name").asString
                        item.value =
                            estimatedNftChange.asJsonObject.get("amountChange").asDouble
                                .toString()
                        item.valueColor = if (amountChange < BigDecimal.ZERO) err else success
                        data.add(item)
                    }
                }
                data.add(TransDetailItem(3))
                data.add(TransDetailItem(1).apply {
                    // estimatedLamportsFee is converted from lamports like the SOL changes, so
                    // 5000 becomes 0.000005 before toDisplayAmount. When the field is missing, the
                    // fixed string "0.000005" is shown instead.
                    val fee =
                        viewModel.transDetail?.deserializeTypedData?.asJsonObject?.get("estimatedLamportsFee")
                            ?.let {
                                EcdsaAddressUtils.toDisplayAmount(
                                    BigDecimal.valueOf(it.asDouble).divide(
                                        BigDecimal.valueOf(
                                            10.0.pow(9)
                                        )
                                    ), 9
                                )
                            }?.toPlainString() ?: "0.000005"
                    label = getString(StringIds.ac_network_fee)
                    value = "$fee SOL"
                })
                data.add(TransDetailItem(3))
                val instructions =
                    viewModel.transDetail?.deserializeTypedData?.getAsJsonArray("instructions")
                // Each instruction adds three rows. First comes a bold heading numbered from 1,
                // with the type mapped through getInstructionsMap or shown as "Unknown". Then come
                // program id and data rows, both shortened with shortAddress.
                instructions?.forEachIndexed { index, jsonElement ->
                    val rawInstruction = jsonElement.asJsonObject
                    data.add(TransDetailItem(1).apply {
                        label =
                            "#${index + 1} ${SignDetailsUtils.getInstructionsMap()[rawInstruction.get("type").asString] ?: "Unknown"}"
                        value = ""
                        bold = true
                    })
                    data.add(TransDetailItem(1).apply {
                        label = getString(StringIds.ac_program_id)
                        value =
                            EcdsaAddressUtils.shortAddress(rawInstruction.get("programId").asString)
                    })
                    data.add(TransDetailItem(1).apply {
                        label = getString(StringIds.ac_data)
                        value =
                            EcdsaAddressUtils.shortAddress(rawInstruction.get("data").asString)
                    })
                }
            }
        }
        data.forEach {
            // 两个数据的
            if (it.type == 1) {
                // Inflated without a parent and then added below, so view is the row itself and
                // its TextViews are looked up within it.
                val view = LayoutInflater.from(requireActivity())
                    .inflate(LayoutIds.ac_item_trans_details_from_to, null)
                view.findViewById<TextView>(ViewIds.tvStart).text = it.label ?: ""
                view.findViewById<TextView>(ViewIds.tvEnd).text = it.value ?: ""
                if (it.valueColor != null) {
                    view.findViewById<TextView>(ViewIds.tvEnd).setTextColor(it.valueColor!!)
                }
                // Any non-null bold makes the label bold, and only instruction headings set it.
                if (it.bold != null) {
                    view.findViewById<TextView>(ViewIds.tvStart).setTypeface(
                        null,
                        Typeface.BOLD
                    )
                }
                val copyText = it.copyText
                // Only rows with copyText, the EVM from and to rows, respond to taps; a tap copies
                // the full text and shows a confirmation toast.
                if (copyText != null) {
                    view.setOnClickListener {
                        ClipboardUtil.copy(copyText)
                        ToastyUtil.showSuccess(getString(StringIds.ac_copied_to_clipboard))
                    }
                }
                binding.llContent.addView(view)
            }
            if (it.type == 3) {
                // Inflating with llContent as root attaches the divider immediately.
                LayoutInflater.from(requireActivity())
                    .inflate(LayoutIds.ac_item_trans_details_line, binding.llContent)
            }

            if (it.type == 0) {
                // With a root, inflate returns llContent itself, so the lookup finds the first
                // tvAllText in the container. Each path adds at most one full-text row.
                val allTextView = LayoutInflater.from(requireActivity())
                    .inflate(LayoutIds.ac_item_trans_details_all_text, binding.llContent)
                allTextView.findViewById<TextView>(ViewIds.tvAllText).text = it.text
            }

        }

    }

}

package com.zendetor.auth.ui.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.core.IdRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * The auth screens' bottom sheet: its content is the data-binding layout [layoutResId];
 * initView and setListeners run once the view exists. A sheet with @Subscribe methods receives
 * EventBus events while its view exists, also while another screen covers it.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding>(private val layoutResId: Int) :
    BottomSheetDialogFragment() {

    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    /** The sheet's container, known once the dialog is shown. */
    var bottomSheet: FrameLayout? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createDialog(super.onCreateDialog(savedInstanceState) as BottomSheetDialog)

    /** Lets a subclass adjust the dialog; by default the sheet is transparent around the content. */
    open fun createDialog(dialog: BottomSheetDialog): Dialog {
        dialog.setOnShowListener { onDialogShow(this, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        try {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            // no @Subscribe methods
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    open fun initView() {}

    open fun setListeners() {}

    companion object {
        @JvmStatic
        fun onDialogShow(fragment: BaseBottomSheetDialogFragment<*>, dialogInterface: DialogInterface) {
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(IdRes.design_bottom_sheet)
            sheet?.setBackgroundColor(Color.TRANSPARENT)
            fragment.bottomSheet = sheet
        }
    }
}

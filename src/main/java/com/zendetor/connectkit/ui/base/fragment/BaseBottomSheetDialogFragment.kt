/*
 * Gives bottom sheet screens one data-binding lifecycle. onCreateView inflates layoutId and ties
 * the binding to the view's lifecycle, onViewCreated then runs initView before setListeners, and
 * onDestroyView drops the binding. Separately, onCreateDialog hooks the dialog's show event, where
 * the companion's onDialogShow makes the sheet container transparent, expands it and stores it in
 * bottomSheet.
 */
package com.zendetor.connectkit.ui.base.fragment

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.connectkit.R
import com.zendetor.core.IdRes

/**
 * A connect-kit bottom sheet (style CKBottomSheetDialogStyle) whose content is the data-binding
 * layout [layoutId], shown expanded; initView and setListeners run once the view exists.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding>(private val layoutId: Int) :
    BottomSheetDialogFragment() {

    private var _binding: B? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = _binding!!

    /**
     * Null until the dialog is shown. It stays null if the dialog has no sheet container.
     */
    var bottomSheet: FrameLayout? = null

    override fun getTheme(): Int = R.style.CKBottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so expanding it has to wait
        // for this event.
        dialog.setOnShowListener { onDialogShow(this, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using the view's lifecycle makes LiveData bindings stop with the view, not with the
        // longer-lived fragment.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so keeping the binding would hold on to destroyed
        // views.
        _binding = null
    }

    open fun initView() {}

    open fun setListeners() {}

    companion object {
        @JvmStatic
        fun onDialogShow(fragment: BaseBottomSheetDialogFragment<*>, dialogInterface: DialogInterface) {
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(IdRes.design_bottom_sheet)
                ?: return
            sheet.setBackgroundColor(Color.TRANSPARENT)
            // Opens at full height instead of the collapsed peek height.
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            fragment.bottomSheet = sheet
        }
    }
}

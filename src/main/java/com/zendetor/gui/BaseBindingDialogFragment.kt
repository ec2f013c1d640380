/*
 * Shows a data-binding layout inside a bottom-sheet dialog. onCreateDialog builds a styled
 * BottomSheetDialog and hands it to createDialog. onCreateView inflates the layout by id.
 * onViewCreated then calls initView, setListeners and setObserver in that order, so observers are
 * set up after the views and listeners. onStart makes the sheet container transparent and attaches
 * the state listener, and the binding exists only between onCreateView and onDestroyView.
 */
package com.zendetor.gui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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

/**
 * Bottom sheet whose content is a data-binding layout. initView, setListeners and setObserver run
 * once the view exists; swiping the sheet hidden dismisses it and calls dialogSlideStateHidden.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding>(private val layoutId: Int) :
    BottomSheetDialogFragment() {

    /**
     * Set to null in onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: T? = null

    /**
     * Created once per fragment and reused on every onStart, so the remove-then-add below finds
     * the same instance.
     */
    private val sheetStateListener by lazy { BottomSheetStateListener(this) }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a callback that arrives after the view is gone.
     */
    val binding: T
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the app's bottom-sheet style and passes it through createDialog.
        return createDialog(BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle))
    }

    /** Lets a subclass adjust the dialog before it is used. */
    open fun createDialog(dialog: BottomSheetDialog): Dialog = dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData in the layout follow the view lifecycle rather than the fragment's.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or no sheet view yet, the styling and the listener are skipped.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Transparent, so only the inflated layout's own background shows.
        sheet.background = ColorDrawable(Color.TRANSPARENT)
        val behavior = BottomSheetBehavior.from(sheet)
        // onStart runs each time the fragment starts again, and removing first stops the listener
        // from being added twice.
        behavior.removeBottomSheetCallback(sheetStateListener)
        behavior.addBottomSheetCallback(sheetStateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Called after the sheet was swiped hidden and dismissed. */
    open fun dialogSlideStateHidden() {}

    open fun initView() {}

    open fun setListeners() {}

    open fun setObserver() {}
}

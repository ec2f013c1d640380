/*
 * Gives plain fragments a data-binding lifecycle. onCreateView inflates layoutId unattached and
 * sets the view lifecycle owner. onViewCreated runs initView before setListeners, so listeners can
 * rely on views that are already set up. onDestroyView clears the binding.
 */
package com.zendetor.connectkit.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A connect-kit screen part whose content is the data-binding layout [layoutId]; initView and
 * setListeners run once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    private var _binding: B? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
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
        _binding = null
    }

    open fun initView() {}

    open fun setListeners() {}
}

package com.zendetor.connectkit.ui.login.view

import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmOrBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment

/**
 * The "or" divider between two login rows.
 */
class CkORFragment : BaseFragment<CkFmOrBinding>(R.layout.ck_fm_or)

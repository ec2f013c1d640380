/*
 * A RelativeLayout that inflates pn_switch_view and shows one of its two icons to mirror a checked
 * flag.
 */
package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zendetor.gui.IconPairBinding
import com.zendetor.gui.R
import com.zendetor.core.Logger3

class PnSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning this directly leaves the icons unchanged; only setSwitchState updates both.
     */
    var checked = false
    private val binding: IconPairBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pn_switch_view, this, true)

    fun setSwitchState(isChecked: Boolean) {
        checked = isChecked
        Logger3.log("ivHiddenSuspiciousToken isChecked:$isChecked")
        if (isChecked){
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            binding.selectedIcon.visibility = VISIBLE
            binding.icon.visibility = GONE
        }else{
            binding.selectedIcon.visibility = GONE
            binding.icon.visibility = VISIBLE
        }
    }
}

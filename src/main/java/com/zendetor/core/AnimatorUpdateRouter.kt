/*
 * Routes each ValueAnimator frame to one of several targets. The integer kind, fixed at
 * construction, decides how the target is cast and what gets updated. One listener class thus
 * serves view and drawable fades, position moves, a rounded-corner clip, a drawer arrow and a
 * progress holder. It also forwards frames to a fragment or a view model.
 */
package com.zendetor.core

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.zendetor.gui.GasFeeViewModel
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

/**
 * The kind and target must be paired correctly at construction. Each branch casts target to one
 * fixed type, so a mismatch throws ClassCastException on the first frame. Any kind outside 0 to 8
 * falls through to the WalletEvmSendFragment branch.
 */
class AnimatorUpdateRouter(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The branches that read animatedValue cast it to Float, so this listener needs an
            // animator built from float values.
            0 -> (target as FadingHolder).run { fadeView.alpha = animation.animatedValue as Float }
            1 -> EvmWalletNftDetailSendFragment.onLoadingAnimationUpdate(target as EvmWalletNftDetailSendFragment, animation)
            2 -> (target as FloatingPositionHolder).run {
                val fraction = animation.animatedValue as Float
                // Move each axis from its start towards its end, unless they already match
                var x = startX
                val toX = endX
                if (x != toX) {
                    x = AnimMath.interpolate(toX, x, fraction, x)
                }
                var y = startY
                val toY = endY
                if (y != toY) {
                    y = AnimMath.interpolate(toY, y, fraction, y)
                }
                container?.updateXY(x, y)
            }
            3 -> (target as FadeHolder).run {
                val value = animation.animatedValue as Float
                // Maps the 0..1 value to a 0..255 alpha, and toInt truncates the result: 0.5 gives
                // 127.5, which becomes 127.
                drawable.setAlpha((255.0f * value).toInt())
                fadeProgress = value
            }
            4 -> (target as ClippableRoundedCornerLayout).run {
                a(left, top, right, bottom, animation.animatedValue as Float)
            }
            5 -> (target as View).run {
                setAlpha(0.0f)
            }
            6 -> (target as DrawerArrowDrawable).run {
                progress = animation.animatedValue as Float
            }
            7 -> (target as ProgressHolder).run {
                updateProgress(animation.animatedValue as Float)
            }
            8 -> GasFeeViewModel.getBalance(target as GasFeeViewModel, animation)
            else -> WalletEvmSendFragment.onAnimationUpdate(target as WalletEvmSendFragment, animation)
        }
    }
}

// STAND-IN for io.supercharge:shimmerlayout's ShimmerLayout (the Maven AAR's resources don't link with
// Debian's aapt v1). A plain FrameLayout whose children fade in and out while the shimmer runs.
package io.supercharge.shimmerlayout

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var animator: ObjectAnimator? = null
    private var shimmerColor = 0
    private var shimmerAngle = 20
    private var animationDuration = 800

    fun setShimmerColor(color: Int) {
        shimmerColor = color
    }

    fun setShimmerAngle(angle: Int) {
        shimmerAngle = angle
    }

    fun setShimmerAnimationDuration(duration: Int) {
        animationDuration = duration
        animator?.duration = duration.toLong()
    }

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f).apply {
            duration = animationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }
}

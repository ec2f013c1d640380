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

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f).apply {
            duration = 800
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

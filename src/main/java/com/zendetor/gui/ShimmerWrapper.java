/*
 * Replaces a target view with a shimmering placeholder. It builds a shimmer layout using the
 * effect's colour, angle and duration, puts the effect's layout inside it, and swaps it into the
 * target's exact place in its parent. A view-state holder remembers the parent, child index,
 * layout params and id, so the placeholder takes over the target's slot and the holder tracks
 * which view is currently shown.
 */
package com.zendetor.gui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerWrapper {
    public final int angle;
    public final int color;
    public final int duration;
    public final ViewStateHolder2 helper;
   public final int layoutRes;
    public final View source;


    public ShimmerWrapper(ShimmerEffect shimmerEffect) {
        View target = shimmerEffect.target;
        this.source = target;
        this.layoutRes = shimmerEffect.layoutRes;
       duration = shimmerEffect.durationMs;
       angle = shimmerEffect.angle;
       color = shimmerEffect.shimmerColor;
        this.helper = new ViewStateHolder2(target);
    }

    public final void replaceWithShimmer() {
        // Without a parent there is nowhere to put the placeholder, so only an error is logged and
        // no swap happens.
        ViewParent parent = this.source.getParent();
        ShimmerLayout shimmerLayout = null;
        if (parent == null) {
            Log.e("com.zendetor.gui.Ui", "the source view have not attach to any view");
        } else {
            ViewGroup parent2 = (ViewGroup) parent;
            // The layout is inflated against the parent to get correct layout params but is not
            // attached yet; the holder attaches it later.
            ShimmerLayout shimmerLayout2 = (ShimmerLayout) LayoutInflater.from(this.source.getContext()).inflate(R.layout.pn_layout_shimmer, parent2, false);
            shimmerLayout2.setShimmerColor(color);
            shimmerLayout2.setShimmerAngle(angle);
            shimmerLayout2.setShimmerAnimationDuration(duration);
            View inflate = LayoutInflater.from(this.source.getContext()).inflate(this.layoutRes, shimmerLayout2, false);
           // The inner layout's params become the shimmer's own, so the placeholder is sized like
           // the content it imitates.
           ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            if (layoutParams != null) {
                shimmerLayout2.setLayoutParams(layoutParams);
            }
            shimmerLayout2.addView(inflate);
            // The listener receives the shimmer layout so it can react as that view attaches and
            // detaches.
            shimmerLayout2.addOnAttachStateChangeListener(new ShimmerAttachListener(shimmerLayout2));
            shimmerLayout2.startShimmerAnimation();
            shimmerLayout = shimmerLayout2;
        }
        if (shimmerLayout != null) {
            ViewStateHolder2 holder = this.helper;
            if (holder.currentView != shimmerLayout) {
                ViewParent parent3 = shimmerLayout.getParent();
                // A view can have only one parent, so any current parent must release it before
                // addView.
                if (parent3 != null) {
                    ((ViewGroup) parent3).removeView(shimmerLayout);
                }
                // The parent and child index are looked up only once, and later swaps reuse them.
                // For example, a target that sits third among its siblings keeps index 2.
                if (holder.parentGroup == null) {
                    ViewGroup viewGroup = (ViewGroup) holder.view.getParent();
                    holder.parentGroup = viewGroup;
                    if (viewGroup == null) {
                        Log.e("com.zendetor.gui.Ri", "the source view have not attach to any view");
                        return;
                    }
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = holder.parentGroup.getChildAt(i);
                        if (holder.view == childAt) {
                            holder.childIndex = i;
                            break;
                        }
                    }
                }
                holder.contentView = shimmerLayout;
                // Removing the shown view first frees its slot, so inserting at childIndex puts
                // the placeholder in the same position.
                holder.parentGroup.removeView(holder.currentView);
                holder.contentView.setId(holder.viewId);
                holder.parentGroup.addView(holder.contentView, holder.childIndex, holder.originalParams);
                holder.currentView = holder.contentView;
            }
        }
    }
}

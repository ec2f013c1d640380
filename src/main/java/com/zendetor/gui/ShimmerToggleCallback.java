/*
 * Toggles a skeleton loading placeholder on the wallet main screen, driven by a Boolean. Both
 * branches first tear down any placeholder held in the fragment's uiState. That means stopping its
 * shimmer animation and putting the original view back into its parent at the saved index with the
 * saved layout params. For true, it then builds a ShimmerEffect over the binding's root with the
 * skeleton layout, swaps it in, and stores the new wrapper as uiState. False leaves the original
 * content showing.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import io.supercharge.shimmerlayout.ShimmerLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ShimmerToggleCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletMainFragment fragment;

    public ShimmerToggleCallback(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Unit invoke(Object obj2) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        WalletMainFragment walletMainFragment = this.fragment;
        if (zBooleanValue) {
            // Removing the old placeholder before adding a new one keeps two skeletons from
            // stacking when true arrives twice in a row.
            ShimmerWrapper shimmerWrapper = walletMainFragment.getUiState();
            if (shimmerWrapper != null) {
                ViewStateHolder2 contentStateHelper = shimmerWrapper.helper;
                View view = contentStateHelper.contentView;
                if (view instanceof ShimmerLayout) {
                    ShimmerLayout shimmerLayout = (ShimmerLayout) view;
                    shimmerLayout.stopShimmerAnimation();
                }
                // Without a recorded parent there is nowhere to put the original view back, so the
                // restore is skipped.
                if (contentStateHelper.parentGroup != null) {
                    contentStateHelper.parentGroup.removeView(contentStateHelper.currentView);
                    // Reinserting at childIndex with originalParams puts the content back in the
                    // same position and with the same layout it had before the swap.
                    contentStateHelper.parentGroup.addView(contentStateHelper.view, contentStateHelper.childIndex, contentStateHelper.originalParams);
                    contentStateHelper.currentView = contentStateHelper.view;
                    // Clearing contentView means a repeated teardown finds no ShimmerLayout and
                    // does not stop the animation a second time.
                    contentStateHelper.contentView = null;
                }
            }
            View rootView = ((WalletHomeBindingBase) walletMainFragment.getBinding()).getRoot();
            ShimmerEffect shimmerEffect = new ShimmerEffect(rootView);
            shimmerEffect.layoutRes = R.layout.pn_fragment_wallet_main_skeleton;
            shimmerEffect.durationMs = 5000;
            shimmerEffect.shimmerColor = ContextCompat.getColor(rootView.getContext(), R.color.shimmer_color);
            shimmerEffect.angle = 20;
            // Every effect setting is filled in before the wrapper is built from it, and
            // replaceWithShimmer then swaps the skeleton in.
            ShimmerWrapper shimmerWrapper2 = new ShimmerWrapper(shimmerEffect);
            shimmerWrapper2.replaceWithShimmer();
            walletMainFragment.setUiState(shimmerWrapper2);
        } else {
            // Runs the same teardown but stores no new wrapper, so uiState still refers to the
            // wrapper just removed.
            ShimmerWrapper shimmerWrapper3 = walletMainFragment.getUiState();
            if (shimmerWrapper3 != null) {
                ViewStateHolder2 contentStateHelper2 = shimmerWrapper3.helper;
                View view2 = contentStateHelper2.contentView;
                if (view2 instanceof ShimmerLayout) {
                    ShimmerLayout shimmerLayout2 = (ShimmerLayout) view2;
                    shimmerLayout2.stopShimmerAnimation();
                }
                if (contentStateHelper2.parentGroup != null) {
                    contentStateHelper2.parentGroup.removeView(contentStateHelper2.currentView);
                    contentStateHelper2.parentGroup.addView(contentStateHelper2.view, contentStateHelper2.childIndex, contentStateHelper2.originalParams);
                    contentStateHelper2.currentView = contentStateHelper2.view;
                    contentStateHelper2.contentView = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

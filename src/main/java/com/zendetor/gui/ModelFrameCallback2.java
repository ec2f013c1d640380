/*
 * Drives frame-by-frame rendering of a 3D model in the Solana NFT detail fragment with Filament's
 * ModelViewer. On each frame it reposts itself, releases the fragment's fence once it has been
 * signaled, advances the first animation by the seconds elapsed since construction, and renders.
 * The fragment's modelViewer must be set before the first frame, or the callback throws.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelFrameCallback2 implements Choreographer.FrameCallback {
    public final SolWalletNftDetailFragment fragment;
    /**
     * Captured once at construction; animation time counts from here, so a new instance restarts
     * the animation at 0.
     */
    public final long startTimeNanos;

    public ModelFrameCallback2(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        this.fragment = solWalletNftDetailFragment;
        this.startTimeNanos = System.nanoTime();
    }

    @Override
    public void doFrame(long j) {
        // Reposting first keeps the loop going each frame while the fragment has a choreographer;
        // if it returns null, this is the last frame rendered.
        Choreographer choreographer = this.fragment.getChoreographer();
        if (choreographer != null) {
            choreographer.postFrameCallback(this);
        }
        SolWalletNftDetailFragment solWalletNftDetailFragment = this.fragment;
        Fence fence = solWalletNftDetailFragment.getFence();
        // Polls the fence with a zero timeout so the frame does not wait; once it is satisfied it
        // is destroyed through the engine and cleared on the fragment so the next frame does not
        // destroy it again.
        if (fence != null && fence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer modelViewer = solWalletNftDetailFragment.modelViewer;
            if (modelViewer != null) {
                modelViewer.getEngine().destroyFence(fence);
                solWalletNftDetailFragment.setFence(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
        }
        ModelViewer modelViewer2 = this.fragment.modelViewer;
        if (modelViewer2 != null) {
            Animator animator = modelViewer2.getAnimator();
            if (animator != null) {
                if (animator.getAnimationCount() > 0) {
                    // Frame time and start time are both nanoseconds from the same clock, so
                    // dividing by 1e9 gives seconds; e.g. 2,500,000,000 ns after construction
                    // applies animation 0 at 2.5 s.
                    animator.applyAnimation(0, (float) (((double) (j - this.startTimeNanos)) / 1.0E9d));
                }
                // Runs whenever an animator exists, whether or not an animation was applied.
                animator.updateBoneMatrices();
            }
            ModelViewer modelViewer3 = this.fragment.modelViewer;
            if (modelViewer3 != null) {
                modelViewer3.render(j);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
        throw null;
    }
}

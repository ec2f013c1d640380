/*
 * Per-frame render loop for a 3D model on the NFT detail fragment, driven by the Android
 * Choreographer. Each frame it posts itself again, then releases the fragment's fence once that
 * fence is signalled. It then advances the model's first animation to the time since this callback
 * was built, and renders. It shares the fragment's choreographer, fence and modelViewer fields,
 * and modelViewer must be initialised before the first frame, or that frame throws.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelFrameCallback3 implements Choreographer.FrameCallback {
    public final EvmWalletNftDetailFragment fragment;
    public final long startTimeNanos;

    public ModelFrameCallback3(EvmWalletNftDetailFragment fragment) {
        this.fragment = fragment;
        // Animation time is measured from here, and Choreographer frame times use the same
        // System.nanoTime base.
        startTimeNanos = System.nanoTime();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Choreographer choreographer = fragment.getChoreographer();
        // Posting again before the work keeps the loop running, while a null choreographer ends
        // the loop after this frame.
        if (choreographer != null) {
            choreographer.postFrameCallback(this);
        }

        // Release the fence once it has been signalled.
        Fence fence = fragment.getFence();
        // A timeout of 0 only polls. An unsignalled fence is kept and checked again on the next
        // frame.
        if (fence != null && fence.wait(Fence.Mode.FLUSH, 0) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer modelViewer = fragment.modelViewer;
            if (modelViewer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
            modelViewer.getEngine().destroyFence(fence);
            // Clearing the field stops a destroyed fence from being waited on or destroyed a
            // second time.
            fragment.setFence(null);
        }

        // Play the first animation at the time elapsed since this callback was created.
        ModelViewer modelViewer = fragment.modelViewer;
        if (modelViewer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        Animator animator = modelViewer.getAnimator();
        if (animator != null) {
            if (animator.getAnimationCount() > 0) {
                // For example, 1,500,000,000 ns elapsed gives 1.5 seconds. Time keeps growing and
                // is never wrapped to the clip length here.
                float seconds = (float) ((double) (frameTimeNanos - startTimeNanos) / 1000000000);
                animator.applyAnimation(0, seconds);
            }

            // Bone matrices are refreshed even when the model has no animations.
            animator.updateBoneMatrices();
        }
        modelViewer = fragment.modelViewer;
        if (modelViewer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        modelViewer.render(frameTimeNanos);
    }
}

/*
 * Per-frame render loop for a Filament 3D model shown in an NFT send fragment. Each doFrame call
 * first re-posts itself to the fragment's Choreographer. It then releases the fragment's pending
 * fence once that fence has signaled and advances the first animation by the seconds elapsed since
 * construction. Finally it renders the frame through the fragment's ModelViewer. The loop keeps
 * going only while the fragment returns a Choreographer, and modelViewer must be set before the
 * first frame or the call throws.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NftModelFrameCallback implements Choreographer.FrameCallback {
    public final SolWalletNftDetailSendFragment fragment;
    /**
     * Captured once with System.nanoTime, the clock Choreographer frame times are based on, so
     * frame time minus this value is the animation time.
     */
    public final long startTime;

    public NftModelFrameCallback(SolWalletNftDetailSendFragment fragment) {
        super();
        this.fragment = fragment;
        this.startTime = System.nanoTime();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Choreographer choreographer = this.fragment.getChoreographer();
        if (choreographer != null) {
            // Posting first schedules the next frame even if a later step throws; a null
            // Choreographer ends the loop after this frame.
            choreographer.postFrameCallback(this);
        }
        SolWalletNftDetailSendFragment fragment = this.fragment;
        Fence fence = fragment.getFence();
        // A zero timeout polls rather than blocks. The fence is destroyed and cleared only once it
        // reports satisfied; otherwise it is checked again on the next frame.
        if (fence != null && fence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer viewer = fragment.modelViewer;
            if (viewer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
            viewer.getEngine().destroyFence(fence);
            fragment.setFence(null);
        }
        ModelViewer animatedViewer = this.fragment.modelViewer;
        if (animatedViewer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        Animator animator = animatedViewer.getAnimator();
        if (animator != null) {
            if (animator.getAnimationCount() > 0) {
                // Converts nanoseconds to seconds; for example, 1,500,000,000 ns elapsed gives
                // 1.5f as the time for animation 0.
                animator.applyAnimation(0, (float) ((double) (frameTimeNanos - this.startTime) / 1000000000.0));
            }
            animator.updateBoneMatrices();
        }
        ModelViewer modelViewer = this.fragment.modelViewer;
        if (modelViewer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        modelViewer.render(frameTimeNanos);
    }
}

/*
 * Drives a per-frame render loop for the 3D model on the EVM NFT send screen. On each frame it
 * posts itself again, frees the fragment's render fence once that fence has signalled, advances
 * the first animation by the time elapsed since this callback was created, updates bone matrices
 * and renders. The choreographer, the fence and the model viewer all belong to the fragment, which
 * this class reads and clears.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelFrameCallback implements Choreographer.FrameCallback {
    public final EvmWalletNftDetailSendFragment fragment;
    public final long startTimeNanos;

    public ModelFrameCallback(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        this.fragment = evmWalletNftDetailSendFragment;
        this.startTimeNanos = System.nanoTime();
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Choreographer choreographer = this.fragment.getChoreographer();
        if (choreographer != null) {
            // Posting again before rendering keeps the loop going; once the fragment's
            // choreographer is null, the current frame still renders but no next frame is
            // scheduled.
            choreographer.postFrameCallback(this);
        }
        Fence fence = this.fragment.getRenderFence();
        // A zero timeout makes this a non-blocking poll; the fence is destroyed and set to null
        // only after it signals, so this code does not destroy the same fence twice.
        if (fence != null && fence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer modelViewer = this.fragment.modelViewer;
            if (modelViewer == null) {
                // modelViewer is a late-initialized property, so a frame that arrives before it is
                // set throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
            modelViewer.getEngine().destroyFence(fence);
            this.fragment.setRenderFence(null);
        }
        ModelViewer modelViewer2 = this.fragment.modelViewer;
        if (modelViewer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        Animator animator = modelViewer2.getAnimator();
        if (animator != null) {
            if (animator.getAnimationCount() > 0) {
                // Converts elapsed nanoseconds to seconds; for example, a frame 1,500,000,000 ns
                // after construction applies animation 0 at 1.5 s. Choreographer frame times share
                // the System.nanoTime base.
                animator.applyAnimation(0, (float) ((double) (j - this.startTimeNanos) / 1000000000));
            }
            animator.updateBoneMatrices();
        }
        ModelViewer modelViewer3 = this.fragment.modelViewer;
        if (modelViewer3 != null) {
            modelViewer3.render(j);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
    }
}

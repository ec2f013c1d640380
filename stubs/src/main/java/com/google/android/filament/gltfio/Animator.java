/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament.gltfio;

public class Animator {
    public int getAnimationCount() {
        return 0;
    }

    public void applyAnimation(int animationIndex, float time) {
    }

    public void updateBoneMatrices() {
    }
}

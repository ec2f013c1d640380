/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament;

public class Engine {
    private final LightManager lightManager = new LightManager();

    public LightManager getLightManager() {
        return lightManager;
    }

    public Fence createFence() {
        return new Fence();
    }

    public void destroyFence(Fence fence) {
    }
}

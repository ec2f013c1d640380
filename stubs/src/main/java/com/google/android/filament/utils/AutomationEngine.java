/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament.utils;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;

public class AutomationEngine {
    private final ViewerOptions viewerOptions = new ViewerOptions();

    public ViewerOptions getViewerOptions() {
        return viewerOptions;
    }

    public static class ViewerOptions {
        public boolean autoScaleEnabled = true;
    }

    public static class ViewerContent {
        public View view;
        public Renderer renderer;
        public Scene scene;
        public LightManager lightManager;
        public IndirectLight indirectLight;
        public int sunlight;
        public int[] assetLights;
    }
}

/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament.utils;

import android.view.MotionEvent;
import android.view.SurfaceView;

import java.nio.Buffer;

import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.Animator;

import kotlin.jvm.functions.Function1;

public class ModelViewer {
    private final SurfaceView surfaceView;
    private final Engine engine = new Engine();
    private final Scene scene = new Scene();
    private final View view = new View();
    private final Renderer renderer = new Renderer();
    private Animator animator;
    private Buffer model;

    public ModelViewer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public Engine getEngine() {
        return engine;
    }

    public Scene getScene() {
        return scene;
    }

    public View getView() {
        return view;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public int getLight() {
        return 0;
    }

    /** Null until a model is loaded. */
    public Animator getAnimator() {
        return animator;
    }

    /** Keeps the model; its external resources are not read since nothing is drawn. */
    public void loadModelGltf(Buffer buffer, Function1<? super String, ?> callback) {
        model = buffer;
        animator = new Animator();
    }

    public void loadModelGlb(Buffer buffer) {
        model = buffer;
        animator = new Animator();
    }

    public void transformToUnitCube() {
    }

    public void clearRootTransform() {
    }

    public void destroyModel() {
        model = null;
        animator = null;
    }

    public void render(long frameTimeNanos) {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}

/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament.utils;

import java.nio.Buffer;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public final class KTXLoader {
    public static final KTXLoader INSTANCE = new KTXLoader();

    private KTXLoader() {
    }

    public static IndirectLight createIndirectLight(Engine engine, Buffer buffer) {
        return new IndirectLight();
    }

    public static Skybox createSkybox(Engine engine, Buffer buffer) {
        return new Skybox();
    }
}

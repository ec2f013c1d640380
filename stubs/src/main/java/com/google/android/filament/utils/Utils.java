/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament.utils;

public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    /** Filament loads its native library here; the stand-in has none. */
    public static void init() {
    }
}

/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament;

public class Renderer {
}

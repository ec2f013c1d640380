/* Plain stand-in for Filament (the native 3D renderer, not served by Maven Central): lets the NFT 3D view run without rendering anything. */
package com.google.android.filament;

public class Fence {
    public enum Mode { FLUSH, DONT_FLUSH }

    public enum FenceStatus { ERROR, CONDITION_SATISFIED, TIMEOUT_EXPIRED }

    /** Nothing is rendered, so there is never anything to wait for. */
    public FenceStatus wait(Mode mode, long timeoutNanos) {
        return FenceStatus.CONDITION_SATISFIED;
    }
}

/*
 * Holds one integer resource identifier for a color resource.
 */
package network.particle.auth;

public final class R$color {
    public static final int ic_launcher_background = 2131099790;
}

/*
 * Holds the integer resource identifiers of four animation resources, one public static final
 * constant each.
 */
package network.particle.auth;

public final class R$anim {
    public static final int fade_in = 2130772009;
    public static final int push_bottom_in = 2130772049;
    public static final int push_bottom_out = 2130772050;
    public static final int rotate_loading = 2130772051;
}

/*
 * Holds integer identifiers for four mipmap resources, as public static final constants.
 */
package network.particle.auth;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_background = 2131623937;
    public static final int ic_launcher_foreground = 2131623938;
    public static final int ic_launcher_round = 2131623939;
}

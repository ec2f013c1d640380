/*
 * Holds integer identifiers for six layout resources, each an int handle for inflating that
 * layout.
 */
package network.particle.auth;

public final class R$layout {
    public static final int en_floating_view = 2131492962;
    public static final int item_floating = 2131492966;
    public static final int pn_activity_api_ref_list = 2131493038;
    public static final int pn_activity_apilist = 2131493039;
    public static final int pn_activity_main = 2131493056;
    public static final int pn_banner_item = 2131493074;
}

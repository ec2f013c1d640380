/*
 * Holds integer identifiers for eleven drawable resources; each constant is only a handle, and the
 * image itself is fetched through the app's resources using this value.
 */
package network.particle.auth;

public final class R$drawable {
    public static final int bg_login = 2131230887;
    public static final int bg_login_item = 2131230888;
    public static final int bg_login_item_press = 2131230889;
    public static final int bg_login_item_selector = 2131230890;
    public static final int ic_bg = 2131230949;
    public static final int ic_logo = 2131230967;
    public static final int imuxuan = 2131230979;
    public static final int page1 = 2131231065;
    public static final int page2 = 2131231066;
    public static final int page3 = 2131231067;
    public static final int page4 = 2131231068;
}

/*
 * Holds the integer identifiers that layouts give their views, so code can find a view or tell
 * which view sent an event by comparing against these constants. Values strictly rise in field
 * order, so every identifier is distinct and each can serve as its own case in a switch.
 */
package network.particle.auth;

public final class R$id {
    /**
     * ImageButton and TextView are int fields that share names with framework view classes; the
     * identifier is reached as R$id.TextView, while the bare name TextView still means the class.
     */
    public static final int ImageButton = 2131296274;
    public static final int TextView = 2131296297;
    public static final int bannerView = 2131296383;
    public static final int banner_image = 2131296384;
    public static final int bl_tr = 2131296391;
    public static final int bottom_top = 2131296400;
    public static final int br_tl = 2131296405;
    public static final int cardItemFx = 2131296466;
    public static final int custom_abi = 2131296519;
    public static final int erc1155_safeTransferFrom = 2131296569;
    public static final int erc20_approve = 2131296570;
    public static final int erc20_transfer = 2131296571;
    public static final int erc20_transferFrom = 2131296572;
    public static final int erc721_safeTransferFrom = 2131296573;
    public static final int icon = 2131296671;
    public static final int imageView2 = 2131296679;
    public static final int ivApple = 2131296707;
    public static final int ivFacebook = 2131296734;
    public static final int ivGoogle = 2131296742;
    public static final int ivOther = 2131296761;
    public static final int ivTwitter = 2131296802;
    public static final int left_right = 2131296827;
    public static final int linear = 2131296834;
    public static final int linearLayout = 2131296835;
    public static final int login_layout = 2131296906;
    public static final int open_nft_details = 2131297067;
    public static final int open_nft_send = 2131297068;
    public static final int open_receive_token = 2131297069;
    public static final int open_send_token = 2131297084;
    public static final int open_transaction_records = 2131297085;
    public static final int open_wallet = 2131297086;
    public static final int radial = 2131297136;
    public static final int readContract = 2131297144;
    public static final int right_left = 2131297156;
    public static final int rlLoginWithConnectKit = 2131297213;
    public static final int rlLoginWithEmail = 2131297214;
    public static final int rpc = 2131297271;
    public static final int sign_all_transaction = 2131297311;
    public static final int sign_message = 2131297312;
    public static final int sign_send_transaction = 2131297313;
    public static final int sign_transaction = 2131297314;
    public static final int sweep = 2131297356;
    public static final int textView2 = 2131297380;
    public static final int tl_br = 2131297403;
    public static final int top_bottom = 2131297416;
    public static final int tr_bl = 2131297421;
    public static final int tvItemFx = 2131297500;
    public static final int tvSubTitle = 2131297552;
    /**
     * The field is spelled writeContarct, so any lookup of this view's identifier must use that
     * exact spelling, while R$string spells its field pn_write_contract.
     */
    public static final int writeContarct = 2131297692;
}

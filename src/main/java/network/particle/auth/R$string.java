/*
 * Holds integer identifiers of the string resources. The text is not stored here; each value is
 * exchanged for its text through the app's resources. Values strictly rise in field order, so no
 * two strings share an identifier.
 */
package network.particle.auth;

public final class R$string {
    /**
     * These seven fields identify service configuration strings; only the identifiers live in this
     * class, never the text they stand for.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820732;
    public static final int default_web_client_id = 2131820754;
    public static final int gcm_defaultSenderId = 2131820776;
    public static final int google_api_key = 2131820780;
    public static final int google_app_id = 2131820781;
    public static final int google_crash_reporting_api_key = 2131820782;
    public static final int google_storage_bucket = 2131820783;
    /**
     * The pn_ fields hold the app's own strings. Names such as pn_erc20_transfer repeat an R$id
     * name with a pn_ prefix, but the values differ from those view identifiers, so one cannot be
     * passed where the other is expected.
     */
    public static final int pn_add_nft = 2131820914;
    public static final int pn_add_token = 2131820916;
    public static final int pn_api_reference = 2131820934;
    public static final int pn_api_service = 2131820935;
    public static final int pn_api_tips = 2131820936;
    public static final int pn_app_name = 2131820937;
    public static final int pn_auth_service = 2131820950;
    public static final int pn_auth_tips = 2131820951;
    public static final int pn_avalanche = 2131820952;
    public static final int pn_bsc = 2131820960;
    public static final int pn_custom_abi = 2131821000;
    public static final int pn_email_login = 2131821013;
    public static final int pn_erc1155_safeTransferFrom = 2131821015;
    public static final int pn_erc20_approve = 2131821016;
    public static final int pn_erc20_transfer = 2131821017;
    public static final int pn_erc20_transferFrom = 2131821018;
    public static final int pn_erc721_safeTransferFrom = 2131821020;
    public static final int pn_ethereum = 2131821026;
    public static final int pn_ethereum_chains = 2131821027;
    public static final int pn_failed = 2131821030;
    public static final int pn_login_with_connectkit = 2131821078;
    public static final int pn_logout = 2131821080;
    public static final int pn_open_nft_details = 2131821122;
    public static final int pn_open_nft_send = 2131821123;
    public static final int pn_open_receive_token = 2131821124;
    public static final int pn_open_send_token = 2131821125;
    public static final int pn_open_transaction_records = 2131821126;
    public static final int pn_open_wallet = 2131821127;
    public static final int pn_page1_tips = 2131821133;
    public static final int pn_page2_tips = 2131821134;
    public static final int pn_page3_tips = 2131821135;
    public static final int pn_page4_tips = 2131821136;
    public static final int pn_phone_login = 2131821142;
    public static final int pn_polygon = 2131821143;
    public static final int pn_read_contract = 2131821158;
    public static final int pn_rpc = 2131821166;
    public static final int pn_sign_all_transaction = 2131821189;
    public static final int pn_sign_message = 2131821190;
    public static final int pn_sign_send_transaction = 2131821191;
    public static final int pn_sign_transaction = 2131821192;
    public static final int pn_solana = 2131821199;
    public static final int pn_success = 2131821205;
    public static final int pn_wallet_service = 2131821264;
    public static final int pn_wallet_tips = 2131821265;
    public static final int pn_welcome = 2131821270;
    public static final int pn_write_contract = 2131821271;
    /**
     * project_id has no pn_ prefix, so a search over the pn_ strings does not include it.
     */
    public static final int project_id = 2131821276;
}

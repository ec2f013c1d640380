/*
 * Gives the auth module's twenty-four layout ids names in this package. Each field holds the value
 * of the com.zendetor.auth.R.layout field of the same name. The private constructor allows no
 * instances.
 */
package com.zendetor.core;

/** Layouts of the auth screens. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int ac_activity_account = com.zendetor.auth.R.layout.ac_activity_account;
    public static final int ac_activity_cloudflare = com.zendetor.auth.R.layout.ac_activity_cloudflare;
    public static final int ac_activity_common_dialog = com.zendetor.auth.R.layout.ac_activity_common_dialog;
    public static final int ac_activity_web = com.zendetor.auth.R.layout.ac_activity_web;
    public static final int ac_dialog_loading = com.zendetor.auth.R.layout.ac_dialog_loading;
    public static final int ac_fragment_forgot_paymentpwd = com.zendetor.auth.R.layout.ac_fragment_forgot_paymentpwd;
    public static final int ac_fragment_login = com.zendetor.auth.R.layout.ac_fragment_login;
    public static final int ac_fragment_restore_masterpwd = com.zendetor.auth.R.layout.ac_fragment_restore_masterpwd;
    public static final int ac_fragment_set_masterpwd = com.zendetor.auth.R.layout.ac_fragment_set_masterpwd;
    public static final int ac_fragment_sign = com.zendetor.auth.R.layout.ac_fragment_sign;
    public static final int ac_fragment_sign_details = com.zendetor.auth.R.layout.ac_fragment_sign_details;
    public static final int ac_fragment_sign_send_content = com.zendetor.auth.R.layout.ac_fragment_sign_send_content;
    public static final int ac_fragment_sign_send_content_loading = com.zendetor.auth.R.layout.ac_fragment_sign_send_content_loading;
    public static final int ac_fragment_sign_setting = com.zendetor.auth.R.layout.ac_fragment_sign_setting;
    public static final int ac_fragment_sign_success_failed = com.zendetor.auth.R.layout.ac_fragment_sign_success_failed;
    public static final int ac_fragment_verify_code = com.zendetor.auth.R.layout.ac_fragment_verify_code;
    /**
     * LayoutTagLookup reads seventeen of these ids. ac_activity_web, ac_dialog_loading, the three
     * ac_item_trans_details ids and the two ac_password_input ids have no tag there.
     */
    public static final int ac_item_country_code = com.zendetor.auth.R.layout.ac_item_country_code;
    public static final int ac_item_support_login_type = com.zendetor.auth.R.layout.ac_item_support_login_type;
    public static final int ac_item_trans_details_all_text = com.zendetor.auth.R.layout.ac_item_trans_details_all_text;
    public static final int ac_item_trans_details_from_to = com.zendetor.auth.R.layout.ac_item_trans_details_from_to;
    public static final int ac_item_trans_details_line = com.zendetor.auth.R.layout.ac_item_trans_details_line;
    public static final int ac_password_input = com.zendetor.auth.R.layout.ac_password_input;
    public static final int ac_password_input_item = com.zendetor.auth.R.layout.ac_password_input_item;
    public static final int ac_pop_country_code_list = com.zendetor.auth.R.layout.ac_pop_country_code_list;
}

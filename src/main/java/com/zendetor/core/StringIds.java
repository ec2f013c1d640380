/*
 * Holds a fixed int id for each of 99 ac_-prefixed names. The ids run without gaps from 2131820571
 * to 2131820669 in the order the fields are declared, so no two names share one. Some fields get
 * their value in the declaration and the rest in the static block. Both read the same at runtime,
 * but only the first kind are compile-time constants.
 */
package com.zendetor.core;

public abstract class StringIds {
    /**
     * A blank final like this one is filled in by the static block, so callers read the field at
     * runtime and it cannot serve as a switch case label.
     */
    public static final int ac_auth_cancel;
    public static final int ac_auth_open_biometric_subtitle;
    public static final int ac_auth_open_biometric_title;
    public static final int ac_auth_pay_subtitle;
    public static final int ac_auth_pay_title;
    public static final int ac_auth_use_payment_password;
    public static final int ac_change_master_password;
    /**
     * A literal initializer makes this a compile-time constant that the compiler copies into each
     * caller, so callers keep an old value until they are recompiled.
     */
    public static final int ac_confirm_master_password = 2131820578;
    public static final int ac_confirm_sending = 2131820579;
    public static final int ac_copied_to_clipboard;
    public static final int ac_current_master_password;
    public static final int ac_data;
    /**
     * Declared inline between ac_data (2131820582) and ac_email_address (2131820584), which are
     * assigned in the static block; both halves must be read together to follow the sequence.
     */
    public static final int ac_details = 2131820583;
    public static final int ac_email_address;
    public static final int ac_email_format_error;
    public static final int ac_enable_facepay = 2131820586;
    public static final int ac_enterpwd_enable_faceid = 2131820587;
    public static final int ac_forget_password = 2131820588;
    public static final int ac_forgot_payment_pwd = 2131820589;
    public static final int ac_forgot_payment_pwd_tips = 2131820590;
    public static final int ac_from;
    public static final int ac_hex_data;
    /**
     * Here 2131820593 follows ac_hex_data's 2131820592, which comes from the static block, so the
     * two kinds of assignment interleave across the range.
     */
    public static final int ac_incorrect_payment_password = 2131820593;
    public static final int ac_input_valid_code;
    public static final int ac_input_valid_email;
    /**
     * The three ac_input_valid_ names take 2131820594 to 2131820596, all assigned in the static
     * block.
     */
    public static final int ac_input_valid_phone;
    public static final int ac_learn_more;
    public static final int ac_loginpage_desc;
    public static final int ac_loginpage_title;
    public static final int ac_master_password;
    public static final int ac_master_password_back;
    public static final int ac_master_password_input_current;
    public static final int ac_master_password_tips1;
    /**
     * Tips 1 to 3 hold consecutive ids 2131820603 to 2131820605, although tips1 is set in the
     * static block and the other two here.
     */
    public static final int ac_master_password_tips2 = 2131820604;
    public static final int ac_master_password_tips3 = 2131820605;
    public static final int ac_network_fee;
    public static final int ac_new_master_password = 2131820607;
    public static final int ac_next = 2131820608;
    public static final int ac_nonce;
    public static final int ac_nopayment_sign_success_tips1;
    public static final int ac_nopayment_sign_success_tips2 = 2131820611;
    public static final int ac_or = 2131820612;
    /**
     * ac_password_error and ac_pwd_wrong are separate ids, 2131820613 and 2131820622.
     */
    public static final int ac_password_error = 2131820613;
    public static final int ac_payment_enable_facepay_tips1 = 2131820614;
    public static final int ac_payment_sign_failed_tip = 2131820615;
    public static final int ac_phone_number;
    public static final int ac_phone_number_format_error;
    public static final int ac_program_id;
    public static final int ac_pwd_len_less;
    public static final int ac_pwd_not_match;
    /**
     * At 2131820621, this is the only ac_pwd_ id given inline; ac_pwd_len_less, ac_pwd_not_match
     * and ac_pwd_wrong get theirs in the static block.
     */
    public static final int ac_pwd_set_failed = 2131820621;
    public static final int ac_pwd_wrong;
    public static final int ac_restore = 2131820623;
    public static final int ac_restore_password_tips1 = 2131820624;
    public static final int ac_restore_password_tips2;
    public static final int ac_restore_wallet;
    /**
     * The six ac_secure_ names, ac_secure_confirm through ac_secure_your_account_content, take
     * consecutive ids starting at 2131820627.
     */
    public static final int ac_secure_confirm = 2131820627;
    public static final int ac_secure_set = 2131820628;
    public static final int ac_secure_set_later = 2131820629;
    public static final int ac_secure_set_now = 2131820630;
    public static final int ac_secure_your_account = 2131820631;
    public static final int ac_secure_your_account_content = 2131820632;
    public static final int ac_send_again;
    /**
     * Holds 2131820634, right after ac_send_again's 2131820633, which the static block assigns.
     */
    public static final int ac_send_code = 2131820634;
    public static final int ac_set_master_password = 2131820635;
    public static final int ac_set_payment_password = 2131820636;
    public static final int ac_seting_master_password_dont_close = 2131820637;
    public static final int ac_seting_master_password_encrypting = 2131820638;
    public static final int ac_seting_master_password_now = 2131820639;
    public static final int ac_setting_success = 2131820640;
    public static final int ac_setting_success_tips1 = 2131820641;
    public static final int ac_setting_success_tips2 = 2131820642;
    public static final int ac_sign_failed = 2131820643;
    public static final int ac_sign_send;
    /**
     * Each title that has a _content variant sits on the id just before it, for example
     * ac_sign_title_buy_nft at 2131820647 and ac_sign_title_buy_nft_content at 2131820648.
     */
    public static final int ac_sign_title_approve_erc20;
    public static final int ac_sign_title_approve_erc20_content = 2131820646;
    public static final int ac_sign_title_buy_nft;
    public static final int ac_sign_title_buy_nft_content;
    public static final int ac_sign_title_cancel_nft_list;
    public static final int ac_sign_title_cancel_nft_list_content;
    public static final int ac_sign_title_confirm_sending;
    public static final int ac_sign_title_confirm_sending_content;
    public static final int ac_sign_title_list;
    public static final int ac_sign_title_list_content;
    public static final int ac_sign_title_revoke_spending_cap = 2131820655;
    public static final int ac_sign_title_send_nft;
    public static final int ac_sign_title_signature;
    public static final int ac_sign_title_signature_content;
    public static final int ac_sign_title_signature_message;
    public static final int ac_sign_title_spending_cap = 2131820660;
    public static final int ac_sign_title_swap = 2131820661;
    public static final int ac_sign_title_unknown;
    public static final int ac_sign_title_unknown_content;
    public static final int ac_sign_title_unlist = 2131820664;
    public static final int ac_sign_typed_data;
    public static final int ac_to;
    /**
     * ac_use_face_pay and ac_use_facepay are separate fields with separate ids, 2131820667 and
     * 2131820668.
     */
    public static final int ac_use_face_pay;
    public static final int ac_use_facepay = 2131820668;
    public static final int ac_use_password;

    static {
        // Runs once when the class is initialized and must assign each blank final above exactly
        // once; a name given no value either here or in its declaration does not compile.
        ac_auth_cancel = 2131820571;
        ac_auth_open_biometric_subtitle = 2131820572;
        ac_auth_open_biometric_title = 2131820573;
        ac_auth_pay_subtitle = 2131820574;
        ac_auth_pay_title = 2131820575;
        ac_auth_use_payment_password = 2131820576;
        ac_change_master_password = 2131820577;
        ac_copied_to_clipboard = 2131820580;
        ac_current_master_password = 2131820581;
        ac_data = 2131820582;
        ac_email_address = 2131820584;
        ac_email_format_error = 2131820585;
        ac_from = 2131820591;
        ac_hex_data = 2131820592;
        ac_input_valid_code = 2131820594;
        ac_input_valid_email = 2131820595;
        ac_input_valid_phone = 2131820596;
        ac_learn_more = 2131820597;
        ac_loginpage_desc = 2131820598;
        ac_loginpage_title = 2131820599;
        ac_master_password = 2131820600;
        ac_master_password_back = 2131820601;
        ac_master_password_input_current = 2131820602;
        ac_master_password_tips1 = 2131820603;
        ac_network_fee = 2131820606;
        ac_nonce = 2131820609;
        ac_nopayment_sign_success_tips1 = 2131820610;
        ac_phone_number = 2131820616;
        ac_phone_number_format_error = 2131820617;
        ac_program_id = 2131820618;
        ac_pwd_len_less = 2131820619;
        ac_pwd_not_match = 2131820620;
        ac_pwd_wrong = 2131820622;
        ac_restore_password_tips2 = 2131820625;
        ac_restore_wallet = 2131820626;
        ac_send_again = 2131820633;
        ac_sign_send = 2131820644;
        ac_sign_title_approve_erc20 = 2131820645;
        ac_sign_title_buy_nft = 2131820647;
        ac_sign_title_buy_nft_content = 2131820648;
        ac_sign_title_cancel_nft_list = 2131820649;
        ac_sign_title_cancel_nft_list_content = 2131820650;
        ac_sign_title_confirm_sending = 2131820651;
        ac_sign_title_confirm_sending_content = 2131820652;
        ac_sign_title_list = 2131820653;
        ac_sign_title_list_content = 2131820654;
        ac_sign_title_send_nft = 2131820656;
        ac_sign_title_signature = 2131820657;
        ac_sign_title_signature_content = 2131820658;
        ac_sign_title_signature_message = 2131820659;
        ac_sign_title_unknown = 2131820662;
        ac_sign_title_unknown_content = 2131820663;
        ac_sign_typed_data = 2131820665;
        ac_to = 2131820666;
        ac_use_face_pay = 2131820667;
        // This is the highest id in the class; together with ac_auth_cancel's 2131820571, it
        // bounds a range of exactly 99 ids, one per field.
        ac_use_password = 2131820669;
    }
}

/*
 * Looks up a layout id by its binding tag. The static block fills the map once when the class
 * loads, forming each key as "layout/" + layout name + "_0". Seven of the ids in LayoutIds have no
 * key here, so their tags give null.
 */
package com.zendetor.core;

import java.util.HashMap;

/** The root tags of the auth binding layouts ("layout/<name>_0") and their layout ids. */
public final class LayoutTagLookup {
    private LayoutTagLookup() {
    }

    /**
     * A capacity of 17 rounds up to a table of 32 with a threshold of 24, so the 17 entries go in
     * without a resize.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(17);

    static {
        // For example, keys.get("layout/ac_fragment_login_0") gives LayoutIds.ac_fragment_login,
        // while "layout/ac_fragment_login" without the suffix gives null.
        keys.put("layout/ac_activity_account_0", LayoutIds.ac_activity_account);
        keys.put("layout/ac_activity_cloudflare_0", LayoutIds.ac_activity_cloudflare);
        keys.put("layout/ac_activity_common_dialog_0", LayoutIds.ac_activity_common_dialog);
        keys.put("layout/ac_fragment_forgot_paymentpwd_0", LayoutIds.ac_fragment_forgot_paymentpwd);
        keys.put("layout/ac_fragment_login_0", LayoutIds.ac_fragment_login);
        keys.put("layout/ac_fragment_restore_masterpwd_0", LayoutIds.ac_fragment_restore_masterpwd);
        keys.put("layout/ac_fragment_set_masterpwd_0", LayoutIds.ac_fragment_set_masterpwd);
        keys.put("layout/ac_fragment_sign_0", LayoutIds.ac_fragment_sign);
        keys.put("layout/ac_fragment_sign_details_0", LayoutIds.ac_fragment_sign_details);
        keys.put("layout/ac_fragment_sign_send_content_0", LayoutIds.ac_fragment_sign_send_content);
        keys.put("layout/ac_fragment_sign_send_content_loading_0", LayoutIds.ac_fragment_sign_send_content_loading);
        keys.put("layout/ac_fragment_sign_setting_0", LayoutIds.ac_fragment_sign_setting);
        keys.put("layout/ac_fragment_sign_success_failed_0", LayoutIds.ac_fragment_sign_success_failed);
        keys.put("layout/ac_fragment_verify_code_0", LayoutIds.ac_fragment_verify_code);
        keys.put("layout/ac_item_country_code_0", LayoutIds.ac_item_country_code);
        keys.put("layout/ac_item_support_login_type_0", LayoutIds.ac_item_support_login_type);
        keys.put("layout/ac_pop_country_code_list_0", LayoutIds.ac_pop_country_code_list);
    }
}

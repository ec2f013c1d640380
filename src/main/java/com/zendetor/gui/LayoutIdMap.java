/*
 * Builds, once at class load, a fixed lookup from layout tag strings to Android layout resource
 * ids. Each key is "layout/", then the resource's name, then "_0", and each value is the boxed
 * R.layout constant of that same name. The static initializer fills the single shared map with 126
 * entries, and nothing else in this file writes to it. Callers pass a tag and get back its id, or
 * null when the tag is not listed.
 */
package com.zendetor.gui;

import java.util.HashMap;

/**
 * Declared abstract so it cannot be instantiated; it has no instance members and serves only as a
 * holder for the static map.
 */
public abstract class LayoutIdMap {
    /**
     * The map is raw-typed, so get returns Object and callers must cast to Integer. A null from
     * get means the tag is absent, and unboxing that null would throw. The argument 126 equals the
     * entry count: HashMap rounds it up to a 128-slot table, whose default 0.75 load factor allows
     * 96 entries, so the table grows to 256 once while the block runs.
     */
    public static final HashMap layoutIds = new HashMap(126);

    static {
        // The static block runs once, when the class is first initialized, so every entry is in
        // place before outside code can read the map; the local variable is only a shorter name
        // for that same map.
        HashMap hashMap = layoutIds;
        // Entries are in ascending key order. A HashMap ignores order, but sorting makes a missing
        // or repeated tag easy to spot; a repeated key would silently replace the earlier id and
        // leave fewer than 126 entries. Keys must match the resource names character for
        // character, because a lookup with any other spelling returns null.
        hashMap.put("layout/pn_activity_add_custom_token_0", Integer.valueOf(R.layout.pn_activity_add_custom_token));
        // This first run of 35 entries, ending at pn_activity_wallet_token_trans_detail_evm, holds
        // the layouts whose names begin with pn_activity_.
        hashMap.put("layout/pn_activity_address_book_0", Integer.valueOf(R.layout.pn_activity_address_book));
        hashMap.put("layout/pn_activity_appearence_0", Integer.valueOf(R.layout.pn_activity_appearence));
        hashMap.put("layout/pn_activity_bridge_0", Integer.valueOf(R.layout.pn_activity_bridge));
        hashMap.put("layout/pn_activity_bridge_history_0", Integer.valueOf(R.layout.pn_activity_bridge_history));
        hashMap.put("layout/pn_activity_bridge_history_detail_0", Integer.valueOf(R.layout.pn_activity_bridge_history_detail));
        hashMap.put("layout/pn_activity_bridge_network_choice_0", Integer.valueOf(R.layout.pn_activity_bridge_network_choice));
        hashMap.put("layout/pn_activity_bridge_token_choice_0", Integer.valueOf(R.layout.pn_activity_bridge_token_choice));
        hashMap.put("layout/pn_activity_browser_search_0", Integer.valueOf(R.layout.pn_activity_browser_search));
        hashMap.put("layout/pn_activity_common_dialog_0", Integer.valueOf(R.layout.pn_activity_common_dialog));
        hashMap.put("layout/pn_activity_connected_site_0", Integer.valueOf(R.layout.pn_activity_connected_site));
        hashMap.put("layout/pn_activity_currency_0", Integer.valueOf(R.layout.pn_activity_currency));
        hashMap.put("layout/pn_activity_deep_browser_0", Integer.valueOf(R.layout.pn_activity_deep_browser));
        hashMap.put("layout/pn_activity_developer_0", Integer.valueOf(R.layout.pn_activity_developer));
        hashMap.put("layout/pn_activity_experimental_0", Integer.valueOf(R.layout.pn_activity_experimental));
        // pn_activity_fragment_container_wallet_main and pn_activity_wallet_main are separate
        // resources with separate ids, so the exact tag decides which one is returned.
        hashMap.put("layout/pn_activity_fragment_container_wallet_main_0", Integer.valueOf(R.layout.pn_activity_fragment_container_wallet_main));
        hashMap.put("layout/pn_activity_hidden_token_0", Integer.valueOf(R.layout.pn_activity_hidden_token));
        hashMap.put("layout/pn_activity_language_0", Integer.valueOf(R.layout.pn_activity_language));
        hashMap.put("layout/pn_activity_manage_wallet_0", Integer.valueOf(R.layout.pn_activity_manage_wallet));
        hashMap.put("layout/pn_activity_new_address_0", Integer.valueOf(R.layout.pn_activity_new_address));
        // The two private-key-login tags differ only by the _select_chain ending. Because HashMap
        // matches whole keys, each tag resolves only to its own layout id.
        hashMap.put("layout/pn_activity_private_key_login_0", Integer.valueOf(R.layout.pn_activity_private_key_login));
        hashMap.put("layout/pn_activity_private_key_login_select_chain_0", Integer.valueOf(R.layout.pn_activity_private_key_login_select_chain));
        hashMap.put("layout/pn_activity_scan_qr_0", Integer.valueOf(R.layout.pn_activity_scan_qr));
        hashMap.put("layout/pn_activity_set_gas_0", Integer.valueOf(R.layout.pn_activity_set_gas));
        hashMap.put("layout/pn_activity_setting_0", Integer.valueOf(R.layout.pn_activity_setting));
        hashMap.put("layout/pn_activity_swap_0", Integer.valueOf(R.layout.pn_activity_swap));
        hashMap.put("layout/pn_activity_wallet_choice_tokens_0", Integer.valueOf(R.layout.pn_activity_wallet_choice_tokens));
        hashMap.put("layout/pn_activity_wallet_main_0", Integer.valueOf(R.layout.pn_activity_wallet_main));
        hashMap.put("layout/pn_activity_wallet_nft_detail_0", Integer.valueOf(R.layout.pn_activity_wallet_nft_detail));
        hashMap.put("layout/pn_activity_wallet_nft_manage_0", Integer.valueOf(R.layout.pn_activity_wallet_nft_manage));
        hashMap.put("layout/pn_activity_wallet_search_tokens_0", Integer.valueOf(R.layout.pn_activity_wallet_search_tokens));
        hashMap.put("layout/pn_activity_wallet_send_0", Integer.valueOf(R.layout.pn_activity_wallet_send));
        hashMap.put("layout/pn_activity_wallet_token_detail_0", Integer.valueOf(R.layout.pn_activity_wallet_token_detail));
        // Token transaction detail has a plain layout and an _evm layout next to each other, and
        // each tag maps only to its own id.
        hashMap.put("layout/pn_activity_wallet_token_trans_detail_0", Integer.valueOf(R.layout.pn_activity_wallet_token_trans_detail));
        hashMap.put("layout/pn_activity_wallet_token_trans_detail_evm_0", Integer.valueOf(R.layout.pn_activity_wallet_token_trans_detail_evm));
        // Four batch entries follow the pn_activity_ run: two activity layouts whose names begin
        // with pn_batch_, then two batch fragment layouts.
        hashMap.put("layout/pn_batch_operate_confirm_activity_0", Integer.valueOf(R.layout.pn_batch_operate_confirm_activity));
        hashMap.put("layout/pn_batch_send_choice_activity_0", Integer.valueOf(R.layout.pn_batch_send_choice_activity));
        hashMap.put("layout/pn_batch_send_nft_choice_fragment_0", Integer.valueOf(R.layout.pn_batch_send_nft_choice_fragment));
        hashMap.put("layout/pn_batch_send_token_choice_fragment_0", Integer.valueOf(R.layout.pn_batch_send_token_choice_fragment));
        // Four pn_dialog_ layouts come next, ahead of the larger pn_fragment_ run.
        hashMap.put("layout/pn_dialog_disconnect_0", Integer.valueOf(R.layout.pn_dialog_disconnect));
        hashMap.put("layout/pn_dialog_fragment_token_opt_0", Integer.valueOf(R.layout.pn_dialog_fragment_token_opt));
        hashMap.put("layout/pn_dialog_new_address_0", Integer.valueOf(R.layout.pn_dialog_new_address));
        hashMap.put("layout/pn_dialog_normal_0", Integer.valueOf(R.layout.pn_dialog_normal));
        // The pn_fragment_ run covers 42 entries, from pn_fragment_aadeploy through
        // pn_fragment_wallet_tool.
        hashMap.put("layout/pn_fragment_aadeploy_0", Integer.valueOf(R.layout.pn_fragment_aadeploy));
        hashMap.put("layout/pn_fragment_aafee_choice_0", Integer.valueOf(R.layout.pn_fragment_aafee_choice));
        hashMap.put("layout/pn_fragment_add_wallet_0", Integer.valueOf(R.layout.pn_fragment_add_wallet));
        hashMap.put("layout/pn_fragment_add_wallet_choose_0", Integer.valueOf(R.layout.pn_fragment_add_wallet_choose));
        hashMap.put("layout/pn_fragment_address_book_0", Integer.valueOf(R.layout.pn_fragment_address_book));
        hashMap.put("layout/pn_fragment_address_wallet_0", Integer.valueOf(R.layout.pn_fragment_address_wallet));
        // The chain-change fragment here and the pn_item_chain_change row further down are
        // separate layouts; only the middle of the tag tells them apart.
        hashMap.put("layout/pn_fragment_chain_change_0", Integer.valueOf(R.layout.pn_fragment_chain_change));
        hashMap.put("layout/pn_fragment_change_wallet_name_0", Integer.valueOf(R.layout.pn_fragment_change_wallet_name));
        hashMap.put("layout/pn_fragment_change_wallet_name_edit_0", Integer.valueOf(R.layout.pn_fragment_change_wallet_name_edit));
        hashMap.put("layout/pn_fragment_connect_approve_0", Integer.valueOf(R.layout.pn_fragment_connect_approve));
        hashMap.put("layout/pn_fragment_connect_second_adapter_0", Integer.valueOf(R.layout.pn_fragment_connect_second_adapter));
        hashMap.put("layout/pn_fragment_connect_switch_chain_0", Integer.valueOf(R.layout.pn_fragment_connect_switch_chain));
        // The deep browser has an activity layout, listed earlier, plus these fragment and
        // error-fragment layouts; the tag's prefix decides which id comes back.
        hashMap.put("layout/pn_fragment_deep_browser_0", Integer.valueOf(R.layout.pn_fragment_deep_browser));
        hashMap.put("layout/pn_fragment_deep_browser_error_0", Integer.valueOf(R.layout.pn_fragment_deep_browser_error));
        hashMap.put("layout/pn_fragment_delete_private_key_confirm_0", Integer.valueOf(R.layout.pn_fragment_delete_private_key_confirm));
        hashMap.put("layout/pn_fragment_export_private_key_0", Integer.valueOf(R.layout.pn_fragment_export_private_key));
        hashMap.put("layout/pn_fragment_login_opt_0", Integer.valueOf(R.layout.pn_fragment_login_opt));
        // Swap has a main fragment and three dialog fragments (choice, confirm and tips), plus the
        // pn_activity_swap entry above, and each has its own id.
        hashMap.put("layout/pn_fragment_swap_0", Integer.valueOf(R.layout.pn_fragment_swap));
        hashMap.put("layout/pn_fragment_swap_choice_dialog_0", Integer.valueOf(R.layout.pn_fragment_swap_choice_dialog));
        hashMap.put("layout/pn_fragment_swap_confirm_dialog_0", Integer.valueOf(R.layout.pn_fragment_swap_confirm_dialog));
        hashMap.put("layout/pn_fragment_swap_tips_dialog_0", Integer.valueOf(R.layout.pn_fragment_swap_tips_dialog));
        hashMap.put("layout/pn_fragment_trans_confirm_0", Integer.valueOf(R.layout.pn_fragment_trans_confirm));
        hashMap.put("layout/pn_fragment_transaction_submitted_dialog_0", Integer.valueOf(R.layout.pn_fragment_transaction_submitted_dialog));
        hashMap.put("layout/pn_fragment_wallet_activity_0", Integer.valueOf(R.layout.pn_fragment_wallet_activity));
        hashMap.put("layout/pn_fragment_wallet_connect_qr_0", Integer.valueOf(R.layout.pn_fragment_wallet_connect_qr));
        hashMap.put("layout/pn_fragment_wallet_connect_tab_0", Integer.valueOf(R.layout.pn_fragment_wallet_connect_tab));
        hashMap.put("layout/pn_fragment_wallet_connect_wc_wallet_0", Integer.valueOf(R.layout.pn_fragment_wallet_connect_wc_wallet));
        hashMap.put("layout/pn_fragment_wallet_evm_send_0", Integer.valueOf(R.layout.pn_fragment_wallet_evm_send));
        hashMap.put("layout/pn_fragment_wallet_main_0", Integer.valueOf(R.layout.pn_fragment_wallet_main));
        // This skeleton variant of the wallet main fragment is a separate layout from
        // pn_fragment_wallet_main on the line above.
        hashMap.put("layout/pn_fragment_wallet_main_skeleton_0", Integer.valueOf(R.layout.pn_fragment_wallet_main_skeleton));
        // NFT detail and NFT detail send each come in _evm and _sol versions, which gives four
        // distinct tags and four distinct ids.
        hashMap.put("layout/pn_fragment_wallet_nft_detail_evm_0", Integer.valueOf(R.layout.pn_fragment_wallet_nft_detail_evm));
        hashMap.put("layout/pn_fragment_wallet_nft_detail_send_evm_0", Integer.valueOf(R.layout.pn_fragment_wallet_nft_detail_send_evm));
        hashMap.put("layout/pn_fragment_wallet_nft_detail_send_sol_0", Integer.valueOf(R.layout.pn_fragment_wallet_nft_detail_send_sol));
        hashMap.put("layout/pn_fragment_wallet_nft_detail_sol_0", Integer.valueOf(R.layout.pn_fragment_wallet_nft_detail_sol));
        hashMap.put("layout/pn_fragment_wallet_nfts_0", Integer.valueOf(R.layout.pn_fragment_wallet_nfts));
        hashMap.put("layout/pn_fragment_wallet_receive_0", Integer.valueOf(R.layout.pn_fragment_wallet_receive));
        hashMap.put("layout/pn_fragment_wallet_sol_send_0", Integer.valueOf(R.layout.pn_fragment_wallet_sol_send));
        hashMap.put("layout/pn_fragment_wallet_token_detail_evm_0", Integer.valueOf(R.layout.pn_fragment_wallet_token_detail_evm));
        hashMap.put("layout/pn_fragment_wallet_token_detail_sol_0", Integer.valueOf(R.layout.pn_fragment_wallet_token_detail_sol));
        hashMap.put("layout/pn_fragment_wallet_token_trans_filter_0", Integer.valueOf(R.layout.pn_fragment_wallet_token_trans_filter));
        hashMap.put("layout/pn_fragment_wallet_tokens_0", Integer.valueOf(R.layout.pn_fragment_wallet_tokens));
        hashMap.put("layout/pn_fragment_wallet_tool_0", Integer.valueOf(R.layout.pn_fragment_wallet_tool));
        // The pn_item_ run holds 37 entries, from pn_item_address through
        // pn_item_wallet_token_trans_evm.
        hashMap.put("layout/pn_item_address_0", Integer.valueOf(R.layout.pn_item_address));
        hashMap.put("layout/pn_item_appearence_follow_system_0", Integer.valueOf(R.layout.pn_item_appearence_follow_system));
        hashMap.put("layout/pn_item_appearence_user_setting_0", Integer.valueOf(R.layout.pn_item_appearence_user_setting));
        hashMap.put("layout/pn_item_batch_send_choice_nft_0", Integer.valueOf(R.layout.pn_item_batch_send_choice_nft));
        hashMap.put("layout/pn_item_batch_send_choice_token_0", Integer.valueOf(R.layout.pn_item_batch_send_choice_token));
        hashMap.put("layout/pn_item_batch_send_confirm_token_0", Integer.valueOf(R.layout.pn_item_batch_send_confirm_token));
        hashMap.put("layout/pn_item_bridge_choice_token_0", Integer.valueOf(R.layout.pn_item_bridge_choice_token));
        hashMap.put("layout/pn_item_bridge_history_0", Integer.valueOf(R.layout.pn_item_bridge_history));
        hashMap.put("layout/pn_item_chain_change_0", Integer.valueOf(R.layout.pn_item_chain_change));
        hashMap.put("layout/pn_item_connected_site_0", Integer.valueOf(R.layout.pn_item_connected_site));
        hashMap.put("layout/pn_item_currency_0", Integer.valueOf(R.layout.pn_item_currency));
        hashMap.put("layout/pn_item_did_0", Integer.valueOf(R.layout.pn_item_did));
        hashMap.put("layout/pn_item_language_0", Integer.valueOf(R.layout.pn_item_language));
        hashMap.put("layout/pn_item_secondory_wallet_adapter_0", Integer.valueOf(R.layout.pn_item_secondory_wallet_adapter));
        hashMap.put("layout/pn_item_smart_account_0", Integer.valueOf(R.layout.pn_item_smart_account));
        // Skeleton and trans_type rows sit among the other item layouts by alphabetical position,
        // not by how they are used.
        hashMap.put("layout/pn_item_trans_evm_skeleton_0", Integer.valueOf(R.layout.pn_item_trans_evm_skeleton));
        hashMap.put("layout/pn_item_trans_type_nft_0", Integer.valueOf(R.layout.pn_item_trans_type_nft));
        hashMap.put("layout/pn_item_trans_type_token_0", Integer.valueOf(R.layout.pn_item_trans_type_token));
        hashMap.put("layout/pn_item_wallet_0", Integer.valueOf(R.layout.pn_item_wallet));
        // The _sol entry two lines down is the layout behind PnItemWalletActivitySolBinding, the
        // binding kept by BindingViewHolder5; the _evm and _title entries are its sibling row
        // layouts.
        hashMap.put("layout/pn_item_wallet_activity_evm_0", Integer.valueOf(R.layout.pn_item_wallet_activity_evm));
        hashMap.put("layout/pn_item_wallet_activity_sol_0", Integer.valueOf(R.layout.pn_item_wallet_activity_sol));
        hashMap.put("layout/pn_item_wallet_activity_title_0", Integer.valueOf(R.layout.pn_item_wallet_activity_title));
        hashMap.put("layout/pn_item_wallet_address_0", Integer.valueOf(R.layout.pn_item_wallet_address));
        hashMap.put("layout/pn_item_wallet_address_my_wallets_0", Integer.valueOf(R.layout.pn_item_wallet_address_my_wallets));
        hashMap.put("layout/pn_item_wallet_choice_swap_token_0", Integer.valueOf(R.layout.pn_item_wallet_choice_swap_token));
        hashMap.put("layout/pn_item_wallet_choice_token_0", Integer.valueOf(R.layout.pn_item_wallet_choice_token));
        hashMap.put("layout/pn_item_wallet_hidden_token_0", Integer.valueOf(R.layout.pn_item_wallet_hidden_token));
        hashMap.put("layout/pn_item_wallet_nft_0", Integer.valueOf(R.layout.pn_item_wallet_nft));
        // pn_item_wallet_particle_login and pn_item_wallet_pn_login are separate item layouts with
        // separate ids.
        hashMap.put("layout/pn_item_wallet_particle_login_0", Integer.valueOf(R.layout.pn_item_wallet_particle_login));
        hashMap.put("layout/pn_item_wallet_pn_login_0", Integer.valueOf(R.layout.pn_item_wallet_pn_login));
        hashMap.put("layout/pn_item_wallet_search_added_token_0", Integer.valueOf(R.layout.pn_item_wallet_search_added_token));
        hashMap.put("layout/pn_item_wallet_search_token_0", Integer.valueOf(R.layout.pn_item_wallet_search_token));
        hashMap.put("layout/pn_item_wallet_search_token_title_0", Integer.valueOf(R.layout.pn_item_wallet_search_token_title));
        hashMap.put("layout/pn_item_wallet_title_0", Integer.valueOf(R.layout.pn_item_wallet_title));
        hashMap.put("layout/pn_item_wallet_token_0", Integer.valueOf(R.layout.pn_item_wallet_token));
        hashMap.put("layout/pn_item_wallet_token_trans_0", Integer.valueOf(R.layout.pn_item_wallet_token_trans));
        hashMap.put("layout/pn_item_wallet_token_trans_evm_0", Integer.valueOf(R.layout.pn_item_wallet_token_trans_evm));
        // The last four entries are the switch view and three no-record views.
        // pn_view_no_record_center and pn_view_center_no_record are different tags with different
        // ids, so word order inside a tag matters.
        hashMap.put("layout/pn_switch_view_0", Integer.valueOf(R.layout.pn_switch_view));
        hashMap.put("layout/pn_view_center_no_record_0", Integer.valueOf(R.layout.pn_view_center_no_record));
        hashMap.put("layout/pn_view_no_record_0", Integer.valueOf(R.layout.pn_view_no_record));
        // This is the 126th put, the same number passed to the map as its initial capacity.
        hashMap.put("layout/pn_view_no_record_center_0", Integer.valueOf(R.layout.pn_view_no_record_center));
    }
}

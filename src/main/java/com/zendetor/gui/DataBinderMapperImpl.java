/*
 * Connects the data binding framework to the binding classes of this module by turning a layout
 * resource id into a binding object for an inflated view. A static block gives each of 126 layouts
 * a compact code from 1 to 126 in layoutCodes. getDataBinder turns the resource id into that code,
 * splits the codes into blocks of 50, and checks the root view's tag against the one
 * "layout/<name>_0" string expected for that code. On a match it builds the paired binding class;
 * on a mismatch it throws, and for ids outside the table it returns null. getLayoutId and
 * convertBrIdToString answer lookups from LayoutIdMap and BrIdStrings, and collectDependencies
 * lists four more mappers placed alongside this one.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper with no instance fields; all state is the static
 * layoutCodes table, filled once when the class initializes, so no override depends on another
 * having been called first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id (key) to a dense local code from 1 to 126 (value). The initial
   * capacity of 126 equals the number of puts below, so filling it needs no regrowth, though
   * SparseIntArray still grows if more entries are added. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not a layout of this module" and no entry may use it. The field is
   * public and mutable, so a put made elsewhere would change what getDataBinder dispatches.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(126);

  static {
    // Codes follow the order of the puts, starting at 1, and each one must equal a case label in
    // getDataBinder. The R.layout name used as the key is the same name that appears in that
    // case's tag string, so pn_activity_add_custom_token gets code 1 and is answered by case 1 of
    // the group 0 switch.
    layoutCodes.put(R.layout.pn_activity_add_custom_token, 1);
    layoutCodes.put(R.layout.pn_activity_address_book, 2);
    layoutCodes.put(R.layout.pn_activity_appearence, 3);
    layoutCodes.put(R.layout.pn_activity_bridge, 4);
    layoutCodes.put(R.layout.pn_activity_bridge_history, 5);
    layoutCodes.put(R.layout.pn_activity_bridge_history_detail, 6);
    layoutCodes.put(R.layout.pn_activity_bridge_network_choice, 7);
    layoutCodes.put(R.layout.pn_activity_bridge_token_choice, 8);
    layoutCodes.put(R.layout.pn_activity_browser_search, 9);
    layoutCodes.put(R.layout.pn_activity_common_dialog, 10);
    layoutCodes.put(R.layout.pn_activity_connected_site, 11);
    layoutCodes.put(R.layout.pn_activity_currency, 12);
    layoutCodes.put(R.layout.pn_activity_deep_browser, 13);
    layoutCodes.put(R.layout.pn_activity_developer, 14);
    layoutCodes.put(R.layout.pn_activity_experimental, 15);
    layoutCodes.put(R.layout.pn_activity_fragment_container_wallet_main, 16);
    layoutCodes.put(R.layout.pn_activity_hidden_token, 17);
    layoutCodes.put(R.layout.pn_activity_language, 18);
    layoutCodes.put(R.layout.pn_activity_manage_wallet, 19);
    layoutCodes.put(R.layout.pn_activity_new_address, 20);
    layoutCodes.put(R.layout.pn_activity_private_key_login, 21);
    layoutCodes.put(R.layout.pn_activity_private_key_login_select_chain, 22);
    layoutCodes.put(R.layout.pn_activity_scan_qr, 23);
    // The values must stay contiguous: getDataBinder computes its group from the code alone. If a
    // code is skipped, nothing breaks, but a duplicate code would send two layouts to the same
    // case, and that case accepts only one tag, so one of the two layouts would always throw.
    layoutCodes.put(R.layout.pn_activity_set_gas, 24);
    layoutCodes.put(R.layout.pn_activity_setting, 25);
    layoutCodes.put(R.layout.pn_activity_swap, 26);
    layoutCodes.put(R.layout.pn_activity_wallet_choice_tokens, 27);
    layoutCodes.put(R.layout.pn_activity_wallet_main, 28);
    layoutCodes.put(R.layout.pn_activity_wallet_nft_detail, 29);
    layoutCodes.put(R.layout.pn_activity_wallet_nft_manage, 30);
    layoutCodes.put(R.layout.pn_activity_wallet_search_tokens, 31);
    layoutCodes.put(R.layout.pn_activity_wallet_send, 32);
    layoutCodes.put(R.layout.pn_activity_wallet_token_detail, 33);
    layoutCodes.put(R.layout.pn_activity_wallet_token_trans_detail, 34);
    layoutCodes.put(R.layout.pn_activity_wallet_token_trans_detail_evm, 35);
    layoutCodes.put(R.layout.pn_batch_operate_confirm_activity, 36);
    layoutCodes.put(R.layout.pn_batch_send_choice_activity, 37);
    layoutCodes.put(R.layout.pn_batch_send_nft_choice_fragment, 38);
    layoutCodes.put(R.layout.pn_batch_send_token_choice_fragment, 39);
    layoutCodes.put(R.layout.pn_dialog_disconnect, 40);
    layoutCodes.put(R.layout.pn_dialog_fragment_token_opt, 41);
    layoutCodes.put(R.layout.pn_dialog_new_address, 42);
    layoutCodes.put(R.layout.pn_dialog_normal, 43);
    layoutCodes.put(R.layout.pn_fragment_aadeploy, 44);
    layoutCodes.put(R.layout.pn_fragment_aafee_choice, 45);
    layoutCodes.put(R.layout.pn_fragment_add_wallet, 46);
    layoutCodes.put(R.layout.pn_fragment_add_wallet_choose, 47);
    layoutCodes.put(R.layout.pn_fragment_address_book, 48);
    layoutCodes.put(R.layout.pn_fragment_address_wallet, 49);
    // pn_fragment_chain_change gets code 50, the last code of the first dispatch group: with
    // integer division (50 - 1) / 50 = 0, so the group 0 switch handles it.
    layoutCodes.put(R.layout.pn_fragment_chain_change, 50);
    // Code 51 opens the second group, since (51 - 1) / 50 = 1. If a layout's code moves across
    // this boundary, its case has to move into the other switch. Otherwise the lookup drops
    // through every block to the final return null.
    layoutCodes.put(R.layout.pn_fragment_change_wallet_name, 51);
    layoutCodes.put(R.layout.pn_fragment_change_wallet_name_edit, 52);
    layoutCodes.put(R.layout.pn_fragment_connect_approve, 53);
    layoutCodes.put(R.layout.pn_fragment_connect_second_adapter, 54);
    layoutCodes.put(R.layout.pn_fragment_connect_switch_chain, 55);
    layoutCodes.put(R.layout.pn_fragment_deep_browser, 56);
    layoutCodes.put(R.layout.pn_fragment_deep_browser_error, 57);
    layoutCodes.put(R.layout.pn_fragment_delete_private_key_confirm, 58);
    layoutCodes.put(R.layout.pn_fragment_export_private_key, 59);
    layoutCodes.put(R.layout.pn_fragment_login_opt, 60);
    layoutCodes.put(R.layout.pn_fragment_swap, 61);
    layoutCodes.put(R.layout.pn_fragment_swap_choice_dialog, 62);
    layoutCodes.put(R.layout.pn_fragment_swap_confirm_dialog, 63);
    layoutCodes.put(R.layout.pn_fragment_swap_tips_dialog, 64);
    layoutCodes.put(R.layout.pn_fragment_trans_confirm, 65);
    layoutCodes.put(R.layout.pn_fragment_transaction_submitted_dialog, 66);
    layoutCodes.put(R.layout.pn_fragment_wallet_activity, 67);
    layoutCodes.put(R.layout.pn_fragment_wallet_connect_qr, 68);
    layoutCodes.put(R.layout.pn_fragment_wallet_connect_tab, 69);
    layoutCodes.put(R.layout.pn_fragment_wallet_connect_wc_wallet, 70);
    layoutCodes.put(R.layout.pn_fragment_wallet_evm_send, 71);
    layoutCodes.put(R.layout.pn_fragment_wallet_main, 72);
    layoutCodes.put(R.layout.pn_fragment_wallet_main_skeleton, 73);
    layoutCodes.put(R.layout.pn_fragment_wallet_nft_detail_evm, 74);
    layoutCodes.put(R.layout.pn_fragment_wallet_nft_detail_send_evm, 75);
    layoutCodes.put(R.layout.pn_fragment_wallet_nft_detail_send_sol, 76);
    layoutCodes.put(R.layout.pn_fragment_wallet_nft_detail_sol, 77);
    layoutCodes.put(R.layout.pn_fragment_wallet_nfts, 78);
    layoutCodes.put(R.layout.pn_fragment_wallet_receive, 79);
    layoutCodes.put(R.layout.pn_fragment_wallet_sol_send, 80);
    layoutCodes.put(R.layout.pn_fragment_wallet_token_detail_evm, 81);
    layoutCodes.put(R.layout.pn_fragment_wallet_token_detail_sol, 82);
    layoutCodes.put(R.layout.pn_fragment_wallet_token_trans_filter, 83);
    layoutCodes.put(R.layout.pn_fragment_wallet_tokens, 84);
    layoutCodes.put(R.layout.pn_fragment_wallet_tool, 85);
    layoutCodes.put(R.layout.pn_item_address, 86);
    layoutCodes.put(R.layout.pn_item_appearence_follow_system, 87);
    layoutCodes.put(R.layout.pn_item_appearence_user_setting, 88);
    layoutCodes.put(R.layout.pn_item_batch_send_choice_nft, 89);
    layoutCodes.put(R.layout.pn_item_batch_send_choice_token, 90);
    layoutCodes.put(R.layout.pn_item_batch_send_confirm_token, 91);
    layoutCodes.put(R.layout.pn_item_bridge_choice_token, 92);
    layoutCodes.put(R.layout.pn_item_bridge_history, 93);
    layoutCodes.put(R.layout.pn_item_chain_change, 94);
    layoutCodes.put(R.layout.pn_item_connected_site, 95);
    layoutCodes.put(R.layout.pn_item_currency, 96);
    layoutCodes.put(R.layout.pn_item_did, 97);
    layoutCodes.put(R.layout.pn_item_language, 98);
    layoutCodes.put(R.layout.pn_item_secondory_wallet_adapter, 99);
    // Code 100 is still in group 1, because (100 - 1) / 50 = 1.
    layoutCodes.put(R.layout.pn_item_smart_account, 100);
    // Code 101 is the first code of group 2: (101 - 1) / 50 = 2.
    layoutCodes.put(R.layout.pn_item_trans_evm_skeleton, 101);
    layoutCodes.put(R.layout.pn_item_trans_type_nft, 102);
    layoutCodes.put(R.layout.pn_item_trans_type_token, 103);
    layoutCodes.put(R.layout.pn_item_wallet, 104);
    layoutCodes.put(R.layout.pn_item_wallet_activity_evm, 105);
    layoutCodes.put(R.layout.pn_item_wallet_activity_sol, 106);
    layoutCodes.put(R.layout.pn_item_wallet_activity_title, 107);
    layoutCodes.put(R.layout.pn_item_wallet_address, 108);
    layoutCodes.put(R.layout.pn_item_wallet_address_my_wallets, 109);
    layoutCodes.put(R.layout.pn_item_wallet_choice_swap_token, 110);
    layoutCodes.put(R.layout.pn_item_wallet_choice_token, 111);
    layoutCodes.put(R.layout.pn_item_wallet_hidden_token, 112);
    layoutCodes.put(R.layout.pn_item_wallet_nft, 113);
    layoutCodes.put(R.layout.pn_item_wallet_particle_login, 114);
    layoutCodes.put(R.layout.pn_item_wallet_pn_login, 115);
    layoutCodes.put(R.layout.pn_item_wallet_search_added_token, 116);
    layoutCodes.put(R.layout.pn_item_wallet_search_token, 117);
    layoutCodes.put(R.layout.pn_item_wallet_search_token_title, 118);
    layoutCodes.put(R.layout.pn_item_wallet_title, 119);
    layoutCodes.put(R.layout.pn_item_wallet_token, 120);
    layoutCodes.put(R.layout.pn_item_wallet_token_trans, 121);
    layoutCodes.put(R.layout.pn_item_wallet_token_trans_evm, 122);
    // Example trace: R.layout.pn_switch_view yields 123, then (123 - 1) / 50 = 2, and case 123 of
    // the group 2 switch checks for the tag "layout/pn_switch_view_0".
    layoutCodes.put(R.layout.pn_switch_view, 123);
    layoutCodes.put(R.layout.pn_view_center_no_record, 124);
    layoutCodes.put(R.layout.pn_view_no_record, 125);
    // Last entry, code 126, which falls in group 2 because 125 / 50 = 2. A new layout given code
    // 127 would also fall in group 2 ((127 - 1) / 50 = 2). A code of 151 would compute group 3,
    // which getDataBinder has no block for, so it would return null instead of a binding.
    layoutCodes.put(R.layout.pn_view_no_record_center, 126);
  }

  /**
   * Gives the data binding framework the other mappers to register beside this one. A layout id,
   * tag or BR id that this mapper does not know can then be resolved by one of them instead.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls. Every call builds a new list holding new
    // mapper instances, and nothing is cached, so a caller that changes the returned list affects
    // only its own copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base adapters mapper. The other three are
    // mappers from sibling packages. Each is built with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.auth.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    // The list order is the order of the add calls above. No entry is checked against layoutCodes,
    // so this method and the table do not affect each other.
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not a key of
   * layoutCodes and throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag is not the one expected for the layout. Otherwise it
   * returns a new binding built from component and view, passing both on unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local code. For an id that was never put, SparseIntArray
    // returns 0. Example: R.layout.pn_activity_scan_qr gives 23, and an id from another module
    // gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes belong to this module. A 0 skips every tag check and switch and goes
    // straight to the return null at the end of the method, which reports that this mapper has no
    // binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag, not the layout id alone, decides whether a binding is built. Root views of data
      // binding layouts carry a tag of the form "layout/<name>_0", and every case below compares
      // against such a string.
      final Object tag = view.getTag();
      // A view with no tag was not inflated as a data binding layout, so no case could match it.
      // Throwing here reports that directly instead of later as an invalid-tag message. This check
      // runs only for known layouts; an unknown id with an untagged view still returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Splits the 126 codes into blocks of 50 so each switch stays bounded: codes 1-50 give group
      // 0, 51-100 give 1, and 101-126 give 2. Example: code 37 gives (37 - 1) / 50 = 0, and code
      // 86 gives 85 / 50 = 1. The three blocks are separate if statements rather than else-if, but
      // only one can be true because group is computed once.
      if(group == 0) {
        // Every case in all three switches has the same shape. It compares the tag with a single
        // accepted string using "literal".equals(tag), which returns false rather than throwing
        // for a tag of any other type. It then builds the binding on a match and throws on a
        // mismatch. No case ends with a break, and none needs one, because each exits by return or
        // throw.
        switch(localizedLayoutId) {
          // Code 1 comes from the first put in the static block. The pairing of this code, this
          // layout name and the class built below exists only here.
          case  1: {
            // Only the "_0" form of the tag is accepted. A root view tagged with another suffix,
            // or with another layout's name, is rejected by the throw below instead of being bound
            // with the wrong class.
            if ("layout/pn_activity_add_custom_token_0".equals(tag)) {
              // The binding class name does not follow the layout name. Which class a layout gets
              // is fixed by this one return, so changing the layout's variables or views means
              // checking this class as well.
              return new AddTokenFragmentBinding(component, view);
            }
            // The message is built by passing a fixed text that names the layout, together with
            // the received tag, to StringFormat.format. IllegalArgumentException is unchecked, so
            // it propagates to whatever code asked for the binding.
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_add_custom_token is invalid. Received: ", tag));
          }
          case  2: {
            if ("layout/pn_activity_address_book_0".equals(tag)) {
              return new MagicIndicatorBinding(component, view);
            }
            // Reached, for example, when the caller passes the address-book layout id but the view
            // carries the tag of a different layout such as "layout/pn_activity_appearence_0". In
            // that case the layout id and the view do not belong together.
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_address_book is invalid. Received: ", tag));
          }
          case  3: {
            if ("layout/pn_activity_appearence_0".equals(tag)) {
              return new ToolbarRecyclerBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_appearence is invalid. Received: ", tag));
          }
          case  4: {
            if ("layout/pn_activity_bridge_0".equals(tag)) {
              return new BridgeSendBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_bridge is invalid. Received: ", tag));
          }
          case  5: {
            if ("layout/pn_activity_bridge_history_0".equals(tag)) {
              return new BridgeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_bridge_history is invalid. Received: ", tag));
          }
          case  6: {
            if ("layout/pn_activity_bridge_history_detail_0".equals(tag)) {
              return new TransactionDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_bridge_history_detail is invalid. Received: ", tag));
          }
          case  7: {
            if ("layout/pn_activity_bridge_network_choice_0".equals(tag)) {
              return new PoweredByListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_bridge_network_choice is invalid. Received: ", tag));
          }
          case  8: {
            if ("layout/pn_activity_bridge_token_choice_0".equals(tag)) {
              return new TokenSearchBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_bridge_token_choice is invalid. Received: ", tag));
          }
          case  9: {
            if ("layout/pn_activity_browser_search_0".equals(tag)) {
              return new SearchHistoryBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_browser_search is invalid. Received: ", tag));
          }
          case  10: {
            if ("layout/pn_activity_common_dialog_0".equals(tag)) {
              return new RelativeLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_common_dialog is invalid. Received: ", tag));
          }
          case  11: {
            if ("layout/pn_activity_connected_site_0".equals(tag)) {
              return new RecordListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_connected_site is invalid. Received: ", tag));
          }
          case  12: {
            if ("layout/pn_activity_currency_0".equals(tag)) {
              return new RecyclerToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_currency is invalid. Received: ", tag));
          }
          case  13: {
            if ("layout/pn_activity_deep_browser_0".equals(tag)) {
              return new RelativeLayoutDataBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_deep_browser is invalid. Received: ", tag));
          }
          case  14: {
            if ("layout/pn_activity_developer_0".equals(tag)) {
              return new LinearLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_developer is invalid. Received: ", tag));
          }
          case  15: {
            if ("layout/pn_activity_experimental_0".equals(tag)) {
              return new ExperimentalSettingBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_experimental is invalid. Received: ", tag));
          }
          case  16: {
            if ("layout/pn_activity_fragment_container_wallet_main_0".equals(tag)) {
              return new BridgeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_fragment_container_wallet_main is invalid. Received: ", tag));
          }
          case  17: {
            if ("layout/pn_activity_hidden_token_0".equals(tag)) {
              return new RecyclerToolbarBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_hidden_token is invalid. Received: ", tag));
          }
          case  18: {
            if ("layout/pn_activity_language_0".equals(tag)) {
              return new ToolbarRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_language is invalid. Received: ", tag));
          }
          case  19: {
            if ("layout/pn_activity_manage_wallet_0".equals(tag)) {
              return new WalletListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_manage_wallet is invalid. Received: ", tag));
          }
          case  20: {
            if ("layout/pn_activity_new_address_0".equals(tag)) {
              return new AddressBookEditBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_new_address is invalid. Received: ", tag));
          }
          case  21: {
            if ("layout/pn_activity_private_key_login_0".equals(tag)) {
              return new ImportWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_private_key_login is invalid. Received: ", tag));
          }
          case  22: {
            if ("layout/pn_activity_private_key_login_select_chain_0".equals(tag)) {
              return new ChainSelectBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_private_key_login_select_chain is invalid. Received: ", tag));
          }
          // Full trace: R.layout.pn_activity_scan_qr gives 23, then (23 - 1) / 50 = 0, so this
          // case runs. A tag of "layout/pn_activity_scan_qr_0" returns a ScanPageBinding, while
          // "layout/pn_activity_scan_qr_1" reaches the throw below.
          case  23: {
            if ("layout/pn_activity_scan_qr_0".equals(tag)) {
              return new ScanPageBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_scan_qr is invalid. Received: ", tag));
          }
          case  24: {
            if ("layout/pn_activity_set_gas_0".equals(tag)) {
              return new GasFeeSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_set_gas is invalid. Received: ", tag));
          }
          case  25: {
            if ("layout/pn_activity_setting_0".equals(tag)) {
              return new SettingBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_setting is invalid. Received: ", tag));
          }
          case  26: {
            if ("layout/pn_activity_swap_0".equals(tag)) {
              return new SwapFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_swap is invalid. Received: ", tag));
          }
          case  27: {
            if ("layout/pn_activity_wallet_choice_tokens_0".equals(tag)) {
              return new TokenSearchBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_choice_tokens is invalid. Received: ", tag));
          }
          case  28: {
            if ("layout/pn_activity_wallet_main_0".equals(tag)) {
              return new FragmentContainerBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_main is invalid. Received: ", tag));
          }
          case  29: {
            if ("layout/pn_activity_wallet_nft_detail_0".equals(tag)) {
              return new ActivityWalletNftDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_nft_detail is invalid. Received: ", tag));
          }
          case  30: {
            if ("layout/pn_activity_wallet_nft_manage_0".equals(tag)) {
              return new ActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_nft_manage is invalid. Received: ", tag));
          }
          case  31: {
            if ("layout/pn_activity_wallet_search_tokens_0".equals(tag)) {
              return new TokenListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_search_tokens is invalid. Received: ", tag));
          }
          case  32: {
            if ("layout/pn_activity_wallet_send_0".equals(tag)) {
              return new SimpleLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_send is invalid. Received: ", tag));
          }
          case  33: {
            if ("layout/pn_activity_wallet_token_detail_0".equals(tag)) {
              return new ContainerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_token_detail is invalid. Received: ", tag));
          }
          case  34: {
            if ("layout/pn_activity_wallet_token_trans_detail_0".equals(tag)) {
              return new TransactionDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_token_trans_detail is invalid. Received: ", tag));
          }
          case  35: {
            if ("layout/pn_activity_wallet_token_trans_detail_evm_0".equals(tag)) {
              return new TransInfoEvmBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_activity_wallet_token_trans_detail_evm is invalid. Received: ", tag));
          }
          case  36: {
            if ("layout/pn_batch_operate_confirm_activity_0".equals(tag)) {
              return new SendFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_batch_operate_confirm_activity is invalid. Received: ", tag));
          }
          case  37: {
            if ("layout/pn_batch_send_choice_activity_0".equals(tag)) {
              return new SingleFrameLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_batch_send_choice_activity is invalid. Received: ", tag));
          }
          case  38: {
            if ("layout/pn_batch_send_nft_choice_fragment_0".equals(tag)) {
              return new SendListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_batch_send_nft_choice_fragment is invalid. Received: ", tag));
          }
          case  39: {
            if ("layout/pn_batch_send_token_choice_fragment_0".equals(tag)) {
              return new SendTokenListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_batch_send_token_choice_fragment is invalid. Received: ", tag));
          }
          case  40: {
            if ("layout/pn_dialog_disconnect_0".equals(tag)) {
              return new ConnectSiteDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_dialog_disconnect is invalid. Received: ", tag));
          }
          case  41: {
            if ("layout/pn_dialog_fragment_token_opt_0".equals(tag)) {
              return new TokenInfoBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_dialog_fragment_token_opt is invalid. Received: ", tag));
          }
          case  42: {
            if ("layout/pn_dialog_new_address_0".equals(tag)) {
              return new AddressNameEditBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_dialog_new_address is invalid. Received: ", tag));
          }
          case  43: {
            if ("layout/pn_dialog_normal_0".equals(tag)) {
              return new AgreeDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_dialog_normal is invalid. Received: ", tag));
          }
          case  44: {
            if ("layout/pn_fragment_aadeploy_0".equals(tag)) {
              return new WalletDeployDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_aadeploy is invalid. Received: ", tag));
          }
          case  45: {
            if ("layout/pn_fragment_aafee_choice_0".equals(tag)) {
              return new SendListBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_aafee_choice is invalid. Received: ", tag));
          }
          case  46: {
            if ("layout/pn_fragment_add_wallet_0".equals(tag)) {
              return new WalletConnectBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_add_wallet is invalid. Received: ", tag));
          }
          case  47: {
            if ("layout/pn_fragment_add_wallet_choose_0".equals(tag)) {
              return new WalletOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_add_wallet_choose is invalid. Received: ", tag));
          }
          case  48: {
            if ("layout/pn_fragment_address_book_0".equals(tag)) {
              return new AddressBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_address_book is invalid. Received: ", tag));
          }
          case  49: {
            if ("layout/pn_fragment_address_wallet_0".equals(tag)) {
              return new NoRecordListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_address_wallet is invalid. Received: ", tag));
          }
          // Code 50 is the highest in group 0. Every code from 1 to 50 has a case in this switch,
          // so when group is 0 the method always returns or throws here and never reaches the
          // group 1 check.
          case  50: {
            if ("layout/pn_fragment_chain_change_0".equals(tag)) {
              return new WalletSettingBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_chain_change is invalid. Received: ", tag));
          }
        }
      }
      // Group 1 covers codes 51 to 100. Example: pn_fragment_wallet_main has code 72, and 71 / 50
      // = 1 routes it here.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Code 51 is the lowest code for which (code - 1) / 50 reaches 1.
          case  51: {
            if ("layout/pn_fragment_change_wallet_name_0".equals(tag)) {
              return new WalletInfoSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_change_wallet_name is invalid. Received: ", tag));
          }
          case  52: {
            if ("layout/pn_fragment_change_wallet_name_edit_0".equals(tag)) {
              return new WalletNameDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_change_wallet_name_edit is invalid. Received: ", tag));
          }
          case  53: {
            if ("layout/pn_fragment_connect_approve_0".equals(tag)) {
              return new ConnectWalletBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_connect_approve is invalid. Received: ", tag));
          }
          case  54: {
            if ("layout/pn_fragment_connect_second_adapter_0".equals(tag)) {
              return new SecondaryRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_connect_second_adapter is invalid. Received: ", tag));
          }
          case  55: {
            if ("layout/pn_fragment_connect_switch_chain_0".equals(tag)) {
              return new ConnectDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_connect_switch_chain is invalid. Received: ", tag));
          }
          case  56: {
            if ("layout/pn_fragment_deep_browser_0".equals(tag)) {
              return new BrowserBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_deep_browser is invalid. Received: ", tag));
          }
          case  57: {
            if ("layout/pn_fragment_deep_browser_error_0".equals(tag)) {
              return new ReturnToHomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_deep_browser_error is invalid. Received: ", tag));
          }
          case  58: {
            if ("layout/pn_fragment_delete_private_key_confirm_0".equals(tag)) {
              return new CancelDeleteBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_delete_private_key_confirm is invalid. Received: ", tag));
          }
          case  59: {
            if ("layout/pn_fragment_export_private_key_0".equals(tag)) {
              return new ImportWalletBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_export_private_key is invalid. Received: ", tag));
          }
          case  60: {
            if ("layout/pn_fragment_login_opt_0".equals(tag)) {
              return new LoginOptionsBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_login_opt is invalid. Received: ", tag));
          }
          case  61: {
            if ("layout/pn_fragment_swap_0".equals(tag)) {
              return new SwapBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_swap is invalid. Received: ", tag));
          }
          case  62: {
            if ("layout/pn_fragment_swap_choice_dialog_0".equals(tag)) {
              return new RadioChoiceBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_swap_choice_dialog is invalid. Received: ", tag));
          }
          case  63: {
            if ("layout/pn_fragment_swap_confirm_dialog_0".equals(tag)) {
              return new SwapPreviewBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_swap_confirm_dialog is invalid. Received: ", tag));
          }
          case  64: {
            if ("layout/pn_fragment_swap_tips_dialog_0".equals(tag)) {
              return new TitleContentDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_swap_tips_dialog is invalid. Received: ", tag));
          }
          case  65: {
            if ("layout/pn_fragment_trans_confirm_0".equals(tag)) {
              return new WalletSendBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_trans_confirm is invalid. Received: ", tag));
          }
          case  66: {
            if ("layout/pn_fragment_transaction_submitted_dialog_0".equals(tag)) {
              return new TransContainerBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_transaction_submitted_dialog is invalid. Received: ", tag));
          }
          case  67: {
            if ("layout/pn_fragment_wallet_activity_0".equals(tag)) {
              return new SmartRefreshRecordBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_activity is invalid. Received: ", tag));
          }
          case  68: {
            if ("layout/pn_fragment_wallet_connect_qr_0".equals(tag)) {
              return new QrDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_connect_qr is invalid. Received: ", tag));
          }
          case  69: {
            if ("layout/pn_fragment_wallet_connect_tab_0".equals(tag)) {
              return new QrCodeDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_connect_tab is invalid. Received: ", tag));
          }
          case  70: {
            if ("layout/pn_fragment_wallet_connect_wc_wallet_0".equals(tag)) {
              return new QrDialogBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_connect_wc_wallet is invalid. Received: ", tag));
          }
          case  71: {
            if ("layout/pn_fragment_wallet_evm_send_0".equals(tag)) {
              return new SendCoinBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_evm_send is invalid. Received: ", tag));
          }
          case  72: {
            if ("layout/pn_fragment_wallet_main_0".equals(tag)) {
              return new WalletHomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_main is invalid. Received: ", tag));
          }
          case  73: {
            if ("layout/pn_fragment_wallet_main_skeleton_0".equals(tag)) {
              return new BalanceSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_main_skeleton is invalid. Received: ", tag));
          }
          case  74: {
            if ("layout/pn_fragment_wallet_nft_detail_evm_0".equals(tag)) {
              return new NftDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_nft_detail_evm is invalid. Received: ", tag));
          }
          case  75: {
            if ("layout/pn_fragment_wallet_nft_detail_send_evm_0".equals(tag)) {
              return new NftDetailBinding3(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_nft_detail_send_evm is invalid. Received: ", tag));
          }
          case  76: {
            if ("layout/pn_fragment_wallet_nft_detail_send_sol_0".equals(tag)) {
              return new NftDetailBinding4(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_nft_detail_send_sol is invalid. Received: ", tag));
          }
          case  77: {
            if ("layout/pn_fragment_wallet_nft_detail_sol_0".equals(tag)) {
              return new NftDetailBinding5(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_nft_detail_sol is invalid. Received: ", tag));
          }
          case  78: {
            if ("layout/pn_fragment_wallet_nfts_0".equals(tag)) {
              return new RefreshListBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_nfts is invalid. Received: ", tag));
          }
          case  79: {
            if ("layout/pn_fragment_wallet_receive_0".equals(tag)) {
              return new DepositAddressBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_receive is invalid. Received: ", tag));
          }
          case  80: {
            if ("layout/pn_fragment_wallet_sol_send_0".equals(tag)) {
              return new SendCoinBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_sol_send is invalid. Received: ", tag));
          }
          case  81: {
            if ("layout/pn_fragment_wallet_token_detail_evm_0".equals(tag)) {
              return new TokenDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_token_detail_evm is invalid. Received: ", tag));
          }
          case  82: {
            if ("layout/pn_fragment_wallet_token_detail_sol_0".equals(tag)) {
              return new TokenDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_token_detail_sol is invalid. Received: ", tag));
          }
          case  83: {
            if ("layout/pn_fragment_wallet_token_trans_filter_0".equals(tag)) {
              return new RecyclerRefreshBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_token_trans_filter is invalid. Received: ", tag));
          }
          case  84: {
            if ("layout/pn_fragment_wallet_tokens_0".equals(tag)) {
              return new SmartRefreshBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_tokens is invalid. Received: ", tag));
          }
          case  85: {
            if ("layout/pn_fragment_wallet_tool_0".equals(tag)) {
              return new BatchSendBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_fragment_wallet_tool is invalid. Received: ", tag));
          }
          // Trace: R.layout.pn_item_address gives 86, and 85 / 50 = 1 selects this switch. With
          // the tag "layout/pn_item_address_0" the result is a DidCardBinding; with any other tag,
          // the throw below runs.
          case  86: {
            if ("layout/pn_item_address_0".equals(tag)) {
              return new DidCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_address is invalid. Received: ", tag));
          }
          case  87: {
            if ("layout/pn_item_appearence_follow_system_0".equals(tag)) {
              return new SelectableItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_appearence_follow_system is invalid. Received: ", tag));
          }
          case  88: {
            if ("layout/pn_item_appearence_user_setting_0".equals(tag)) {
              return new SelectableItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_appearence_user_setting is invalid. Received: ", tag));
          }
          case  89: {
            if ("layout/pn_item_batch_send_choice_nft_0".equals(tag)) {
              return new NftBatchSendBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_batch_send_choice_nft is invalid. Received: ", tag));
          }
          case  90: {
            if ("layout/pn_item_batch_send_choice_token_0".equals(tag)) {
              return new NftBatchSendBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_batch_send_choice_token is invalid. Received: ", tag));
          }
          case  91: {
            if ("layout/pn_item_batch_send_confirm_token_0".equals(tag)) {
              return new CoinAmountBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_batch_send_confirm_token is invalid. Received: ", tag));
          }
          case  92: {
            if ("layout/pn_item_bridge_choice_token_0".equals(tag)) {
              return new TokenAmountItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_bridge_choice_token is invalid. Received: ", tag));
          }
          case  93: {
            if ("layout/pn_item_bridge_history_0".equals(tag)) {
              return new TransactionDetailBinding3(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_bridge_history is invalid. Received: ", tag));
          }
          case  94: {
            if ("layout/pn_item_chain_change_0".equals(tag)) {
              return new ChainItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_chain_change is invalid. Received: ", tag));
          }
          case  95: {
            if ("layout/pn_item_connected_site_0".equals(tag)) {
              return new ConnectedWalletItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_connected_site is invalid. Received: ", tag));
          }
          case  96: {
            if ("layout/pn_item_currency_0".equals(tag)) {
              return new CurrencyItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_currency is invalid. Received: ", tag));
          }
          case  97: {
            if ("layout/pn_item_did_0".equals(tag)) {
              return new DidItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_did is invalid. Received: ", tag));
          }
          case  98: {
            if ("layout/pn_item_language_0".equals(tag)) {
              return new LanguageItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_language is invalid. Received: ", tag));
          }
          case  99: {
            if ("layout/pn_item_secondory_wallet_adapter_0".equals(tag)) {
              return new IconNameItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_secondory_wallet_adapter is invalid. Received: ", tag));
          }
          // Code 100 closes group 1: 99 / 50 = 1, while code 101 gives 100 / 50 = 2.
          case  100: {
            if ("layout/pn_item_smart_account_0".equals(tag)) {
              return new ProviderItemBinding(component, view);
            }
            // As in group 0, codes 51 to 100 each have a case, so this switch never falls through
            // to the group 2 check.
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_smart_account is invalid. Received: ", tag));
          }
        }
      }
      // Group 2 holds the remaining 26 codes, 101 to 126, and is the only partly filled block. New
      // codes up to 150 would still compute group 2 and need only a new case added to this switch.
      if(group == 2) {
        switch(localizedLayoutId) {
          // Code 101 is the first of group 2: (101 - 1) / 50 = 2.
          case  101: {
            if ("layout/pn_item_trans_evm_skeleton_0".equals(tag)) {
              return new TransactionItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_trans_evm_skeleton is invalid. Received: ", tag));
          }
          case  102: {
            if ("layout/pn_item_trans_type_nft_0".equals(tag)) {
              return new NftItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_trans_type_nft is invalid. Received: ", tag));
          }
          case  103: {
            if ("layout/pn_item_trans_type_token_0".equals(tag)) {
              return new ChangedTokenItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_trans_type_token is invalid. Received: ", tag));
          }
          case  104: {
            if ("layout/pn_item_wallet_0".equals(tag)) {
              return new WalletItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet is invalid. Received: ", tag));
          }
          case  105: {
            if ("layout/pn_item_wallet_activity_evm_0".equals(tag)) {
              return new TransactionInfoBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_activity_evm is invalid. Received: ", tag));
          }
          case  106: {
            if ("layout/pn_item_wallet_activity_sol_0".equals(tag)) {
              return new TransInfoItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_activity_sol is invalid. Received: ", tag));
          }
          case  107: {
            if ("layout/pn_item_wallet_activity_title_0".equals(tag)) {
              return new WalletTitleBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_activity_title is invalid. Received: ", tag));
          }
          case  108: {
            if ("layout/pn_item_wallet_address_0".equals(tag)) {
              return new AddressItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_address is invalid. Received: ", tag));
          }
          case  109: {
            if ("layout/pn_item_wallet_address_my_wallets_0".equals(tag)) {
              return new WalletItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_address_my_wallets is invalid. Received: ", tag));
          }
          case  110: {
            if ("layout/pn_item_wallet_choice_swap_token_0".equals(tag)) {
              return new TokenRateBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_choice_swap_token is invalid. Received: ", tag));
          }
          case  111: {
            if ("layout/pn_item_wallet_choice_token_0".equals(tag)) {
              return new TokenItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_choice_token is invalid. Received: ", tag));
          }
          case  112: {
            if ("layout/pn_item_wallet_hidden_token_0".equals(tag)) {
              return new ItemWalletHiddenTokenBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_hidden_token is invalid. Received: ", tag));
          }
          // Trace: pn_item_wallet_nft has code 113, and 112 / 50 = 2 selects this switch. A view
          // tagged "layout/pn_item_wallet_nft_0" yields an NftItemBinding.
          case  113: {
            if ("layout/pn_item_wallet_nft_0".equals(tag)) {
              return new NftItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_nft is invalid. Received: ", tag));
          }
          case  114: {
            if ("layout/pn_item_wallet_particle_login_0".equals(tag)) {
              return new ShapeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_particle_login is invalid. Received: ", tag));
          }
          case  115: {
            if ("layout/pn_item_wallet_pn_login_0".equals(tag)) {
              return new CardBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_pn_login is invalid. Received: ", tag));
          }
          case  116: {
            if ("layout/pn_item_wallet_search_added_token_0".equals(tag)) {
              return new TokenItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_search_added_token is invalid. Received: ", tag));
          }
          case  117: {
            if ("layout/pn_item_wallet_search_token_0".equals(tag)) {
              return new SplTokenItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_search_token is invalid. Received: ", tag));
          }
          case  118: {
            if ("layout/pn_item_wallet_search_token_title_0".equals(tag)) {
              return new TextValueBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_search_token_title is invalid. Received: ", tag));
          }
          case  119: {
            if ("layout/pn_item_wallet_title_0".equals(tag)) {
              return new WalletTitleBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_title is invalid. Received: ", tag));
          }
          case  120: {
            if ("layout/pn_item_wallet_token_0".equals(tag)) {
              return new TokenInfoItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_token is invalid. Received: ", tag));
          }
          case  121: {
            if ("layout/pn_item_wallet_token_trans_0".equals(tag)) {
              return new TokenTransBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_token_trans is invalid. Received: ", tag));
          }
          case  122: {
            if ("layout/pn_item_wallet_token_trans_evm_0".equals(tag)) {
              return new TransInfoItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_item_wallet_token_trans_evm is invalid. Received: ", tag));
          }
          case  123: {
            if ("layout/pn_switch_view_0".equals(tag)) {
              return new SwitchBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_switch_view is invalid. Received: ", tag));
          }
          case  124: {
            if ("layout/pn_view_center_no_record_0".equals(tag)) {
              return new EmptyRecordBinding(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_view_center_no_record is invalid. Received: ", tag));
          }
          case  125: {
            if ("layout/pn_view_no_record_0".equals(tag)) {
              return new EmptyRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_view_no_record is invalid. Received: ", tag));
          }
          // Code 126 is the last value put into layoutCodes by the static block. With cases for
          // all of 1 to 126, no code from that table can miss all three switches.
          case  126: {
            if ("layout/pn_view_no_record_center_0".equals(tag)) {
              return new EmptyStateBinding(component, view);
            }
            // As with every other case, the thrown message carries the tag that was actually
            // received, so a caller can see which layout the view really came from.
            throw new IllegalArgumentException(StringFormat.format("The tag for pn_view_no_record_center is invalid. Received: ", tag));
          }
        }
      }
    }
    // With the table as the static block fills it, this is reached only when localizedLayoutId is
    // 0, that is, when layoutId is not a key of layoutCodes. Every code from 1 to 126 has a case
    // that returns or throws.
    return null;
  }

  /**
   * Maps a tag string to a layout id through LayoutIdMap.layoutIds. It uses 0 for "unknown", the
   * same convention as layoutCodes.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the map lookup, so the map is never queried with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer. A missing entry becomes 0 on the next line, so the automatic
    // unboxing never meets null. Example: a tag that is not in the map gives null here and 0 as
    // the result.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through BrIdStrings.names.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The looked-up value is returned as it is. Unlike getLayoutId, there is no default for a
    // missing entry, so for an id the map does not hold, the caller gets exactly what the map's
    // get returns.
    String tmpVal = (String) BrIdStrings.names.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout bound over several root views. Every path returns null or throws. For a
   * layout of this module it first requires the first view to carry a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for any id that was not put in the static
    // block.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout whose first view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including known layouts whose first view is
    // tagged, because this overload has no case that builds a binding.
    return null;
  }
}

/*
 * Turns inflated views into binding objects for the nineteen layouts of this module, and hands
 * other lookups to the mappers of four related modules. A request arrives with an R.layout id,
 * which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local number that the switch in getDataBinder
 * branches on. The root view's tag must then match the expected "layout/<name>_0" string before
 * the matching binding class is built from the component and view. InnerLayoutIdLookup runs the
 * other way, from tag string back to R.layout id, and InnerBrLookup turns property ids into names.
 * All tables are static and filled once when their class is first loaded.
 */
package com.zendetor.connectkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.databinding.CkFmEmailLoginBindingImpl;
import com.zendetor.connectkit.databinding.CkFmEmailPhoneLoginBindingImpl;
import com.zendetor.connectkit.databinding.CkFmOrBindingImpl;
import com.zendetor.connectkit.databinding.CkFmPhoneLoginBindingImpl;
import com.zendetor.connectkit.databinding.CkFmSocialLoginBindingImpl;
import com.zendetor.connectkit.databinding.CkFmWalletConnectBindingImpl;
import com.zendetor.connectkit.databinding.CkFmWalletConnectListBindingImpl;
import com.zendetor.connectkit.databinding.CkFragmentConnectSecondAdapterBindingImpl;
import com.zendetor.connectkit.databinding.CkFragmentWalletConnectTabBindingImpl;
import com.zendetor.connectkit.databinding.CkItemSecondoryWalletAdapterBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitConfirmVerificationCodeFragmentBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitConnectAdaptersBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitFragmentLoginBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitFragmentLoginSatusBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitItemConnectWalletBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitItemCountryCodeBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitItemSupportLoginTypeBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitItemSupportLoginTypeVerticalBindingImpl;
import com.zendetor.connectkit.databinding.ConnectKitPopCountryCodeListBindingImpl;
import com.zendetor.core.ToStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is read only after its static initializer has run, so lookups need no locking.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 19 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_CKFMEMAILLOGIN = 1;

  private static final int LAYOUT_CKFMEMAILPHONELOGIN = 2;

  private static final int LAYOUT_CKFMOR = 3;

  private static final int LAYOUT_CKFMPHONELOGIN = 4;

  private static final int LAYOUT_CKFMSOCIALLOGIN = 5;

  private static final int LAYOUT_CKFMWALLETCONNECT = 6;

  private static final int LAYOUT_CKFMWALLETCONNECTLIST = 7;

  private static final int LAYOUT_CKFRAGMENTCONNECTSECONDADAPTER = 8;

  private static final int LAYOUT_CKFRAGMENTWALLETCONNECTTAB = 9;

  private static final int LAYOUT_CKITEMSECONDORYWALLETADAPTER = 10;

  private static final int LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT = 11;

  private static final int LAYOUT_CONNECTKITCONNECTADAPTERS = 12;

  private static final int LAYOUT_CONNECTKITFRAGMENTLOGIN = 13;

  private static final int LAYOUT_CONNECTKITFRAGMENTLOGINSATUS = 14;

  private static final int LAYOUT_CONNECTKITITEMCONNECTWALLET = 15;

  private static final int LAYOUT_CONNECTKITITEMCOUNTRYCODE = 16;

  private static final int LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPE = 17;

  private static final int LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPEVERTICAL = 18;

  private static final int LAYOUT_CONNECTKITPOPCOUNTRYCODELIST = 19;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 19 matches the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a layout with the constant of the same name. Adding a layout means a new
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, all
    // kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_email_login, LAYOUT_CKFMEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_email_phone_login, LAYOUT_CKFMEMAILPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_or, LAYOUT_CKFMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_phone_login, LAYOUT_CKFMPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_social_login, LAYOUT_CKFMSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_wallet_connect, LAYOUT_CKFMWALLETCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_wallet_connect_list, LAYOUT_CKFMWALLETCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fragment_connect_second_adapter, LAYOUT_CKFRAGMENTCONNECTSECONDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fragment_wallet_connect_tab, LAYOUT_CKFRAGMENTWALLETCONNECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_item_secondory_wallet_adapter, LAYOUT_CKITEMSECONDORYWALLETADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_confirm_verification_code_fragment, LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_connect_adapters, LAYOUT_CONNECTKITCONNECTADAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_fragment_login, LAYOUT_CONNECTKITFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_fragment_login_satus, LAYOUT_CONNECTKITFRAGMENTLOGINSATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_item_connect_wallet, LAYOUT_CONNECTKITITEMCONNECTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_item_country_code, LAYOUT_CONNECTKITITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_item_support_login_type, LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_item_support_login_type_vertical, LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_pop_country_code_list, LAYOUT_CONNECTKITPOPCOUNTRYCODELIST);
  }

  /**
   * Lists the mappers of the modules this one builds on, so that layouts and property ids outside
   * this module can be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.aa.DataBinderMapperImpl());
    result.add(new com.zendetor.auth.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup's table. SparseArray.get returns null for an id that has no
   * entry, so only ids 0 and 1 give a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a binding for a single root view, null if the layout id is not one of this module's,
   * and throws if the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block and reaches the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.ck_fm_or maps to 3, which passes this test and selects the
    // LAYOUT_CKFMOR case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only for known layouts, so an untagged view of another module's layout
      // still returns null rather than throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case first compares the tag with the string for its layout, built as "layout/" plus
      // the layout name plus "_0", and builds the binding only on an exact match.
      switch(localizedLayoutId) {
        case  LAYOUT_CKFMEMAILLOGIN: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the test instead of throwing a ClassCastException.
          if("layout/ck_fm_email_login_0".equals(tag)) {
            return new CkFmEmailLoginBindingImpl(component, view);
          }
          // The exception message is made from the tag that was actually received together with
          // the layout's name, so a layout inflated into the wrong binding shows up in the error.
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_email_login is invalid. Received: "));
        }
        case  LAYOUT_CKFMEMAILPHONELOGIN: {
          if("layout/ck_fm_email_phone_login_0".equals(tag)) {
            return new CkFmEmailPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_email_phone_login is invalid. Received: "));
        }
        case  LAYOUT_CKFMOR: {
          if("layout/ck_fm_or_0".equals(tag)) {
            return new CkFmOrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_or is invalid. Received: "));
        }
        case  LAYOUT_CKFMPHONELOGIN: {
          if("layout/ck_fm_phone_login_0".equals(tag)) {
            return new CkFmPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_phone_login is invalid. Received: "));
        }
        case  LAYOUT_CKFMSOCIALLOGIN: {
          if("layout/ck_fm_social_login_0".equals(tag)) {
            return new CkFmSocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_social_login is invalid. Received: "));
        }
        case  LAYOUT_CKFMWALLETCONNECT: {
          if("layout/ck_fm_wallet_connect_0".equals(tag)) {
            return new CkFmWalletConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_wallet_connect is invalid. Received: "));
        }
        case  LAYOUT_CKFMWALLETCONNECTLIST: {
          if("layout/ck_fm_wallet_connect_list_0".equals(tag)) {
            return new CkFmWalletConnectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fm_wallet_connect_list is invalid. Received: "));
        }
        case  LAYOUT_CKFRAGMENTCONNECTSECONDADAPTER: {
          if("layout/ck_fragment_connect_second_adapter_0".equals(tag)) {
            return new CkFragmentConnectSecondAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fragment_connect_second_adapter is invalid. Received: "));
        }
        case  LAYOUT_CKFRAGMENTWALLETCONNECTTAB: {
          if("layout/ck_fragment_wallet_connect_tab_0".equals(tag)) {
            return new CkFragmentWalletConnectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_fragment_wallet_connect_tab is invalid. Received: "));
        }
        case  LAYOUT_CKITEMSECONDORYWALLETADAPTER: {
          if("layout/ck_item_secondory_wallet_adapter_0".equals(tag)) {
            return new CkItemSecondoryWalletAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for ck_item_secondory_wallet_adapter is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT: {
          if("layout/connect_kit_confirm_verification_code_fragment_0".equals(tag)) {
            return new ConnectKitConfirmVerificationCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_confirm_verification_code_fragment is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITCONNECTADAPTERS: {
          if("layout/connect_kit_connect_adapters_0".equals(tag)) {
            return new ConnectKitConnectAdaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_connect_adapters is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITFRAGMENTLOGIN: {
          if("layout/connect_kit_fragment_login_0".equals(tag)) {
            return new ConnectKitFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_fragment_login is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITFRAGMENTLOGINSATUS: {
          if("layout/connect_kit_fragment_login_satus_0".equals(tag)) {
            return new ConnectKitFragmentLoginSatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_fragment_login_satus is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITITEMCONNECTWALLET: {
          if("layout/connect_kit_item_connect_wallet_0".equals(tag)) {
            return new ConnectKitItemConnectWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_item_connect_wallet is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITITEMCOUNTRYCODE: {
          if("layout/connect_kit_item_country_code_0".equals(tag)) {
            return new ConnectKitItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_item_country_code is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPE: {
          if("layout/connect_kit_item_support_login_type_0".equals(tag)) {
            return new ConnectKitItemSupportLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_item_support_login_type is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITITEMSUPPORTLOGINTYPEVERTICAL: {
          if("layout/connect_kit_item_support_login_type_vertical_0".equals(tag)) {
            return new ConnectKitItemSupportLoginTypeVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_item_support_login_type_vertical is invalid. Received: "));
        }
        case  LAYOUT_CONNECTKITPOPCOUNTRYCODELIST: {
          if("layout/connect_kit_pop_country_code_list_0".equals(tag)) {
            return new ConnectKitPopCountryCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for connect_kit_pop_country_code_list is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id was not found, because every case inside the switch either
    // returns or throws.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, giving 0 for null or for any tag not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 without reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is a group of several views. It only checks that the first view
   * carries a tag when the layout is one of this module's, and returns null in every case where it
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup is made, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, an unknown layout id gives 0 here and skips the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views, so the result is null even when the tag check
    // passes.
    return null;
  }

  /**
   * Holds the table from tag string to R.layout id that getLayoutId reads. Its 19 keys are the
   * same strings that getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example, "layout/ck_fm_or_0"
      // maps to R.layout.ck_fm_or.
      sKeys.put("layout/ck_fm_email_login_0", R.layout.ck_fm_email_login);
      sKeys.put("layout/ck_fm_email_phone_login_0", R.layout.ck_fm_email_phone_login);
      sKeys.put("layout/ck_fm_or_0", R.layout.ck_fm_or);
      sKeys.put("layout/ck_fm_phone_login_0", R.layout.ck_fm_phone_login);
      sKeys.put("layout/ck_fm_social_login_0", R.layout.ck_fm_social_login);
      sKeys.put("layout/ck_fm_wallet_connect_0", R.layout.ck_fm_wallet_connect);
      sKeys.put("layout/ck_fm_wallet_connect_list_0", R.layout.ck_fm_wallet_connect_list);
      sKeys.put("layout/ck_fragment_connect_second_adapter_0", R.layout.ck_fragment_connect_second_adapter);
      sKeys.put("layout/ck_fragment_wallet_connect_tab_0", R.layout.ck_fragment_wallet_connect_tab);
      sKeys.put("layout/ck_item_secondory_wallet_adapter_0", R.layout.ck_item_secondory_wallet_adapter);
      sKeys.put("layout/connect_kit_confirm_verification_code_fragment_0", R.layout.connect_kit_confirm_verification_code_fragment);
      sKeys.put("layout/connect_kit_connect_adapters_0", R.layout.connect_kit_connect_adapters);
      sKeys.put("layout/connect_kit_fragment_login_0", R.layout.connect_kit_fragment_login);
      sKeys.put("layout/connect_kit_fragment_login_satus_0", R.layout.connect_kit_fragment_login_satus);
      sKeys.put("layout/connect_kit_item_connect_wallet_0", R.layout.connect_kit_item_connect_wallet);
      sKeys.put("layout/connect_kit_item_country_code_0", R.layout.connect_kit_item_country_code);
      sKeys.put("layout/connect_kit_item_support_login_type_0", R.layout.connect_kit_item_support_login_type);
      sKeys.put("layout/connect_kit_item_support_login_type_vertical_0", R.layout.connect_kit_item_support_login_type_vertical);
      sKeys.put("layout/connect_kit_pop_country_code_list_0", R.layout.connect_kit_pop_country_code_list);
    }

    /**
     * The private constructor means the class is only a holder for the static table and cannot be
     * created from outside.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Holds the table from property id to name that convertBrIdToString reads; the capacity of 2
   * matches the two entries put below.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only ids 0 and 1 are given names here; any other id returns null from the lookup.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageURI");
    }

    /**
     * Like InnerLayoutIdLookup, the class cannot be created from outside and exists only to hold
     * its static table.
     */
    private InnerBrLookup() {
    }
  }
}

/*
 * Resolves this module's data-binding layouts to their generated binding classes. A static table,
 * filled once at class load, turns each of seventeen layout resource ids into a private constant
 * from 1 to 17. The single-view getDataBinder looks that constant up, insists the root view
 * carries a tag equal to the expected "layout/<name>_0" string, and then builds the matching
 * binding or throws. Tag-to-layout and BR-id-to-name queries go to shared lookup tables, and
 * collectDependencies hands the framework two further mappers. Ids outside the table yield null
 * from both getDataBinder overloads, and the view-array overload never builds a binding.
 */
package com.zendetor.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.auth.databinding.AcActivityAccountBindingImpl;
import com.zendetor.auth.databinding.AcActivityCloudflareBindingImpl;
import com.zendetor.auth.databinding.AcActivityCommonDialogBindingImpl;
import com.zendetor.auth.databinding.AcFragmentForgotPaymentpwdBindingImpl;
import com.zendetor.auth.databinding.AcFragmentLoginBindingImpl;
import com.zendetor.auth.databinding.AcFragmentRestoreMasterpwdBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSetMasterpwdBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignDetailsBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignSendContentBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignSendContentLoadingBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignSettingBindingImpl;
import com.zendetor.auth.databinding.AcFragmentSignSuccessFailedBindingImpl;
import com.zendetor.auth.databinding.AcFragmentVerifyCodeBindingImpl;
import com.zendetor.auth.databinding.AcItemCountryCodeBindingImpl;
import com.zendetor.auth.databinding.AcItemSupportLoginTypeBindingImpl;
import com.zendetor.auth.databinding.AcPopCountryCodeListBindingImpl;
import com.zendetor.core.BrLookup;
import com.zendetor.core.LayoutIds;
import com.zendetor.core.LayoutTagLookup;
import com.zendetor.core.ToStringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the static table below is the only data, so every instance answers
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each local constant must stay positive and distinct, because getDataBinder reads 0, the
   * SparseIntArray default for a missing key, as "not one of ours" and switches on these values.
   */
  private static final int LAYOUT_ACACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACACTIVITYCLOUDFLARE = 2;

  private static final int LAYOUT_ACACTIVITYCOMMONDIALOG = 3;

  private static final int LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD = 4;

  private static final int LAYOUT_ACFRAGMENTLOGIN = 5;

  private static final int LAYOUT_ACFRAGMENTRESTOREMASTERPWD = 6;

  private static final int LAYOUT_ACFRAGMENTSETMASTERPWD = 7;

  private static final int LAYOUT_ACFRAGMENTSIGN = 8;

  private static final int LAYOUT_ACFRAGMENTSIGNDETAILS = 9;

  private static final int LAYOUT_ACFRAGMENTSIGNSENDCONTENT = 10;

  private static final int LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING = 11;

  private static final int LAYOUT_ACFRAGMENTSIGNSETTING = 12;

  private static final int LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED = 13;

  private static final int LAYOUT_ACFRAGMENTVERIFYCODE = 14;

  private static final int LAYOUT_ACITEMCOUNTRYCODE = 15;

  private static final int LAYOUT_ACITEMSUPPORTLOGINTYPE = 16;

  private static final int LAYOUT_ACPOPCOUNTRYCODELIST = 17;

  /**
   * Maps a layout resource id to its local constant; the capacity of 17 matches the puts below,
   * and get returns 0 for any id never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Seventeen entries, one per constant above; a later put with an equal key would replace the
    // earlier one, so the resource ids must be distinct for every layout to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_account, LAYOUT_ACACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_cloudflare, LAYOUT_ACACTIVITYCLOUDFLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_common_dialog, LAYOUT_ACACTIVITYCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_forgot_paymentpwd, LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_login, LAYOUT_ACFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_restore_masterpwd, LAYOUT_ACFRAGMENTRESTOREMASTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_set_masterpwd, LAYOUT_ACFRAGMENTSETMASTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign, LAYOUT_ACFRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_details, LAYOUT_ACFRAGMENTSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_send_content, LAYOUT_ACFRAGMENTSIGNSENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_send_content_loading, LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_setting, LAYOUT_ACFRAGMENTSIGNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_success_failed, LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_verify_code, LAYOUT_ACFRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_country_code, LAYOUT_ACITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_support_login_type, LAYOUT_ACITEMSUPPORTLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_pop_country_code_list, LAYOUT_ACPOPCOUNTRYCODELIST);
  }

  /**
   * Returns a new list on each call holding two more mappers, which the framework also consults:
   * one from the data-binding library's baseAdapters package and one from the base package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Answers with a single get on the shared BrLookup table; nothing here checks or adjusts id
   * first, so what an unknown id returns is up to that table.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrLookup.keys.get(id);
  }

  /**
   * Example: a view inflated from ac_fragment_login gives local constant 5, and the tag
   * "layout/ac_fragment_login_0" yields an AcFragmentLoginBindingImpl. Any other tag, such as
   * "layout/ac_fragment_login_1", throws an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, which skips the switch and falls to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check sits before the switch, so each of the seventeen layouts fails the same way
      // when its root view lacks a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case: the table only produces 1 to 17, each value has a case below,
      // and every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACACTIVITYACCOUNT: {
          // Calling equals on the literal keeps a non-String tag from throwing here; such a tag
          // just fails the match and reaches the throw below. Only the _0 variant of each layout
          // is accepted.
          if ("layout/ac_activity_account_0".equals(tag)) {
            return new AcActivityAccountBindingImpl(component, view);
          }
          // The message is built by the shared helper from the received tag and this prefix.
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_activity_account is invalid. Received: "));
        }
        case  LAYOUT_ACACTIVITYCLOUDFLARE: {
          if ("layout/ac_activity_cloudflare_0".equals(tag)) {
            return new AcActivityCloudflareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_activity_cloudflare is invalid. Received: "));
        }
        case  LAYOUT_ACACTIVITYCOMMONDIALOG: {
          if ("layout/ac_activity_common_dialog_0".equals(tag)) {
            return new AcActivityCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_activity_common_dialog is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD: {
          if ("layout/ac_fragment_forgot_paymentpwd_0".equals(tag)) {
            return new AcFragmentForgotPaymentpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_forgot_paymentpwd is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTLOGIN: {
          if ("layout/ac_fragment_login_0".equals(tag)) {
            return new AcFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_login is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTRESTOREMASTERPWD: {
          if ("layout/ac_fragment_restore_masterpwd_0".equals(tag)) {
            return new AcFragmentRestoreMasterpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_restore_masterpwd is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSETMASTERPWD: {
          if ("layout/ac_fragment_set_masterpwd_0".equals(tag)) {
            return new AcFragmentSetMasterpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_set_masterpwd is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGN: {
          if ("layout/ac_fragment_sign_0".equals(tag)) {
            return new AcFragmentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGNDETAILS: {
          if ("layout/ac_fragment_sign_details_0".equals(tag)) {
            return new AcFragmentSignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign_details is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGNSENDCONTENT: {
          if ("layout/ac_fragment_sign_send_content_0".equals(tag)) {
            return new AcFragmentSignSendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign_send_content is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING: {
          if ("layout/ac_fragment_sign_send_content_loading_0".equals(tag)) {
            return new AcFragmentSignSendContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign_send_content_loading is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGNSETTING: {
          if ("layout/ac_fragment_sign_setting_0".equals(tag)) {
            return new AcFragmentSignSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign_setting is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED: {
          if ("layout/ac_fragment_sign_success_failed_0".equals(tag)) {
            return new AcFragmentSignSuccessFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_sign_success_failed is invalid. Received: "));
        }
        case  LAYOUT_ACFRAGMENTVERIFYCODE: {
          if ("layout/ac_fragment_verify_code_0".equals(tag)) {
            return new AcFragmentVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_fragment_verify_code is invalid. Received: "));
        }
        case  LAYOUT_ACITEMCOUNTRYCODE: {
          if ("layout/ac_item_country_code_0".equals(tag)) {
            return new AcItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_item_country_code is invalid. Received: "));
        }
        case  LAYOUT_ACITEMSUPPORTLOGINTYPE: {
          if ("layout/ac_item_support_login_type_0".equals(tag)) {
            return new AcItemSupportLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_item_support_login_type is invalid. Received: "));
        }
        // Same pattern as every case above: an exact tag match, or an IllegalArgumentException.
        case  LAYOUT_ACPOPCOUNTRYCODELIST: {
          if ("layout/ac_pop_country_code_list_0".equals(tag)) {
            return new AcPopCountryCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concatWithPrefix(tag, "The tag for ac_pop_country_code_list is invalid. Received: "));
        }
      }
    }
    // Reached only when the table returned 0 for layoutId.
    return null;
  }

  /**
   * Turns a layout tag string into its resource id through the shared LayoutTagLookup table, using
   * 0 for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.keys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException, so an
    // unknown tag also gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts that span several root views; it validates but never constructs a binding, so
   * callers get null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids in the table; ids outside it reach
      // the null return without reading any tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }
}

/*
 * Abstract view holder for the restore master password layout. It holds final references to the
 * views that have ids, plus one bindable image URI string. Its static inflate and bind entry
 * points resolve the layout id. The non-deprecated overloads supply the default binding component
 * and delegate through ViewDataBinding. A concrete subclass locates the views and passes them to
 * the constructor by position.
 */
package com.zendetor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.core.LayoutIds;

public abstract class AcFragmentRestoreMasterpwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btRestore;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final AppCompatImageView ivPwd1ShowHide;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llRestoreMasterPwd;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final MaterialCardView mcvPwd;

  @NonNull
  public final TextView tvEditTextTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTips2LearnMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getImageURI and written by the subclass's setImageURI; it is null until set.
   */
  @Bindable
  protected String mImageURI;

  /**
   * Arguments are matched by position. close and ivPwd1ShowHide share a type, as do the three
   * TextViews, so swapping any two of them compiles but attaches the wrong view.
   */
  public AcFragmentRestoreMasterpwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btRestore, AppCompatImageView close, EditText etPwd,
      AppCompatImageView ivPwd1ShowHide, LinearLayout llLoading, LinearLayout llRestoreMasterPwd,
      LottieAnimationView lottieLoading, MaterialCardView mcvPwd, TextView tvEditTextTitle,
      TextView tvErrorMessage, TextView tvTips2LearnMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRestore = btRestore;
    this.close = close;
    this.etPwd = etPwd;
    this.ivPwd1ShowHide = ivPwd1ShowHide;
    this.llLoading = llLoading;
    this.llRestoreMasterPwd = llRestoreMasterPwd;
    this.lottieLoading = lottieLoading;
    this.mcvPwd = mcvPwd;
    this.tvEditTextTitle = tvEditTextTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTips2LearnMore = tvTips2LearnMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding chooses how the value is stored.
   */
  public abstract void setImageURI(@Nullable String imageURI);

  @Nullable
  public String getImageURI() {
    return mImageURI;
  }

  /**
   * Supplies the default component; the layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AcFragmentRestoreMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so the caller adds the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static AcFragmentRestoreMasterpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentRestoreMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path fixes the same layout id, so all overloads return a binding for the
    // restore layout.
    return ViewDataBinding.<AcFragmentRestoreMasterpwdBinding>inflateInternal(inflater, LayoutIds.ac_fragment_restore_masterpwd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AcFragmentRestoreMasterpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFragmentRestoreMasterpwdBinding>inflateInternal(inflater, LayoutIds.ac_fragment_restore_masterpwd, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static AcFragmentRestoreMasterpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentRestoreMasterpwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (AcFragmentRestoreMasterpwdBinding)bind(component, view, LayoutIds.ac_fragment_restore_masterpwd);
  }
}

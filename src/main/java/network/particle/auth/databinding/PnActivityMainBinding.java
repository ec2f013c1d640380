/*
 * PnActivityMainBindingImpl finds the layout's views and hands them to this abstract class through
 * its constructor, so each field gets the view whose id has the same name. The plain static
 * inflate and bind overloads pass DataBindingUtil's default component. The deprecated overloads
 * take the component given and hand the inflation or the lookup to ViewDataBinding for the
 * pn_activity_main layout.
 */
package network.particle.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_activity_main, the demo's start screen: the views MainActivity wires up.
 */
public abstract class PnActivityMainBinding extends ViewDataBinding {
    /**
     * These final fields are set once by the constructor; each holds the view with the matching id
     * in pn_activity_main.
     */
    @NonNull
    public final CardView cardItemFx;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivApple;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivOther;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout rlLoginWithConnectKit;

    @NonNull
    public final RelativeLayout rlLoginWithEmail;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvItemFx;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The three leading arguments go to ViewDataBinding; the views follow in the same order as the
     * fields.
     */
    protected PnActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardItemFx,
            ImageView imageView2,
            ImageView ivApple,
            ImageView ivFacebook,
            ImageView ivGoogle,
            ImageView ivOther,
            ImageView ivTwitter,
            LinearLayout linearLayout,
            RelativeLayout rlLoginWithConnectKit,
            RelativeLayout rlLoginWithEmail,
            TextView textView2,
            TextView tvItemFx,
            TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemFx = cardItemFx;
        this.imageView2 = imageView2;
        this.ivApple = ivApple;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivOther = ivOther;
        this.ivTwitter = ivTwitter;
        this.linearLayout = linearLayout;
        this.rlLoginWithConnectKit = rlLoginWithConnectKit;
        this.rlLoginWithEmail = rlLoginWithEmail;
        this.textView2 = textView2;
        this.tvItemFx = tvItemFx;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static PnActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached root view, which the caller then
        // attaches itself.
        return ViewDataBinding.<PnActivityMainBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_main, null, false, component);
    }

    @NonNull
    public static PnActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot true, the inflated view is added to that root as well as
        // bound.
        return ViewDataBinding.<PnActivityMainBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_main, root, attachToRoot, component);
    }

    /**
     * Works on a view that was already inflated, for example by setContentView, instead of
     * inflating a new one.
     */
    public static PnActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PnActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from pn_activity_main.
        return (PnActivityMainBinding)bind(component, view, network.particle.auth.R.layout.pn_activity_main);
    }
}

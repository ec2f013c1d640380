/*
 * Abstract binding for pn_activity_apilist: it holds no view references, only the bindable isEvm
 * value, and offers the same static inflate and bind factories as the ref-list binding. These
 * resolve to PnActivityApilistBindingImpl through DataBinderMapperImpl.
 */
package network.particle.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PnActivityApilistBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsEvm;

    /**
     * Only forwards to ViewDataBinding; the class keeps no view references, so there is nothing
     * else to store.
     */
    public PnActivityApilistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsEvm(@Nullable Boolean isEvm);

    @Nullable
    public Boolean getIsEvm() {
        return mIsEvm;
    }

    @NonNull
    public static PnActivityApilistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityApilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached.
        return ViewDataBinding.<PnActivityApilistBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_apilist, null, false, component);
    }

    @NonNull
    public static PnActivityApilistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityApilistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PnActivityApilistBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_apilist, root, attachToRoot, component);
    }

    /**
     * Requires the root tag "layout/pn_activity_apilist_0"; any other tag makes
     * DataBinderMapperImpl throw, and no binding is created.
     */
    public static PnActivityApilistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PnActivityApilistBinding bind(@NonNull View view, @Nullable Object component) {
        return (PnActivityApilistBinding)bind(component, view, network.particle.auth.R.layout.pn_activity_apilist);
    }
}

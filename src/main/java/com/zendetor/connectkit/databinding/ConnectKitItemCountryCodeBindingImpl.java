/*
 * Binds the country code row. A static table puts tvCode, tvIcon and tvName in slots 1 to 3 while
 * the root layout takes slot 0, and the constructor hands all four to the parent. setVariable
 * routes the imageURI id to setImageURI and returns false for any other id, and a single dirty
 * flag tracks whether a rebind is pending.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.BR;
import com.zendetor.connectkit.R;

public class ConnectKitItemCountryCodeBindingImpl extends ConnectKitItemCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCode, 1);
        sViewsWithIds.put(R.id.tvIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ConnectKitItemCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectKitItemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The parent exposes the root as rlRoot, so its tag is cleared through that field rather
        // than through a private copy.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the id from BR. For example, setVariable(BR.imageURI, "x") stores "x"
        // and returns true, while any other id leaves state alone and returns false. A value that
        // is not a String fails the cast.
        if (BR.imageURI == variableId) {
            setImageURI((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageURI(@Nullable java.lang.String ImageURI) {
        this.mImageURI = ImageURI;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for pn_activity_apilist with no bound views. setIsEvm only stores the value, so
 * changing it marks nothing dirty and requests no rebind. executeBindings just clears the flags
 * that invalidateAll set.
 */
package network.particle.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PnActivityApilistBindingImpl extends PnActivityApilistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private  long mDirtyFlags = -1L;

    public PnActivityApilistBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With 0 slots and a null id table, mapBindings collects no views, and the constructor
        // ignores the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0,
                sIncludes, sViewsWithIds));
    }
    private PnActivityApilistBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,0
            );
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh; hasPendingBindings then reports true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            setIsEvm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEvm(@Nullable Boolean IsEvm) {
        // No dirty bit or notifyPropertyChanged follows, so getIsEvm sees the new value but no
        // views are updated.
        this.mIsEvm = IsEvm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views depend on any variable, so a pass only clears the pending state.
                mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Data binding for a layout with no variables. It maps four views, clears the tags of the root
 * frame and the main container, and registers itself on the root. Its dirty flag only reports
 * pending bindings, and executeBindings just resets it because there is nothing to push into
 * views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerLayoutBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Views listed here are found by their id, and the container goes to slot 3. The other
        // slots are found through their layout tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 3);
    }

    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RelativeLayout container = (RelativeLayout) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        RelativeLayout mainContainer = (RelativeLayout) bindings[1];
        mainContainer.setTag(null);
        ImageView toolbarRight = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It stays set until the next executeBindings, so
                // hasPendingBindings reports true right after construction.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

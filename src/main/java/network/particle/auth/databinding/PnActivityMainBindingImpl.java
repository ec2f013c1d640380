/*
 * The layout has only views and no variables or expressions, so the binding's work is to find the
 * views once and keep its dirty flags consistent. The constructor collects the views by index,
 * passes them up to PnActivityMainBinding and marks everything dirty. executeBindings then just
 * clears the flags.
 */
package network.particle.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PnActivityMainBindingImpl extends PnActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root view; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // The number is the slot in the array that mapBindings fills; slot 1 becomes cardItemFx
        // because the constructor passes bindings[1] first.
        sViewsWithIds.put(network.particle.auth.R.id.cardItemFx, 1);
        sViewsWithIds.put(network.particle.auth.R.id.imageView2, 2);
        sViewsWithIds.put(network.particle.auth.R.id.ivApple, 3);
        sViewsWithIds.put(network.particle.auth.R.id.ivFacebook, 4);
        sViewsWithIds.put(network.particle.auth.R.id.ivGoogle, 5);
        sViewsWithIds.put(network.particle.auth.R.id.ivOther, 6);
        sViewsWithIds.put(network.particle.auth.R.id.ivTwitter, 7);
        sViewsWithIds.put(network.particle.auth.R.id.linearLayout, 8);
        sViewsWithIds.put(network.particle.auth.R.id.rlLoginWithConnectKit, 9);
        sViewsWithIds.put(network.particle.auth.R.id.rlLoginWithEmail, 10);
        sViewsWithIds.put(network.particle.auth.R.id.textView2, 11);
        sViewsWithIds.put(network.particle.auth.R.id.tvItemFx, 12);
        sViewsWithIds.put(network.particle.auth.R.id.tvSubTitle, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to one bit; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PnActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 14 slots: the root at 0 plus the 13 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private PnActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // With 0 local fields, nothing observable is tracked, which is also why onFieldChange
        // returns false.
        super(bindingComponent, root, 0,
            (CardView) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (LinearLayout) bindings[8],
            (RelativeLayout) bindings[9],
            (RelativeLayout) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock, here, in hasPendingBindings
        // and in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}

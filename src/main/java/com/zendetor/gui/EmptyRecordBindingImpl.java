/*
 * Data-binding class for an empty-state layout with an image and one bindable text. Two dirty bits
 * drive it: 0x1 marks a changed text and 0x2 marks a full invalidate. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It loads the empty drawable into the image
 * only on a full invalidate, and it pushes the text whenever either bit is set.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyRecordBindingImpl extends TextFieldBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id, in slot 3. Slots 0 to 2 hold the root, the image and
        // the text view that the constructor casts.
        sViewsWithIds.put(R.id.tv_no_record_title, 3);
    }

    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

    /**
     * Starts all ones so the object reads as pending until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public EmptyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EmptyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
            );
        this.ivEmpty = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending text bit, but the text is still applied,
                // because the text mask 0x3 also covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setText, and any other id is reported as not handled by returning false.
        if (15 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // ORs in the text bit so that a pending full-invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told before the rebind that applies the new text is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means bits set by a setText during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // After setText alone the flags are 0x1, so this block is skipped and only the text is
        // set. After invalidateAll they are 0x2, so both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {
            // Load the empty-state drawable through the image loader.
            android.graphics.drawable.Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivEmpty.getContext(), R.drawable.pn_gf_empty);
            // Throws if the drawable resource resolves to null.
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            coil.ImageLoader imageLoader = ImageLoaders.imageLoader(this.ivEmpty.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(this.ivEmpty.getContext());
            builder.data = drawable;
            builder.target(this.ivEmpty);
            // enqueue runs the request asynchronously, so the image appears after executeBindings
            // has returned.
            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl) imageLoader).enqueue(request);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}

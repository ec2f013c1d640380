/*
 * Data-binding class for the empty-record layout: a root RelativeLayout, an empty-state image and
 * a title text. Dirty bits in mDirtyFlags track the work still to do. Value 1 is set when the
 * title variable changes, and value 2 is set by invalidateAll. executeBindings reads and clears
 * the flags under the object's lock. It loads the pn_gf_empty drawable into the image only after a
 * full invalidation, and writes the title when either bit is set.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyRecordBinding extends LayoutBinding {
    /**
     * Maps view ids that need a field but carry no binding expression to their slot in the
     * bound-views array; the title text goes to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final ImageView mboundView1;
    
    /**
     * Starts as -1, with all bits set, until invalidateAll in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        EmptyRecordBinding.sViewsWithIds.put(R.id.tv_no_record_title, 3);
    }
    
    public EmptyRecordBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots are mapped: the root at 0, the image at 1, and the two text views at 2 and 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, EmptyRecordBinding.sViewsWithIds));
    }
    
    // Bindings are mapped once and handed to the base constructor
    private EmptyRecordBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (RelativeLayout) array[0], (TextView) array[2], (TextView) array[3]);
        this.mboundView1 = (ImageView) array[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        boolean b = true;
        // 15 is the only variable id accepted, and it stores the title; any other id returns
        // false, telling the caller the value was not applied.
        if (15 == variableId) {
            this.title = (String) o;
            synchronized (this) {
                // Set under the lock because executeBindings reads and clears the flags inside a
                // synchronized block.
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        // Mask 3 covers both bits, so the title is written after a title change or after a full
        // invalidation; for example, flags 1 give 1 & 3 = 1, which is non-zero.
        final long titleDirty = 3L & mDirtyFlags;
        // Only a full invalidation reloads the image; a title change alone, flags 1, skips it
        // because 1 & 2 = 0.
        if ((mDirtyFlags & 2L) != 0L) {
            final ImageView imageView = this.mboundView1;
            final Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_gf_empty);
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            final ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
            final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.model = drawable;
            imageRequestBuilder.into(imageView);
            final coil.request.ImageRequest imageRequest = imageRequestBuilder.build();
            ((ImageLoaderImpl) imageLoader).load(imageRequest);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is still pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending title bit is dropped; the title is still
            // written, because mask 3 includes bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}

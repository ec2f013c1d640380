/*
 * Binding for a provider row holding an icon, a name and a selection-status image inside a
 * MaterialCardView. It declares no variables and no binding expressions, so it only captures the
 * three views for its superclass. Its dirty-flag methods track a single bit, and executeBindings
 * does nothing but clear it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ProviderItemBinding extends WalletItemBinding4  {

        /**
         * Slots 1 to 3 hold the three views found by layout id. Slot 0 is the root card.
         */
        public static final SparseIntArray VIEW_INDICES;

        static {
            VIEW_INDICES = new SparseIntArray();
            VIEW_INDICES.put(R.id.ivProviderIcon, 1);
            VIEW_INDICES.put(R.id.tvName, 2);
            VIEW_INDICES.put(R.id.ivSelectStatus, 3);
        }

        public long dirtyFlags;

        public ProviderItemBinding(DataBindingComponent bindingComponent, View root) {
            // Four slots: the root plus the three mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
        }
        private ProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order differs from argument order: the superclass receives slots 1, 3 and 2 in
            // that sequence.
            super(bindingComponent, root, (ImageView) bindings[1]
                    , (AppCompatImageView) bindings[3]
                    , (TextView) bindings[2]
            );
            this.dirtyFlags = -1;
            ((MaterialCardView) bindings[0]).setTag(null);
            setRootTag(root);
            // The flags start fully set and are then narrowed to 0x1, so hasPendingBindings
            // returns true until the first executeBindings.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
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
            // Every id returns true and the value is discarded, since this layout has no variables
            // to store.
            return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return false;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            synchronized(this) {
                // There are no views to update. Clearing the flags is the only effect, and it
                // makes hasPendingBindings return false.
                this.dirtyFlags = 0;
            }
        }
    }

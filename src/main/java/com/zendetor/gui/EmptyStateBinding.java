/*
 * Data binding for an empty-state block made of an icon, a title and a subtitle line. The two
 * setters store their string, OR one bit into dirtyFlags and request a rebind. executeBindings
 * later takes and clears the flags under the lock and updates only the views whose inputs changed.
 * Bit 0x1 is the title, 0x2 the subtitle and 0x4 full invalidation, which also redraws the icon. A
 * null or empty subtitle falls back to the pn_no_record string.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyStateBinding extends NoRecordCenterBinding  {

        public final ImageView ivIcon;

        public final TextView tvEmptyText;

        public final TextView tvTitle;

        /**
         * Pending-change bits. Every read and write happens inside a synchronized(this) block.
         */
        public long dirtyFlags;

        public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
            // Four view slots: 0 is the root RelativeLayout, 1 the icon, 2 the subtitle text and 3
            // the title. No id-to-slot map is passed.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
        }
        private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, (RelativeLayout) bindings[0]
            );
            // All bits are set at first, and invalidateAll below replaces them with 0x4.
            this.dirtyFlags = -1;
            this.ivIcon = (ImageView) bindings[1];
            this.ivIcon.setTag(null);
            this.tvEmptyText = (TextView) bindings[2];
            this.tvEmptyText.setTag(null);
            this.tvTitle = (TextView) bindings[3];
            this.tvTitle.setTag(null);
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Schedules the first bind so that the icon and both texts are set at least once.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs. Bit 0x4 alone selects every branch of
                    // executeBindings, because its masks 0x6, 0x5 and 0x4 all include it.
                    dirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    // True from construction until the first executeBindings, and again after any
                    // setter until the next bind.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                // Only ids 15 and 16 are handled. Any other id returns false and changes nothing.
                if (15 == variableId) {
                    setTitle((String) variable);
                }
                else if (16 == variableId) {
                    setSubtitle((String) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final void setTitle(String Title) {
            this.mTitle = Title;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of property 15 are notified before the rebind is requested. setSubtitle
            // does the same for id 16 with bit 0x2.
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        @Override
        public final void setSubtitle(String Subtitle) {
            this.mSubtitle = Subtitle;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // No observable fields are registered, so every field change is ignored and
                    // never triggers a rebind.
                    return false;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and zeroed under the lock. A setter that runs after this
                // point sets a fresh bit that this pass does not clear.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String title = this.mTitle;
            String subtitleTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecord = null;
            boolean subtitleIsEmptyTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecordSubtitle = false;
            String subtitle = this.mSubtitle;

            // Mask 0x6 means the subtitle changed or a full invalidation is pending. For example,
            // a null or empty subtitle makes tvEmptyText show the pn_no_record string, while a
            // subtitle of "Nothing yet" is shown unchanged.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read TextUtils.isEmpty(subtitle)
                    subtitleIsEmptyTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecordSubtitle = TextUtils.isEmpty(subtitle);


                // if isEmpty(subtitle)
                if (subtitleIsEmptyTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecordSubtitle) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }


                    // read (isEmpty(subtitle)) ? (tvEmptyText.resources.getString(R.string.pn_no_record)) : subtitle
                    subtitleTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecord = subtitleIsEmptyTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecordSubtitle ? tvEmptyText.getResources().getString(R.string.pn_no_record) : subtitle;
            }
            // The icon depends on no variable, so it is loaded only on full invalidation, through
            // ImageUtils with the pn_gf_empty drawable.
            if ((dirtyFlags & 0x4L) != 0) {
                ImageView ivIcon = this.ivIcon;
                ImageUtils.loadDrawableRounded(ivIcon, AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.pn_gf_empty), null);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvEmptyText, subtitleTvEmptyTextResourcesGetStringTvEmptyTextResourcesPnNoRecord);
            }
            // Mask 0x5 means the title changed or a full invalidation is pending. A null title is
            // passed straight to the view.
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, title);
            }
        }
    }

/*
 * Data binding for one NFT list item: a root layout, an icon that is shown only for 3D items, and
 * a name text. Three variables (itemModel id 27, contentModel id 11, nftInfo id 28) each set a
 * dirty bit and request a rebind. executeBindings reads and clears the bits under the object lock
 * and updates only the views whose inputs changed. A click on the root, wired during the initial
 * bind, pushes the bound NftInfo into the item model's pagingState.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.base.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class NftItemBinding
extends WalletNftItemBinding
implements ActionListener {
    /**
     * Built with this binding as its ActionListener, so a click on the root reaches onAction.
     */
    public final ActionInvoker clickHandler;
    public final AppCompatImageView iconView;
    /**
     * Bits: 1 itemModel, 2 contentModel, 4 nftInfo, 8 initial full bind; 32 or 16 record whether
     * the content is 3D. The field starts at -1 until invalidateAll in the constructor sets it to
     * 8.
     */
    public long mDirtyFlags = -1L;
    public final TextView nameView;
    /**
     * Maps layout view ids to slots in the bindings array; slots 3 and 4 go to the superclass as
     * the card and image.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mcvIcon, 3);
        viewIdMap.put(R.id.ivIcon, 4);
    }

    public NftItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the size of the bindings array that mapBindings fills.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private NftItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (MaterialCardView) bindings[3], (RelativeLayout) bindings[0]);
        this.iconView = (AppCompatImageView) bindings[1];
        // Tags used to find the bound views are cleared once the views are captured; setRootTag
        // then attaches this binding to the root view.
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.root.setTag(null);
        this.setRootTag(view);
        this.clickHandler = new ActionInvoker(this);
        // Sets bit 8 so that the first executeBindings refreshes the text and visibility and wires
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public final void setItemModel(PagedDataProvider nftListViewModel) {
        this.itemModel = nftListViewModel;
        Object object = this;
        synchronized (object) {
            // No view reads itemModel, so this bit alone changes nothing in executeBindings;
            // onAction reads the field when a click happens.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Object object = this;
        synchronized (object) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            this.mDirtyFlags = 0L;
        }
        NftSelectionHolder nftSelectionHolder = this.contentModel;
        // 0xA covers bit 2 (contentModel) and bit 8 (initial bind). For example, after
        // setContentModel the flags are 2, and 2 & 0xA = 2, so the text and visibility update.
        long contentFlags = dirtyFlags & 0xAL;
        String name = null;
        int visibility = 0;
        if (contentFlags != 0L) {
            boolean is3d;
            if (nftSelectionHolder != null) {
                NftInfo nftInfo = nftSelectionHolder.selectedNft;
                // selectedNft and selectedAddress must both be set before binding; if either is
                // null, UninitializedPropertyAccessException is thrown.
                if (nftInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nftInfo");
                    throw null;
                }
                is3d = nftInfo.is3d();
                name = nftSelectionHolder.selectedAddress;
                if (name == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("name");
                    throw null;
                }
            } else {
                is3d = false;
            }
            if (contentFlags != 0L) {
                // 32 marks a 3D item and 16 a non-3D one.
                dirtyFlags |= is3d ? 32L : 16L;
            }
            // Non-3D items and a null content model hide the icon with GONE (8); 3D items keep it
            // VISIBLE (0) and show the selected address as the name.
            if (!is3d) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.iconView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        // The click listener is attached only when bit 8 is set, which happens after
        // invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 8L) != 0L) {
            RelativeLayout root = this.root;
            ActionInvoker actionInvoker = this.clickHandler;
            Intrinsics.checkNotNullParameter(root, "view");
            Intrinsics.checkNotNullParameter(actionInvoker, "func");
            ViewExtKt.setSafeOnClickListener(root, new NoArgClickListener(actionInvoker));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Replaces all bits with 8 instead of OR-ing, which drops any pending variable bits;
            // bit 8 alone still refreshes the text, the visibility and the click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 27, 11 and 28 match the ids that the setters pass to notifyPropertyChanged; any other id
        // returns false to show the variable was not handled.
        if (27 == variableId) {
            this.setItemModel((PagedDataProvider) object);
        } else if (11 == variableId) {
            this.setContentModel((NftSelectionHolder) object);
        } else {
            if (28 != variableId) return false;
            this.setNftInfo((NftInfo) object);
        }
        return true;
    }

    @Override
    public final void setContentModel(NftSelectionHolder nftSelectionHolder) {
        this.contentModel = nftSelectionHolder;
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void onAction() {
        PagedDataProvider nftListViewModel = this.itemModel;
        NftInfo nftInfo = this.nftInfo;
        // Without an item model the click is ignored. nftInfo must already be set, because a null
        // value fails the check below.
        if (nftListViewModel == null) return;
        Intrinsics.checkNotNullParameter(nftInfo, "nft");
        // Publishes the clicked NFT to whatever observes the item model's pagingState.
        nftListViewModel.pagingState.setValue(nftInfo);
    }
}

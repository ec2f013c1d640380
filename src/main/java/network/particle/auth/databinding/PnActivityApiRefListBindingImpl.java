/*
 * Concrete binding for pn_activity_api_ref_list that shows or hides views according to isEvm. The
 * constructor maps the inflated tree into a 22-slot array, hands the views that have ids to the
 * base class and keeps the ScrollView root and an inner LinearLayout itself. setIsEvm and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later consumes those
 * bits and applies visibility. Every read and write of mDirtyFlags sits inside synchronized(this).
 */
package network.particle.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import network.particle.auth.R;

public class PnActivityApiRefListBindingImpl extends PnActivityApiRefListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 3 are absent because those
     * views are found by binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_layout, 4);
        sViewsWithIds.put(R.id.sign_send_transaction, 5);
        sViewsWithIds.put(R.id.sign_message, 6);
        sViewsWithIds.put(R.id.erc20_transfer, 7);
        sViewsWithIds.put(R.id.erc20_approve, 8);
        sViewsWithIds.put(R.id.erc20_transferFrom, 9);
        sViewsWithIds.put(R.id.erc721_safeTransferFrom, 10);
        sViewsWithIds.put(R.id.erc1155_safeTransferFrom, 11);
        sViewsWithIds.put(R.id.custom_abi, 12);
        sViewsWithIds.put(R.id.rpc, 13);
        sViewsWithIds.put(R.id.readContract, 14);
        sViewsWithIds.put(R.id.writeContarct, 15);
        sViewsWithIds.put(R.id.open_wallet, 16);
        sViewsWithIds.put(R.id.open_send_token, 17);
        sViewsWithIds.put(R.id.open_receive_token, 18);
        sViewsWithIds.put(R.id.open_transaction_records, 19);
        sViewsWithIds.put(R.id.open_nft_details, 20);
        sViewsWithIds.put(R.id.open_nft_send, 21);
    }
    /**
     * The root ScrollView (slot 0) and the LinearLayout at slot 3 have no ids, so they are kept
     * here instead of as base fields; mboundView3 is the group shown when isEvm is true.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Bit 0x1 marks isEvm as changed and bit 0x2 a full invalidation; starting at -1L sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public PnActivityApiRefListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 is one more than the highest slot, 21, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }
    private PnActivityApiRefListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Array slots are picked to match the base constructor's parameter order; for example
        // custom_abi sits in slot 12 and is passed first as customAbi.
        super(bindingComponent, root,0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The plain tags on the expression-bound views (slots 0 to 3) only served mapBindings, so
        // they are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.signAllTransaction.setTag(null);
        this.signTransaction.setTag(null);
        this.setRootTag(root);
        // Schedules the first executeBindings, so the initial visibility is applied even if isEvm
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone is enough to take every branch in
                // executeBindings.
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
        // 11 is the id this binding uses for the isEvm variable, and any other id is refused with
        // false. A value that is not a Boolean throws ClassCastException here.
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
        this.mIsEvm = IsEvm;
        synchronized(this) {
            // The dirty bit is set before requestRebind so that the scheduled executeBindings sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a setIsEvm that arrives during the view
            // updates sets a bit for a new pass and is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEvm = mIsEvm;
        int isEvmViewVISIBLEViewGONE = 0;
        int isEvmViewGONEViewVISIBLE = 0;

        // 0x3 covers both the isEvm bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null isEvm counts as false
                boolean isEvm1 = ViewDataBinding.safeUnbox(isEvm);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEvm1) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                // If isEvm is true, mboundView3 becomes VISIBLE and signAllTransaction and
                // signTransaction are GONE; false or null does the reverse, so exactly one of the
                // two groups shows.
                isEvmViewVISIBLEViewGONE = (isEvm1) ? View.VISIBLE : View.GONE;
                isEvmViewGONEViewVISIBLE = (isEvm1) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(isEvmViewVISIBLEViewGONE);
            this.signAllTransaction.setVisibility(isEvmViewGONEViewVISIBLE);
            this.signTransaction.setVisibility(isEvmViewGONEViewVISIBLE);
        }
    }
}

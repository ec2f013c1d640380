/*
 * Data-binding class for a login options screen with a close icon, rows for many login methods,
 * and EVM and Solana groups of wallet rows. There are no bound variables. The constructor maps 29
 * slots from the layout, hands most views to LoginOptBinding, clears the root frame's tag and
 * requests the first rebind. dirtyFlags then only records whether that rebind is still pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginOptionsBinding extends LoginOptBinding {

    /**
     * Maps each view id to its slot in the bindings array; ids 2 through 28 are listed here. Slot
     * 0 is the root frame, and slot 1 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.rlLoginEmail, 3);
        viewIdMap.put(R.id.rlLoginPhone, 4);
        viewIdMap.put(R.id.rlLoginGoogle, 5);
        viewIdMap.put(R.id.rlLoginFacebook, 6);
        viewIdMap.put(R.id.rlLoginTwitter, 7);
        viewIdMap.put(R.id.rlLoginApple, 8);
        viewIdMap.put(R.id.rlLoginDiscord, 9);
        viewIdMap.put(R.id.rlLoginGithub, 10);
        viewIdMap.put(R.id.rlLoginTwitch, 11);
        viewIdMap.put(R.id.rlLoginMicrosoft, 12);
        viewIdMap.put(R.id.rlLoginTelegram, 13);
        viewIdMap.put(R.id.rlLoginLinkedin, 14);
        viewIdMap.put(R.id.rlLoginPrivateKey, 15);
        // Slot 16 is the EVM options group. Slots 17 to 26 are its wallet rows and icons.
        viewIdMap.put(R.id.llEvmLoginOpt, 16);
        viewIdMap.put(R.id.rlLoginMetamask, 17);
        viewIdMap.put(R.id.icMetamask, 18);
        viewIdMap.put(R.id.rlLoginRainbow, 19);
        viewIdMap.put(R.id.rlLoginTrust, 20);
        viewIdMap.put(R.id.icTrust, 21);
        viewIdMap.put(R.id.rlLoginImToken, 22);
        viewIdMap.put(R.id.icImToken, 23);
        viewIdMap.put(R.id.rlLoginBitKeep, 24);
        viewIdMap.put(R.id.rlLoginWalletConnect, 25);
        viewIdMap.put(R.id.icWalletConnect, 26);
        // Slot 27 is the Solana options group, and slot 28 its Phantom row.
        viewIdMap.put(R.id.llSolLoginOpt, 27);
        viewIdMap.put(R.id.rlLoginPhantom, 28);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing only resets the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int id, Object var) {
        // Reports any variable id as accepted without storing it.
        return true;
    }


    public LoginOptionsBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // The count 29 covers slots 0 through 28, so it must grow if viewIdMap gains a higher
        // slot.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 29, null, viewIdMap));
    }

    private LoginOptionsBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Arguments follow the LoginOptBinding constructor's parameter order, not slot order; for
        // example, slot 16 (llEvmLoginOpt) is passed second and slot 8 (rlLoginApple) fourth. A
        // reordering here hands views to the wrong fields, or throws ClassCastException where the
        // types differ.
        super(bindingComponent, viewRoot,
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[27],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[25]);
        // Views the layout maps but the base binding does not keep
        ImageView icImToken = (ImageView) bindings[23];
        ImageView icMetamask = (ImageView) bindings[18];
        ImageView icTrust = (ImageView) bindings[21];
        ImageView icWalletConnect = (ImageView) bindings[26];
        RelativeLayout rlLoginTelegram = (RelativeLayout) bindings[13];
        // Slot 1 has no entry in viewIdMap, so whether it is filled depends on the layout; the
        // null check covers both cases.
        Object optional = bindings[1];
        if (optional != null) {
            ImageView optionalView = (ImageView) (View) optional;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view after the root frame's own tag was cleared.
        setRootTag(viewRoot);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

}

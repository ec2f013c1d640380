/*
 * Abstract binding for the pn_activity_api_ref_list layout: it holds final references to nineteen
 * buttons and one LinearLayout, plus the bindable isEvm flag, and offers static inflate and bind
 * factories. The generated subclass PnActivityApiRefListBindingImpl passes the view objects in
 * through the constructor and implements setIsEvm, which is why the setter is abstract while the
 * getter just reads mIsEvm. inflate builds the view tree from the layout resource and bind wraps a
 * view that is already inflated. Both resolve to the Impl through DataBinderMapperImpl.
 */
package network.particle.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PnActivityApiRefListBinding extends ViewDataBinding {
    @NonNull
    public final Button customAbi;

    @NonNull
    public final Button erc1155SafeTransferFrom;

    @NonNull
    public final Button erc20Approve;

    @NonNull
    public final Button erc20Transfer;

    @NonNull
    public final Button erc20TransferFrom;

    @NonNull
    public final Button erc721SafeTransferFrom;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final Button openNftDetails;

    @NonNull
    public final Button openNftSend;

    @NonNull
    public final Button openReceiveToken;

    @NonNull
    public final Button openSendToken;

    @NonNull
    public final Button openTransactionRecords;

    @NonNull
    public final Button openWallet;

    @NonNull
    public final Button readContract;

    @NonNull
    public final Button rpc;

    @NonNull
    public final Button signAllTransaction;

    @NonNull
    public final Button signMessage;

    @NonNull
    public final Button signSendTransaction;

    @NonNull
    public final Button signTransaction;

    @NonNull
    public final Button writeContarct;

    /**
     * Backing field for the isEvm variable. It stays null until set, and both getIsEvm and the
     * subclass's view refresh read it directly.
     */
    @Bindable
    protected Boolean mIsEvm;

    /**
     * Parameters come in alphabetical field order, not layout order, so the subclass must pass its
     * array entries in exactly this sequence; _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    public PnActivityApiRefListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button customAbi, Button erc1155SafeTransferFrom, Button erc20Approve, Button erc20Transfer,
            Button erc20TransferFrom, Button erc721SafeTransferFrom, LinearLayout loginLayout,
            Button openNftDetails, Button openNftSend, Button openReceiveToken, Button openSendToken,
            Button openTransactionRecords, Button openWallet, Button readContract, Button rpc,
            Button signAllTransaction, Button signMessage, Button signSendTransaction, Button signTransaction,
            Button writeContarct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customAbi = customAbi;
        this.erc1155SafeTransferFrom = erc1155SafeTransferFrom;
        this.erc20Approve = erc20Approve;
        this.erc20Transfer = erc20Transfer;
        this.erc20TransferFrom = erc20TransferFrom;
        this.erc721SafeTransferFrom = erc721SafeTransferFrom;
        this.loginLayout = loginLayout;
        this.openNftDetails = openNftDetails;
        this.openNftSend = openNftSend;
        this.openReceiveToken = openReceiveToken;
        this.openSendToken = openSendToken;
        this.openTransactionRecords = openTransactionRecords;
        this.openWallet = openWallet;
        this.readContract = readContract;
        this.rpc = rpc;
        this.signAllTransaction = signAllTransaction;
        this.signMessage = signMessage;
        this.signSendTransaction = signSendTransaction;
        this.signTransaction = signTransaction;
        this.writeContarct = writeContarct;
    }

    public abstract void setIsEvm(@Nullable Boolean isEvm);

    @Nullable
    public Boolean getIsEvm() {
        return mIsEvm;
    }

    @NonNull
    public static PnActivityApiRefListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set globally through DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityApiRefListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so the root's layout_*
        // attributes have no parent to apply to.
        return ViewDataBinding.<PnActivityApiRefListBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_api_ref_list, null, false, component);
    }

    @NonNull
    public static PnActivityApiRefListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PnActivityApiRefListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root, but the returned binding still
        // refers to the inflated layout's own root view, not to root.
        return ViewDataBinding.<PnActivityApiRefListBinding>inflateInternal(inflater, network.particle.auth.R.layout.pn_activity_api_ref_list, root, attachToRoot, component);
    }

    /**
     * For views inflated without data binding. A view with no tag gives a RuntimeException, and a
     * tag other than "layout/pn_activity_api_ref_list_0" gives an IllegalArgumentException from
     * the mapper.
     */
    public static PnActivityApiRefListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PnActivityApiRefListBinding bind(@NonNull View view, @Nullable Object component) {
        // This bind is ViewDataBinding's static helper, which asks the registered mappers for the
        // binding of this layout id; the cast holds because DataBinderMapperImpl returns a
        // PnActivityApiRefListBindingImpl for it.
        return (PnActivityApiRefListBinding)bind(component, view, network.particle.auth.R.layout.pn_activity_api_ref_list);
    }
}

/*
 * Routes calls from many listener interfaces to static handlers in screens, fragments and library
 * classes, casting the captured target to whatever type each handler needs. Methods with one
 * handler ignore the selector; the rest switch on it, and their default branch takes every
 * unlisted value. Two methods do their own work rather than forward: apply can serialize an event
 * or drain a cursor into a message store, and then turns a finished task's bundle into a
 * registration string or an IOException.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.zendetor.auth.controller.AuthCoreWebActivity;
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment;
import com.zendetor.gui.AADeployFragment;
import com.zendetor.gui.SwapConfirmDialog;
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity;
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity;
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity;
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity;
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import network.particle.auth.ui.MainActivity;

import org.slf4j.Logger;
import org.web3j.protocol.rx.JsonRpc2_0Rx;

/**
 * One class backing several callback lambdas; {@link #type} selects which body runs
 * and {@link #target} is the captured object.
 */
public final class DelegatingCallback implements
                                      ActivityCallback,
                                      OnItemClickListener,
                                      ActivityResultCallback,
                                      AccessibilityViewCommand,
                                      CountrySelectListener,
                                      co,
                                      nu,
                                      OnItemChildClickListener,
                                      AccessibilityManagerCompat.TouchExplorationStateChangeListener,
                                      iE0,
                                      FragmentResultListener,
                                      xp,
                                      dL,
                                      InputConnectionCompat.OnCommitContentListener,
                                      ResultCallback2,
                                      xo0 {
    
    /**
     * Fixed at construction; methods with a single handler never read it, and in switching methods
     * any value without its own case goes to the default branch.
     */
    public final int type;
    
    /**
     * Each method casts this to its own expected type, so pairing a type code with the wrong kind
     * of object throws ClassCastException only when that callback fires.
     */
    public final Object target;
    
    /**
     * Takes the target first and the selector second; the two must agree, for example type 2 with
     * an AuthCoreWebActivity when used as an activity-result callback.
     */
    public DelegatingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onResultReceived(String str, boolean isComplete) {
        // Passes the current code text and whether input is complete straight to the fragment's
        // handler.
        CkConfirmVerificationCodeFragment.onCodeInputChanged((CkConfirmVerificationCodeFragment)target, str,
                isComplete);
    }
    
    @Override
    public Object apply(Object cursor) {
        // Type 13 serializes an event to bytes, type 19 forwards a string to JsonRpc2_0Rx.d, and
        // every other value treats the argument as a Cursor.
        switch (type) {
            case 13: {
                qu0 event = (qu0)cursor;
                // Encodes the event to a string, logs it at debug level, and returns its bytes in
                // the charset held by kk.a.
                String encoded = ru0.b.h(event);
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                byte[] bytes = encoded.getBytes(kk.a);
                return bytes;
            }
            case 19:
                return JsonRpc2_0Rx.d((JsonRpc2_0Rx)target, (String)cursor);
            default: {
                // Expects column 0 as an int id and column 1 as a string; every remaining row goes
                // to the store's J with SZ.MESSAGE_TOO_OLD, and an empty cursor simply skips the
                // loop, so the result is always null.
                Cursor topicCursor = (Cursor)cursor;
                zo0 store = (zo0)target;
                while (topicCursor.moveToNext()) {
                    int msgId = topicCursor.getInt(0);
                    String payload = topicCursor.getString(1);
                    store.J(msgId, SZ.MESSAGE_TOO_OLD, payload);
                }
                return null;
            }
        }
    }
    
    @Override
    public void b(eh0 ehVar) {
        // Type 8 hands the value to the native-component deferred proxy; any other value casts
        // target to CrashlyticsRemoteConfigListener for RemoteConfigDeferredProxy.a.
        switch (type) {
            case 8: {
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)target, ehVar);
                return;
            }
            default: {
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)target, ehVar);
                return;
            }
        }
    }
    
    @Override
    public void onPositionChanged(int pos) {
        // Type 0 goes to AddCustomTokenActivity, type 3 to the NFT choice fragment, and any other
        // value to the token choice fragment.
        switch (type) {
            case 0: {
                AddCustomTokenActivity.a((AddCustomTokenActivity)target, pos);
                return;
            }
            case 3: {
                BatchSendNFTChoiceFragment.a((BatchSendNFTChoiceFragment)target, pos);
                return;
            }
            default: {
                BatchSendTokenChoiceFragment.a((BatchSendTokenChoiceFragment)target, pos);
                return;
            }
        }
    }
    
    @Override
    public Object h(Km dependencyContainer) {
        // Type 7 ignores the container and returns target itself; other values pass the container
        // to CrashlyticsRegistrar.a with target as the registrar.
        switch (type) {
            case 7: {
                return target;
            }
            default: {
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar)target, dependencyContainer);
            }
        }
    }
    
    /**
     * Ignores type and writes every message at SLF4J debug level on the captured logger.
     */
    @Override
    public void log(String message) {
        ((Logger)target).debug(message);
    }
    
    @Override
    public void onActivityResult(Object result) {
        // Every branch casts result to ActivityResult; types 2, 10, 20, 21 and 22 have their own
        // handlers and any other value reaches PnWalletMainFragment.
        switch (type) {
            case 2: {
                AuthCoreWebActivity.deliverActivityResult((AuthCoreWebActivity)target, (ActivityResult)result);
                return;
            }
            case 10: {
                AADeployFragment.handleActivityResult((AADeployFragment)target, (ActivityResult)result);
                return;
            }
            case 20: {
                SwapConfirmDialog.onFeeSelected((SwapConfirmDialog)target, (ActivityResult)result);
                return;
            }
            case 21: {
                MainActivity.handleActivityResult((MainActivity)target, (ActivityResult)result);
                return;
            }
            case 22: {
                NewOrEditAddressActivity.onScanResult((NewOrEditAddressActivity)target, (ActivityResult)result);
                return;
            }
            default: {
                PnWalletMainFragment.handleLauncherResult((PnWalletMainFragment)target, (ActivityResult)result);
                return;
            }
        }
    }
    
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int n, Bundle bundle) {
        // Target must be the View receiving committed content; the boolean from
        // InputConnectionCompat.a is returned unchanged.
        return InputConnectionCompat.a((View)this.target, inputContentInfoCompat, n, bundle);
    }
    
    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // Target must be a Kotlin Function2; the key and bundle are handed with it to
        // FragmentKt.a.
        FragmentKt.a((Function2)this.target, key, bundle);
    }
    
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // Ignores type; child clicks always go to the DApp browser search history handler.
        DAppBrowserSearchActivity.onHistoryChildClick((DAppBrowserSearchActivity)target, baseQuickAdapter, view, n);
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // Types 1, 23 and 14 pick their own screen; every other value is treated as a network
        // choice selection.
        switch (type) {
            case 1: {
                AppearenceActivity.onThemeItemClick((AppearenceActivity)target, baseQuickAdapter, view, n);
                return;
            }
            case 23: {
                PNBridgeHistoryActivity.onItemClicked((PNBridgeHistoryActivity)target, baseQuickAdapter, view, n);
                return;
            }
            case 14: {
                ExperimentalActivity.onSmartAccountClick((ExperimentalActivity)target, baseQuickAdapter, view, n);
                return;
            }
            default: {
                PNBridgeNetworkChoiceActivity.onNetworkSelected((PNBridgeNetworkChoiceActivity)target, baseQuickAdapter, view, n);
                return;
            }
        }
    }
    
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (type) {
            case 12: {
                xx binding = (xx)target;
                AutoCompleteTextView autoComplete = binding.h;
                // Leaves accessibility untouched when the binding has no AutoCompleteTextView or
                // when LG0.p0 returns true for it.
                if (autoComplete == null || LG0.p0(autoComplete)) {
                    return;
                }
                // Uses the Android accessibility constants: touch exploration on sets binding.d to
                // 2 (not important), off sets it to 1 (important).
                ViewCompat.setImportantForAccessibility(binding.d, enabled ? 2 : 1);
                return;
            }
            default: {
                SearchBar.a((SearchBar)target, enabled);
                return;
            }
        }
    }
    
    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        // Ignores type and returns the drag handle's result for the accessibility command.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView)target, v, arguments);
    }
    
    @Override
    public Object then(WB0 task) throws IOException {
        // Reads the registration id out of the completed task's result bundle.
        rW0 completedTask = (rW0)task;
        Object taskResult;
        // Reads the task's state under its lock a so the flags, failure and result are seen
        // together; Ny0.q is given flag c with the message "Task is not yet complete".
        synchronized (completedTask.a) {
            Ny0.q(completedTask.c, "Task is not yet complete");
            // Checks run in order: cancellation first, then an IOException rethrown as is, then
            // any other failure wrapped in RuntimeExecutionException, and only then the result in
            // e.
            if (completedTask.d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(completedTask.f)) {
                throw IOException.class.cast(completedTask.f);
            }
            Exception failure = completedTask.f;
            if (failure != null) {
                throw new RuntimeExecutionException(failure);
            }
            taskResult = completedTask.e;
        }
        Bundle bundle = (Bundle)taskResult;
        // A completed task with no bundle is reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Prefers "registration_id", then "unregistered"; either non-null value is returned as is.
        String value = bundle.getString("registration_id");
        if (value == null) {
            value = bundle.getString("unregistered");
            if (value == null) {
                // With neither key present, "RST" becomes INSTANCE_ID_RESET and any other error
                // text becomes the IOException message, for example an error of "TIMEOUT" throws
                // IOException("TIMEOUT").
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // No recognized key at all logs the whole bundle with a stack trace and falls back
                // to SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return value;
    }
}

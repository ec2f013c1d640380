/*
 * Coroutine lambda that handles each WalletConnect Sign event for the main wallet fragment. Each
 * call to invoke builds a fresh instance that holds the event in model, then runs invokeSuspend
 * directly. A session proposal is serialized to JSON and opens the connect dialog activity. A
 * session request is handed to the fragment's particleWalletProvider with its topic, id, method
 * and params. Both paths run only when the current wallet passes the isParticleAdapter check; any
 * other event is only logged.
 */
package com.zendetor.gui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.JsonUtils;
import com.zendetor.core.Logger3;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class WalletConnectEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public WalletConnectEventHandler(PnWalletMainFragment pnWalletMainFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = pnWalletMainFragment;

    }

    /**
     * The event for this run. create and invoke set it before invokeSuspend reads it.
     */
    public Object model;
    public final PnWalletMainFragment fragment;
    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        WalletConnectEventHandler walletConnectEventHandler = new WalletConnectEventHandler(this.fragment, continuationCallback);
        walletConnectEventHandler.model = obj;
        return walletConnectEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Sign.Model model = (Sign.Model) obj;
        Continuation continuationCallback = (Continuation) obj2;
        WalletConnectEventHandler walletConnectEventHandler = new WalletConnectEventHandler(this.fragment, continuationCallback);
        walletConnectEventHandler.model = model;
        return walletConnectEventHandler.invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intent intent = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        Sign.Model model = (Sign.Model) this.model;
        // Every event is logged, whatever its type.
        Logger3.log("wcEventModels", model);
        if (model instanceof Sign.Model.SessionProposal) {
            WalletUtils walletUtils = WalletUtils.INSTANCE;
            WalletInfo wallet$particle_wallet_release = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
            // The current wallet must be set; a null wallet throws here.
            Intrinsics.checkNotNull(wallet$particle_wallet_release);
            if (walletUtils.isParticleAdapter(wallet$particle_wallet_release)) {
                // The whole proposal goes to the dialog as a JSON string and not as a Parcelable.
                String c2 = JsonUtils.toJson(model);
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intrinsics.checkNotNull(c2);
                // The intent is built only when debugEnabled is false. With the flag on, intent
                // stays null and no dialog is opened.
                if (!DebugFlags.debugEnabled) {
                    intent = new Intent(requireActivity, WalletConnectDialogActivity.class);
                    intent.putExtra("DATA_KEY", c2);
                    // The topic extra is set to null explicitly.
                    intent.putExtra("topic", (String) null);
                }
                if (intent != null) {
                    Fragment frag = this.fragment;
                    // A failed start, for example a detached fragment making requireContext throw,
                    // is printed and not passed on.
                    try {
                        frag.requireContext().startActivity(intent);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else if (model instanceof Sign.Model.SessionRequest) {
            WalletUtils walletUtils2 = WalletUtils.INSTANCE;
            WalletInfo wallet$particle_wallet_release2 = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
            Intrinsics.checkNotNull(wallet$particle_wallet_release2);
            // Requests get the same wallet check as proposals; if it fails, they are dropped
            // without a reply.
            if (walletUtils2.isParticleAdapter(wallet$particle_wallet_release2)) {
                Sign.Model.SessionRequest modelsw = (Sign.Model.SessionRequest) model;
                String topic = modelsw.getTopic();
                long id = modelsw.getRequest().getId();
                String params = modelsw.getRequest().getParams();
                String method = modelsw.getRequest().getMethod();
                // The four request values go to the fragment in this order: topic, id, method,
                // params.
                this.fragment.particleWalletProvider(topic, id, method, params);
            }
        }
        return Unit.INSTANCE;
    }
}

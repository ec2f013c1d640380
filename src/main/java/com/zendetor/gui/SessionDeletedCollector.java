package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import com.zendetor.core.DB0;
import com.zendetor.core.Yp;
import com.zendetor.core.aH0;
import com.zendetor.core.ex0;
import com.zendetor.core.gH;
import com.zendetor.core.wp;
import com.walletconnect.sign.client.Sign;

/**
 * Coroutine body run once for each Sign.Model. Only a deleted session causes the wallet info to be
 * synced again.
 */
public final class SessionDeletedCollector extends DB0 implements gH {
    public Object model;
    public final PnWalletMainFragment fragment;

    public SessionDeletedCollector(PnWalletMainFragment pnWalletMainFragment, wp continuation) {
        super(2, continuation);
        this.fragment = pnWalletMainFragment;
    }

    @Override
    public final wp create(Object obj, wp continuation) {
        // Each call gets a new instance holding its own model, so concurrent calls never share the
        // model field.
        SessionDeletedCollector collector = new SessionDeletedCollector(this.fragment, continuation);
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionDeletedCollector) create((Sign.Model) obj, (wp) obj2)).invokeSuspend(aH0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Yp suspended = Yp.COROUTINE_SUSPENDED;
        ex0.F(obj);
        // All other model types are ignored.
        if ((Sign.Model) this.model instanceof Sign.Model.DeletedSession) {
            this.fragment.syncWalletInfo();
        }
        return aH0.a;
    }
}

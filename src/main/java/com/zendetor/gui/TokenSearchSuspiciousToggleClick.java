/*
 * Click handler on the token search screen that flips the hide-suspicious-tokens setting, shows
 * the new value on the screen's switch, then posts a TokenRefreshEvent on the default EventBus so
 * subscribers can refresh.
 */
package com.zendetor.gui;

import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.data.event.TokenRefreshEvent;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenSearchSuspiciousToggleClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSearchTokensActivity activity;

    public TokenSearchSuspiciousToggleClick(WalletSearchTokensActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object view) {
        ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
        // XOR with true negates the stored flag, e.g. true becomes false.
        setting.setHideSuspiciousToken$particle_wallet_release(setting.isHideSuspiciousToken$particle_wallet_release() ^ true);
        ((TokenListBindingBase) this.activity.getBinding()).ivHiddenSuspiciousToken.setSwitchState(setting.isHideSuspiciousToken$particle_wallet_release());
        // Posted after the setting has changed, so subscribers that read it see the new value.
        EventBus.getDefault().post(new TokenRefreshEvent());
        return Unit.INSTANCE;
    }
}

/*
 * Click handler on the NFT management screen that flips the hide-suspicious-NFT setting, shows the
 * new state on the switch and broadcasts a refresh event. The switch reads the setting back after
 * it is written, so the displayed state matches what was stored.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.data.event.NFTRefreshEvent;
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftHideSuspiciousToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletNftManageActivity activity;

    public NftHideSuspiciousToggleHandler(WalletNftManageActivity walletNftManageActivity) {
        super(1);
        this.activity = walletNftManageActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
        // Each click inverts the stored value: true becomes false and false becomes true.
        particleWalletSetting.setHideSuspiciousNFT$particle_wallet_release(!particleWalletSetting.isHideSuspiciousNFT$particle_wallet_release());
        BaseTopActivity walletNftManageActivity = this.activity;
        int i = WalletNftManageActivity.defaultValue;
        ((PnSwitchBinding) walletNftManageActivity.getBinding()).toggleSwitch.setSwitchState(particleWalletSetting.isHideSuspiciousNFT$particle_wallet_release());
        // The event is posted on the default EventBus, so any NFTRefreshEvent subscriber can
        // reload under the new setting.
        EventBus.getDefault().post(new NFTRefreshEvent());
        return Unit.INSTANCE;
    }
}

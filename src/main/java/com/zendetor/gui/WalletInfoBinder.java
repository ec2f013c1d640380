/*
 * Fills the wallet detail view of ChangeWalletNameFragment2 from one WalletInfo: the name, a
 * shortened address, the icon, the logout button's text and whether rlWalletInfo shows. Every view
 * is reached through the fragment's current binding, so the binding must exist when invoke runs.
 * ParticleNetwork's AA mode flag decides both which name is shown and whether the address is
 * swapped for a smart address.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.base.utils.StringExtKt;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.core.ArrayHelpers;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;
import coil.ImageLoader;
import com.zendetor.core.ImageLoadServiceImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.ListHelpers;
import kotlin.Unit;
public final class WalletInfoBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeWalletNameFragment2 fragment;

    public WalletInfoBinder(ChangeWalletNameFragment2 changeWalletNameFragment2) {
        super(1);
        this.fragment = changeWalletNameFragment2;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        WalletInfo walletInfo = (WalletInfo) obj;
        Intrinsics.checkNotNullParameter(walletInfo, "it");
        String name = ParticleNetwork.isAAModeEnable() ? walletInfo.getAaName() : walletInfo.getName();
        ((AbstractWalletInfoBinding) this.fragment.getBinding()).tvWalletName.setText(name);
        // The address is resolved from the wallet and converted using the chain info looked up by
        // the wallet's chain id, before any AA swap.
        String base58 = StringExtKt.toTronBase58(WalletInfoKt.resolveAddress(walletInfo), ChainInfoKt.getChainInfoById(walletInfo.getChainId()));
        if (ParticleNetwork.isAAModeEnable()) {
            // If the smart address lookup throws, or returns null so checkNotNull throws, the
            // stack trace is printed and the converted address is kept.
            try {
                String smartAddress = ParticleNetwork.getAAService().getSmartAddress(base58);
                Intrinsics.checkNotNull(smartAddress);
                base58 = smartAddress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((AbstractWalletInfoBinding) this.fragment.getBinding()).tvAddress.setText(TokenAmountFormatter.abbreviateAddressSafe(base58));
        ImageView imageView = ((AbstractWalletInfoBinding) this.fragment.getBinding()).ivWalletIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivWalletIcon");
        // The icon view is clipped to a rounded outline before either image request targets it.
        ImageUtils.clipOutlineRounded(imageView);
        // A configured Particle wallet icon is used only for Particle wallets; otherwise the icon
        // comes from the wallet name. Both paths build a request with one transformation tied to
        // the view and enqueue it.
        if (WalletInfoKt.isParticleWallet(walletInfo) && ParticleWalletSetting.INSTANCE.getWalletIcon() != null) {
            ImageView imageView2 = ((AbstractWalletInfoBinding) this.fragment.getBinding()).ivWalletIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivWalletIcon");
            String walletIcon = ParticleWalletSetting.INSTANCE.getWalletIcon();
            ImageLoader loader = ImageLoaderProvider.getLoader(imageView2.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView2.getContext());
            builder.data = walletIcon;
            builder.transformations = ListHelpers.toImmutableList(ArrayHelpers.toList(new ImageTransformation[]{ImageTransformations.create(builder, imageView2)}));
            ImageRequest request = builder.build();
            ((ImageLoadServiceImpl) loader).enqueue(request);
        } else {
            ImageView imageView3 = ((AbstractWalletInfoBinding) this.fragment.getBinding()).ivWalletIcon;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivWalletIcon");
            Object walletIcon2 = ChainInfoKt.getWalletIcon(walletInfo.getWalletName());
            ImageLoader loader2 = ImageLoaderProvider.getLoader(imageView3.getContext());
            ImageRequestBuilder builder2 = new ImageRequestBuilder(imageView3.getContext());
            builder2.data = walletIcon2;
            builder2.transformations = ListHelpers.toImmutableList(ArrayHelpers.toList(new ImageTransformation[]{ImageTransformations.create(builder2, imageView3)}));
            ImageRequest request2 = builder2.build();
            ((ImageLoadServiceImpl) loader2).enqueue(request2);
        }
        // SolanaConnect and EVMConnect wallets show rlWalletInfo with a delete label; Particle
        // hides it with a logout label; any other name, including null since areEqual compares
        // nulls safely, hides it with a disconnect label.
        if (!Intrinsics.areEqual(walletInfo.getWalletName(), MobileWCWalletName.SolanaConnect.name()) && !Intrinsics.areEqual(walletInfo.getWalletName(), MobileWCWalletName.EVMConnect.name())) {
            if (Intrinsics.areEqual(walletInfo.getWalletName(), MobileWCWalletName.Particle.name())) {
                ((AbstractWalletInfoBinding) this.fragment.getBinding()).rlWalletInfo.setVisibility(View.GONE);
                ((AbstractWalletInfoBinding) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_logout));
            } else {
                ((AbstractWalletInfoBinding) this.fragment.getBinding()).rlWalletInfo.setVisibility(View.GONE);
                ((AbstractWalletInfoBinding) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_disconnect));
            }
        } else {
            ((AbstractWalletInfoBinding) this.fragment.getBinding()).rlWalletInfo.setVisibility(View.VISIBLE);
            ((AbstractWalletInfoBinding) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_delete));
        }
        return Unit.INSTANCE;
    }
}

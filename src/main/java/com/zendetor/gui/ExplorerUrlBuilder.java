/*
 * Builds a block-explorer URL from the current chain's explorer base URL and an address or hash,
 * and appends a cluster query holding the chain id.
 */
package com.zendetor.gui;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.QueryEvmType;
import com.zendetor.core.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

public abstract class ExplorerUrlBuilder {
    public static String buildExplorerUrl(QueryEvmType queryType, String address) {
        Intrinsics.checkNotNullParameter(queryType, "queryType");
        Intrinsics.checkNotNullParameter(address, "address");
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // Tron chains use a fragment-style transaction path and drop the first two characters of
        // the value, so an input shorter than two characters makes substring throw.
        if (ChainExtKt.isTron(network.getChainInfo())) {
            StringBuilder append = ErrorUtils.appendPath(network.getChainInfo().getBlockExplorerUrl(), "/#/transaction/");
            String substring = address.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return ErrorUtils.appendPath(append.append(substring).toString(), "?cluster=").append(network.getChainId()).toString();
        }
        // Other chains join base, the query type's value and the address with slashes, add the
        // cluster query, then trim the whole string.
        return StringUtils.trim(ErrorUtils.appendPath(network.getChainInfo().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + address, "?cluster=").append(network.getChainId()).toString()).toString();
    }
}

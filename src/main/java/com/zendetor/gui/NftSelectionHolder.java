/*
 * Static, process-wide slots holding one NFT and one address; both start null.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class NftSelectionHolder {
    public static NftInfo selectedNft;
    public static String selectedAddress;
    public static final NftSelectionHolder INSTANCE = new NftSelectionHolder();
}

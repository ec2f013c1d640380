/*
 * Lookup table from data binding variable id to variable name, for ids 0 to 28.
 */
package com.zendetor.gui;

import android.util.SparseArray;

public abstract class BrIdStrings {
    /**
     * Sized for its 29 entries. The bindings use these same ids as literals, for example 7
     * imageURI, 18 position, 24 tokenTrans and 27 viewModel.
     */
    public static final SparseArray names = new SparseArray(29);

    static {
        // Id 0, _all, stands for a change to every property.
        names.put(0, "_all");
        names.put(1, "addressInfo");
        names.put(2, "bf");
        names.put(3, "blockChain");
        names.put(4, "context");
        names.put(5, "fromData");
        names.put(6, "gasViewModel");
        names.put(7, "imageURI");
        names.put(8, "imageUrl");
        names.put(9, "isAAMode");
        names.put(10, "isChoiceMode");
        names.put(11, "itemNFT");
        names.put(12, "keyBoardShow");
        names.put(13, "logoURI");
        names.put(14, "nftInfo");
        names.put(15, "noRecordsTips");
        names.put(16, "noRecordsTitle");
        names.put(17, "pn");
        names.put(18, "position");
        names.put(19, "title");
        names.put(20, "toData");
        names.put(21, "token");
        names.put(22, "tokenJoin");
        names.put(23, "tokenName");
        names.put(24, "tokenTrans");
        names.put(25, "totalCount");
        names.put(26, "transInfo");
        names.put(27, "viewModel");
        names.put(28, "walletNFT");
    }
}

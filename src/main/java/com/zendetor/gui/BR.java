/*
 * Holds the integer ids of data binding variables, one constant per name, numbered in alphabetical
 * order after _all. Bindings compare these ids in setVariable; ConnectWalletBinding and
 * DepositAddressBinding accept only id 7, which is imageURI here.
 */
package com.zendetor.gui;

public class BR {
  /**
   * Zero stands for all variables at once rather than for any single named one.
   */
  public static final int _all = 0;
  public static final int addressInfo = 1;
  public static final int bf = 2;
  public static final int blockChain = 3;
  public static final int context = 4;
  public static final int fromData = 5;
  public static final int gasViewModel = 6;
  public static final int imageURI = 7;
  public static final int imageUrl = 8;
  public static final int isAAMode = 9;
  public static final int isChoiceMode = 10;
  public static final int isEvm = 11;
  public static final int itemNFT = 12;
  public static final int keyBoardShow = 13;
  public static final int logoURI = 14;
  public static final int nftInfo = 15;
  public static final int noRecordsTips = 16;
  public static final int noRecordsTitle = 17;
  public static final int pn = 18;
  public static final int position = 19;
  public static final int title = 20;
  public static final int toData = 21;
  public static final int token = 22;
  public static final int tokenJoin = 23;
  public static final int tokenName = 24;
  public static final int tokenTrans = 25;
  public static final int totalCount = 26;
  public static final int transInfo = 27;
  public static final int viewModel = 28;
  public static final int walletNFT = 29;
}

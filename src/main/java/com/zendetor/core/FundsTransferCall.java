/*
 * Holds every argument of one funds transfer so it can be run later as a Callable, for example on
 * an executor. The constructor stores the web3j client, raw transaction manager, chain id,
 * recipient, amount with its unit, gas price, gas limit and nonce unchanged. call passes them all
 * to Transfer.a and returns its result.
 */
package com.zendetor.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.Callable;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.methods.response.EthChainId;
import org.web3j.tx.RawTransactionManager;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.Transfer;
import org.web3j.utils.Convert;

public final class FundsTransferCall implements Callable {
    public final Web3j web3j;
    /**
     * Typed as the general TransactionManager, but it can only hold the RawTransactionManager the
     * constructor receives.
     */
    public final TransactionManager transactionManager;
    public final EthChainId chainId;
    public final String toAddress;
    public final BigDecimal value;
    public final Convert.Unit unit;
    public final BigInteger gasPrice;
    public final BigInteger gasLimit;
    public final BigInteger nonce;

    public FundsTransferCall(Web3j web3j, RawTransactionManager rawTransactionManager, EthChainId ethChainId, String toAddress, BigDecimal value, Convert.Unit unit, BigInteger gasPrice, BigInteger gasLimit, BigInteger nonce) {
        this.web3j = web3j;
        this.transactionManager = rawTransactionManager;
        this.chainId = ethChainId;
        this.toAddress = toAddress;
        this.value = value;
        this.unit = unit;
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
        this.nonce = nonce;
    }

    @Override
    public final Object call() {
        // This cast always succeeds because the final field is assigned only from a
        // RawTransactionManager parameter.
        return Transfer.a(this.web3j, (RawTransactionManager) this.transactionManager, this.chainId, this.toAddress, this.value, this.unit, this.gasPrice, this.gasLimit, this.nonce);
    }
}

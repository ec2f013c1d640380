/*
 * Wraps a contract and a function as a Callable that, when run, passes both to one of three static
 * Contract methods chosen by kind: 0 selects a, 1 selects k, and any other value selects c.
 */
package com.zendetor.core;

import java.util.concurrent.Callable;

import org.web3j.abi.datatypes.Function;
import org.web3j.tx.Contract;

public final class CallTask implements Callable {
    public final int kind;
    public final Contract contract;
    public final Function function;

    public CallTask(Contract contract, Function function, int kind) {
        this.kind = kind;
        this.contract = contract;
        this.function = function;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Contract.a(this.contract, this.function);
            case 1:
                return Contract.k(this.contract, this.function);
            default:
                return Contract.c(this.contract, this.function);
        }
    }
}

/*
 * Callback contract that receives either a result or an exception; each method returns a boolean
 * to its caller.
 */
package com.zendetor.core;

public interface ResultHandler2 {

    boolean onResult(ResultValue result);

    boolean onError(Exception e);

}

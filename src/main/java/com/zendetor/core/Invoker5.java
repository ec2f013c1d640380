/*
 * Function type whose single invoke method takes five untyped arguments.
 */
package com.zendetor.core;

import kotlin.Function;

public interface Invoker5 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}

package com.zendetor.core;

public interface Invoker5 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}

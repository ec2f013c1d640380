/*
 * Contract for looking up items by a Kotlin FqName, either as a collection built with a Function1
 * argument or as a list.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public interface Lookup {
    Collection collectionFor(FqName kg, Function1 function1);

    List listFor(FqName kg);
}

package com.zendetor.core;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public interface Lookup {
    /**
     * Takes a function1 along with the key; listFor takes the key alone.
     */
    Collection collectionFor(KG kg, Function1 function1);

    List listFor(KG kg);
}

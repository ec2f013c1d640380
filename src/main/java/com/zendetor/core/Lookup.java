package com.zendetor.core;

import java.util.Collection;
import java.util.List;

public interface Lookup {
    /**
     * Takes a function1 along with the key; listFor takes the key alone.
     */
    Collection collectionFor(KG kg, eH function1);

    List listFor(KG kg);
}

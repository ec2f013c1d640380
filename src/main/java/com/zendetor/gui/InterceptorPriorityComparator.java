/*
 * Orders interceptors by priority. Passing the second interceptor's priority to the helper first
 * reverses the helper's usual argument order.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.Interceptor;
import com.zendetor.core.HexEncoding;

import java.util.Comparator;

public final class InterceptorPriorityComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return HexEncoding.compare(((Interceptor) obj2).priority(), ((Interceptor) obj).priority());
    }
}

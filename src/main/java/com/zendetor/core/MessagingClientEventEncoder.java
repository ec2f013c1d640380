/*
 * Single shared encoder whose class load passes the name messagingClientEventExtension to gD.a;
 * encode treats its second argument as an r90.
 */
package com.zendetor.core;

public final class MessagingClientEventEncoder implements q90 {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        gD.a("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        k2.B(obj);
        r90 context = (r90) obj2;
        throw null;
    }
}

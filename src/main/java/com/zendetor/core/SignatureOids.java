/*
 * Builds Bouncy Castle ASN.1 object identifiers when the interface is first initialized, keeping
 * only one of them in SIGNATURE_OIDS.
 */
package com.zendetor.core;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface SignatureOids {
    /**
     * Interface fields are implicitly static and final; this holds the last identifier createOids
     * creates.
     */
    ASN1ObjectIdentifier SIGNATURE_OIDS = createOids();

    // Instantiates the identifiers in order; only the last one is kept.
    static ASN1ObjectIdentifier createOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");
        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6");
        new ASN1ObjectIdentifier("1.3.14.3.2.7");
        new ASN1ObjectIdentifier("1.3.14.3.2.8");
        new ASN1ObjectIdentifier("1.3.14.3.2.9");
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        return new ASN1ObjectIdentifier("1.3.14.3.2.26");
    }

    /**
     * Always true; initializing it runs createMoreOids, whose three identifiers are all discarded.
     */
    boolean initialized = createMoreOids();

    static boolean createMoreOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.27");
        new ASN1ObjectIdentifier("1.3.14.3.2.29");
        new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}

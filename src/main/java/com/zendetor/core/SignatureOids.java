package com.zendetor.core;

public interface SignatureOids {
    /**
     * Interface fields are evaluated in declaration order when the interface is initialized, so
     * createOids runs before createMoreOids.
     */
    AsnObjectId SIGNATURE_OIDS = createOids();

    // Instantiates the identifiers in order; only the last one is kept.
    static AsnObjectId createOids() {
        new AsnObjectId("1.3.14.3.2.2");
        new AsnObjectId("1.3.14.3.2.3");
        new AsnObjectId("1.3.14.3.2.4");
        new AsnObjectId("1.3.14.3.2.6");
        new AsnObjectId("1.3.14.3.2.7");
        new AsnObjectId("1.3.14.3.2.8");
        new AsnObjectId("1.3.14.3.2.9");
        new AsnObjectId("1.3.14.3.2.17");
        return new AsnObjectId("1.3.14.3.2.26");
    }

    /**
     * This is always true; the field exists so the three constructors below run at initialization.
     */
    boolean initialized = createMoreOids();

    static boolean createMoreOids() {
        new AsnObjectId("1.3.14.3.2.27");
        new AsnObjectId("1.3.14.3.2.29");
        new AsnObjectId("1.3.14.7.2.1.1");
        return true;
    }
}

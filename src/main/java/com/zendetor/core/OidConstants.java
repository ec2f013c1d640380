/*
 * Declares object identifiers as interface constants, either parsed from dotted strings or taken
 * from BaseOids. The static init methods run once during interface initialization, in declaration
 * order, and each constant holds only the value its method returns.
 */
package com.zendetor.core;

public interface OidConstants {
    ObjectId baseOid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    ObjectId signatureOids = initSignatureOids();

    /**
     * Runs after baseOid is set, because it is declared above; signatureOids receives the
     * identifier ending in 3.4.1.
     */
    static ObjectId initSignatureOids() {
        new ObjectId(baseOid, "1");
        new ObjectId(baseOid, "2");
        new ObjectId(baseOid, "3");
        new ObjectId(baseOid, "4");
        new ObjectId(baseOid, "5");
        ObjectId branch = new ObjectId("1.3.6.1.4.1.8301.3.1.3.3");
        new ObjectId(branch, "1");
        new ObjectId(branch, "2");
        new ObjectId(branch, "3");
        new ObjectId(branch, "4");
        new ObjectId(branch, "5");
        return new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    /**
     * McEliecePrivateKey.getEncoded uses this as the key algorithm identifier.
     */
    ObjectId keyBaseOid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2");

    ObjectId keyOids = initKeyOids();

    static ObjectId initKeyOids() {
        new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return BaseOids.primaryOid;
    }

    ObjectId hashOid = BaseOids.hashOid;
    ObjectId digestOid = BaseOids.digestOid;

    ObjectId cipherOid = initCipherOid();

    /**
     * Reading BaseOids fields causes that class to initialize if it has not done so yet.
     */
    static ObjectId initCipherOid() {
        ObjectId first = BaseOids.primaryOid;
        ObjectId second = BaseOids.primaryOid;
        ObjectId third = BaseOids.primaryOid;
        ObjectId fourth = BaseOids.primaryOid;
        return BaseOids.cipherOid;
    }

    ObjectId cipherOids = initCipherOids();

    static ObjectId initCipherOids() {
        ObjectId first = BaseOids.primaryOid;
        ObjectId second = BaseOids.primaryOid;
        ObjectId third = BaseOids.primaryOid;
        ObjectId fourth = BaseOids.primaryOid;
        return BaseOids.cipherSetOid;
    }

    ObjectId kemOid = BaseOids.kemOid;
}

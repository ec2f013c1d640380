/*
 * Immutable value pairing a privacy context with a product-ID origin. Equality, hashing and text
 * are built from both fields, and either field may be null.
 */
package com.zendetor.core;

public final class ComplianceData extends AbstractComplianceData {
    public final PrivacyContext privacyContext;
    public final ProductOrigin productIdOrigin;

    public ComplianceData(PrivacyContextValue privacyContext, ProductOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both fields must match, compared with equals, with null equal only to null.
        if (obj instanceof AbstractComplianceData) {
            AbstractComplianceData sn = (AbstractComplianceData) obj;
            PrivacyContext privacyContext = this.privacyContext;
            if (privacyContext != null ? privacyContext.equals(((ComplianceData) sn).privacyContext)
                    : ((ComplianceData) sn).privacyContext == null) {
                ProductOrigin productIdOrigin = this.productIdOrigin;
                if (productIdOrigin != null ? productIdOrigin.equals(((ComplianceData) sn).productIdOrigin)
                        : ((ComplianceData) sn).productIdOrigin == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        PrivacyContext privacyContext = this.privacyContext;
        // Mixes the first hash with the constant 1000003 before XORing in the second. With both
        // fields null, (0 ^ 1000003) * 1000003 wraps as an int to -721379959.
        int hashCode = ((privacyContext == null ? 0 : privacyContext.hashCode()) ^ 1000003) * 1000003;
        ProductOrigin productIdOrigin = this.productIdOrigin;
        return (productIdOrigin != null ? productIdOrigin.hashCode() : 0) ^ hashCode;
    }

    /**
     * Prints both fields by their own toString, showing a null field as "null".
     */
    public String toString() {
        return "ComplianceData{privacyContext=" + privacyContext + ", productIdOrigin=" + productIdOrigin + "}";
    }
}

package com.zendetor.core;

/** Not declared in the first commit; written from its users (ComplianceData), with only what they use. */
public interface PrivacyContextValue extends PrivacyContext {
}

package com.zendetor.core;

/** The side a JAX-RS component is meant for (jakarta.ws.rs.ConstrainedTo). */
public enum RuntimeType {
    CLIENT,
    SERVER
}

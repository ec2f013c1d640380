/*
 * Abstract subclass of HolderBase that declares no members of its own.
 */
package com.zendetor.core;

public abstract class BaseHolder extends HolderBase {
}

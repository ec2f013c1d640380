/*
 * Empty subclass of EmptyViewModel that adds no members.
 */
package com.zendetor.gui;

public final class PlaceholderDialog extends EmptyViewModel {
}

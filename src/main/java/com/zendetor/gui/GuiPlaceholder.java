/*
 * Declares a final subclass of EmptyViewModel that adds no members of its own.
 */
package com.zendetor.gui;

public final class GuiPlaceholder extends EmptyViewModel {
}

/*
 * A ViewModel subclass with no fields or methods, so it holds no state.
 */
package com.zendetor.gui;

import androidx.lifecycle.ViewModel;

public class EmptyViewModel extends ViewModel {
}

/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
	public final Function1 function;

	public FunctionObserverAdapter(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final boolean equals(Object other) {
		// Equality and hashCode both follow the wrapped function, so two adapters around the same
		// function are equal and hash alike. Any object that is not both an Observer and a
		// FunctionAdapter compares unequal.
		return other instanceof Observer && other instanceof FunctionAdapter
				? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())
				: false;
	}

	@Override
	public final Function getFunctionDelegate() {
		return function;
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}
}

/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface, and each onChanged
 * call invokes the function with the new value.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TypedFunctionObserverAdapter implements Observer, FunctionAdapter {
	public final Function1 function;

	public TypedFunctionObserverAdapter(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final boolean equals(Object other) {
		// Two adapters are equal when they wrap equal functions, matching hashCode, which also
		// comes from the function. Any object that is not both an Observer and a FunctionAdapter
		// compares unequal.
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

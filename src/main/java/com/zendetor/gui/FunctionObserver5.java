/*
 * Wraps a one-argument function as an androidx Observer that forwards each change to it. Equality
 * and hashing go by the wrapped function, so two wrappers of the same function compare equal.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a [kotlin.Function] with one parameter to be used as an [Observer].
 */
public final class FunctionObserver5 implements Observer, FunctionAdapter {
	public final Function1 function;

	public FunctionObserver5(Function1 function) {
		
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final boolean equals(Object other) {
		// Equal to any Observer that is also a FunctionAdapter whose delegate equals this
		// function; anything else, including null, is unequal.
		return other instanceof Observer && other instanceof FunctionAdapter ? 
            Intrinsics.areEqual(((FunctionObserver5) this).function, ((FunctionAdapter) other).getFunctionDelegate())
          : false;
	}
	
	@Override
	public final kotlin.Function getFunctionDelegate() {
		return this.function;
	}
	
	@Override
	public final int hashCode() {
		// Hashes the wrapped function, consistent with equals.
		return ((FunctionObserver5) this).function.hashCode();
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}
}

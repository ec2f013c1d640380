/*
 * Click callback that ignores the clicked view and opens the address book route through the
 * router.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookClickAction extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * Holds no state, so one shared instance can serve every click listener.
     */
    public static final AddressBookClickAction INSTANCE = new AddressBookClickAction();

    public AddressBookClickAction() {
        // One means the function takes a single argument.
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a View; otherwise the
        // argument is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PNRouter.build(RouterPath.AddressBook).navigation();
        return Unit.INSTANCE;
    }
}

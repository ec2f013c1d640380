/*
 * Wraps a kx0 delegate so that attribute changes and copies keep the wrapper around the new
 * delegate, while N always answers false and d always answers true. The c method rebuilds a type
 * taken from nw.j0: a plain kx0, or each bound of an NE, is made x0_2(false) and rewrapped only
 * where tG0.f held for the original.
 */
package com.zendetor.core;

public final class DelegatingType extends Iu implements Tq {
    public final kx0 delegate;

    public DelegatingType(final kx0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final kx0 B0() {
        return this.delegate;
    }

    @Override
    public final Iu D0(final kx0 kx) {
        return new DelegatingType(kx);
    }

    /**
     * Applies the attributes to the delegate and wraps the result again; w0 below does the same
     * through the LH0 return type.
     */
    @Override
    public final kx0 z0_2(final hF0 newAttributes) {
        return new DelegatingType(this.delegate.z0_2(newAttributes));
    }

    @Override
    public final boolean N() {
        return false;
    }

    @Override
    public final kx0 x0_2(final boolean b) {
        // True returns the delegate's own x0_2(true) result unwrapped; false returns this wrapper
        // unchanged.
        return b ? this.delegate.x0_2(true) : this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final LH0 w0(final hF0 newAttributes) {
        return new DelegatingType(this.delegate.z0_2(newAttributes));
    }

    @Override
    public final LH0 c(final NW nw) {
        final LH0 j0 = nw.j0();
        // Values for which neither tG0.f nor tG0.e holds are returned untouched.
        if (!tG0.f(j0) && !tG0.e(j0)) {
            return j0;
        }
        if (j0 instanceof kx0) {
            final kx0 kx = (kx0)j0;
            final kx0 nullability = kx.x0_2(false);
            kx0 delegating = nullability;
            if (tG0.f(kx)) {
                delegating = new DelegatingType(nullability);
            }
            return delegating;
        }
        if (j0 instanceof NE) {
            final NE ne = (NE)j0;
            final kx0 b = ne.b;
            final kx0 nullability2 = b.x0_2(false);
            kx0 delegating2 = nullability2;
            // Each bound is handled on its own, so one bound can end up wrapped while the other is
            // not.
            if (tG0.f(b)) {
                delegating2 = new DelegatingType(nullability2);
            }
            final kx0 c = ne.c;
            final kx0 nullability3 = c.x0_2(false);
            kx0 delegating3 = nullability3;
            if (tG0.f(c)) {
                delegating3 = new DelegatingType(nullability3);
            }
            // Joins the two adjusted bounds with cK.j and passes that with S70.z of the original
            // value to S70.o0.
            return S70.o0(cK.j(delegating2, delegating3), S70.z(j0));
        }
        // Any value that passed the tG0 check but is neither kx0 nor NE is rejected.
        throw new IllegalStateException(("Incorrect type: " + j0).toString());
    }
}

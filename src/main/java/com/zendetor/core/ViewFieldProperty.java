/*
 * Gives animators integer get and set access to one field of an AnimatedShapeDrawable, chosen by a
 * fixed index: 0 alpha, 1 left, 2 corner radius, 3 top, 4 right, and any other value bottom.
 */
package com.zendetor.core;

public final class ViewFieldProperty extends IntFieldProperty {
    public final int viewFieldIndex;

    public ViewFieldProperty(String str, int fieldIndex) {
        // The second super argument is fixed at 1 for every instance; only the name varies.
        super(str, 1);
        this.viewFieldIndex = fieldIndex;
    }

    @Override 
    public final void set(int newValue, Object obj) {
        switch (viewFieldIndex) {
            case 0:
                ((AnimatedShapeDrawable) obj).setAlpha(newValue);
                break;
            case 1:
                ((AnimatedShapeDrawable) obj).left = newValue;
                break;
            case 2:
                ((AnimatedShapeDrawable) obj).cornerRadius = newValue;
                break;
            case 3:
                ((AnimatedShapeDrawable) obj).top = newValue;
                break;
            case 4:
                ((AnimatedShapeDrawable) obj).right = newValue;
                break;
            default:
                ((AnimatedShapeDrawable) obj).bottom = newValue;
                break;
        }
    }

    @Override 
    public final Object get(Object obj) {
        switch (viewFieldIndex) {
            case 0:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).alpha);
            case 1:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).left);
            case 2:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).cornerRadius);
            case 3:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).top);
            case 4:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).right);
            default:
                return Integer.valueOf(((AnimatedShapeDrawable) obj).bottom);
        }
    }
}

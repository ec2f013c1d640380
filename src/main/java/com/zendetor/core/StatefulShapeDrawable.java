/*
 * MaterialShapeDrawable that always reports itself stateful, so Android passes it view state
 * changes through setState.
 */
package com.zendetor.core;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {
    public StatefulShapeDrawable(ShapeAppearanceModel shapeModel) {
        super(shapeModel);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}

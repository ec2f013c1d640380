/*
 * Mutable holder for a shape's four corner treatments, four edge treatments and four corner sizes.
 * toShapeAppearanceModel copies these fields one by one into a new ShapeModel. The no-argument
 * constructor fills every slot with defaults: RoundCorner corners, ValidateEvmAddressCoroutine
 * edges built with 0.0f, and fresh EdgeStyle sizes. The int constructor leaves all twelve fields
 * null.
 */
package com.zendetor.core;

public final class ShapeAppearanceHolder {
    public AppContext topLeftCorner;
    public AppContext topRightCorner;
    public AppContext bottomRightCorner;

    public AppContext bottomLeftCorner;

    public SizeValue topEdge;
    public SizeValue rightEdge;
    public SizeValue bottomEdge;
    public SizeValue leftEdge;
    public EdgeStyle topLeftCornerSize;
    public EdgeStyle topRightCornerSize;
    public EdgeStyle bottomRightCornerSize;

    public EdgeStyle bottomLeftCornerSize;

    public static void checkCornerTreatment(AppContext treatment) {
        if (!(treatment instanceof RoundCorner)) {
            if (treatment instanceof CutCorner) {
                CutCorner cut = (CutCorner) treatment;
            }
        } else {
            RoundCorner round = (RoundCorner) treatment;
        }
    }

    public final ShapeModel toShapeAppearanceModel () {
        ShapeModel model = new ShapeModel(0);
        // Only references are copied, not objects. The model and this holder therefore share the
        // same corner, edge and size instances, so a later change to any of those instances shows
        // in both.
        model.topLeftCorner = this.topLeftCorner;
        model.topRightCorner = this.topRightCorner;
        model.bottomRightCorner = this.bottomRightCorner;
        model.bottomLeftCorner = this.bottomLeftCorner;
        model.topEdge = this.topEdge;
        model.rightEdge = this.rightEdge;
        model.bottomEdge = this.bottomEdge;
        model.leftEdge = this.leftEdge;
        model.topLeftCornerSize = this.topLeftCornerSize;
        model.topRightCornerSize = this.topRightCornerSize;
        model.bottomRightCornerSize = this.bottomRightCornerSize;
        model.bottomLeftCornerSize = this.bottomLeftCornerSize;
        return model;
    }

    public ShapeAppearanceHolder () {
        // Each slot gets its own new instance, so separate holders never share default objects.
        topLeftCorner = new RoundCorner();
        topRightCorner = new RoundCorner();
        bottomRightCorner = new RoundCorner();
        bottomLeftCorner = new RoundCorner();
        topEdge = new ValidateEvmAddressCoroutine(0.0f);
        rightEdge = new ValidateEvmAddressCoroutine(0.0f);
        bottomEdge = new ValidateEvmAddressCoroutine(0.0f);
        leftEdge = new ValidateEvmAddressCoroutine(0.0f);
        topLeftCornerSize = new EdgeStyle();
        topRightCornerSize = new EdgeStyle();
        bottomRightCornerSize = new EdgeStyle();
        bottomLeftCornerSize = new EdgeStyle();
    }

    // Leaves every field unset.
    public ShapeAppearanceHolder (int ignored) {
    }
}

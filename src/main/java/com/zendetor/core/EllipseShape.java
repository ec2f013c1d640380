/*
 * SVG ellipse element holding its center and radius lengths; its node name is "ellipse".
 */
package com.zendetor.core;

public final class EllipseShape extends SvgGraphicsElement {
    public SvgLength cx;
    public SvgLength cy;
    public SvgLength rx;
    public SvgLength ry;

    @Override
    public final String getNodeName() {
        return "ellipse";
    }
}

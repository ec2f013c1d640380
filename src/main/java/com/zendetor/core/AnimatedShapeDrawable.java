package com.zendetor.core;

/** Not declared in the first commit; written from its users (ViewFieldProperty), with only what they use. */
public class AnimatedShapeDrawable {
    public int alpha;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int cornerRadius;

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}

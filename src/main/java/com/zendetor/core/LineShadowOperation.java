package com.zendetor.core;

/** Not declared in the first commit; written from its users (PathBuilder), with only what they use. */
public final class LineShadowOperation {
    public final LineOperation line;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LineOperation line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /** Direction of the line from its start point, in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((this.line.y - this.startY) / (this.line.x - this.startX)));
    }
}

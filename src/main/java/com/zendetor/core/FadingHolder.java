package com.zendetor.core;

/** Not declared in the first commit; written from its users (AutoCompleteDismissListener), with only what they use. */
public class FadingHolder {
    public boolean popupDismissed;
    public long dismissedAt;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}

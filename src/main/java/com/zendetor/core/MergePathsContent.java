/*
 * Model for merge-paths content that becomes a MergePathsNode only when the drawable allows merge
 * paths.
 */
package com.zendetor.core;

public final class MergePathsContent implements ContentModifier {
    public final boolean enabled;
    public final MergePathsMode mode;

    public MergePathsContent(String name, MergePathsMode mode, boolean z) {
        this.mode = mode;
        this.enabled = z;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Layer layer) {
        // The drawable's flag decides, not the enabled field; when off, a warning is logged and
        // null returned, so no content is made.
        if (lottieDrawable.mergePathsEnabled) {
            return new MergePathsNode(this);
        }
        Logger.warning("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}

/*
 * SVG text child holding a string. It reports no parent, and toString renders the text abc as
 * TextChild: 'abc'.
 */
package com.zendetor.core;

public final class TextNode extends SvgNode implements TextChildNode {
    public String text;

    @Override
    public final TextRootNode getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return ErrorUtils.appendAndBuild(new StringBuilder("TextChild: '"), this.text, "'");
    }
}

package com.zendetor.core;

/** Not declared in the first commit; written from its users (TextNode), with only what they use. */
public interface TextChildNode {
    TextRootNode getParent();
}

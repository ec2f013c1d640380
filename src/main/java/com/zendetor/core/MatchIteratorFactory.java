/*
 * Supplies an iterator over a MatchPattern's matches in some input text.
 */
package com.zendetor.core;

import java.util.Iterator;

public interface MatchIteratorFactory {

    Iterator<?> iterateMatches(final MatchPattern regex, final CharSequence input);

}

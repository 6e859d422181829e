/*
 * String matcher that accepts only input exactly equal to its stored tag, case-sensitive, so a
 * null input never matches.
 */
package com.jaltalor.ad.filter;

import com.jaltalor.VMP;

public final class TagFilter implements ViewUtils.StringMatcher {
    public final String tag;

    static {
        VMP.classes2Init0(7);
    }

    public TagFilter(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean matches(String input) {
        return tag.equals(input);
    }
}

package com.jaltalor.ad.filter;

/**
 * View helpers of the ad filter.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Decides whether a string (a view's tag or text) is one that a filter looks for. */
    public interface StringMatcher {
        boolean matches(String input);
    }
}

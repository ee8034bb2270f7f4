/*
 * Re-exports the CommunityExpandTextView styleable array and the indexes of its three attributes,
 * for reading them from a TypedArray obtained with that array.
 */
package com.tuya.community.common.custom;

public final class StyleableAttrs {
    public static final int[] CommunityExpandTextView = R.styleable.CommunityExpandTextView;
    public static final int CommunityExpandTextView_expandTextColor = R.styleable.CommunityExpandTextView_expandTextColor;
    public static final int CommunityExpandTextView_expandTextSize = R.styleable.CommunityExpandTextView_expandTextSize;
    public static final int CommunityExpandTextView_expandMaxLines = R.styleable.CommunityExpandTextView_expandMaxLines;
}

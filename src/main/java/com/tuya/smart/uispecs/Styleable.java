/*
 * Re-exports the CheckBoxDrawable styleable: the array of attribute ids, and the index of each cbd
 * attribute within that array. A caller passes CheckBoxDrawable to obtainStyledAttributes, then
 * reads each value from the returned TypedArray at the matching index, such as
 * CheckBoxDrawable_cbd_boxSize.
 */
package com.tuya.smart.uispecs;

/** Names for the UI-spec styleable attributes that the code reads. */
public final class Styleable {
    /**
     * Holds the same array object as R.styleable.CheckBoxDrawable, not a copy, so both names see
     * one set of ids.
     */
    public static final int[] CheckBoxDrawable = R.styleable.CheckBoxDrawable;
    public static final int CheckBoxDrawable_cbd_animDuration = R.styleable.CheckBoxDrawable_cbd_animDuration;
    public static final int CheckBoxDrawable_cbd_boxSize = R.styleable.CheckBoxDrawable_cbd_boxSize;
    public static final int CheckBoxDrawable_cbd_height = R.styleable.CheckBoxDrawable_cbd_height;
    public static final int CheckBoxDrawable_cbd_strokeColor = R.styleable.CheckBoxDrawable_cbd_strokeColor;
    public static final int CheckBoxDrawable_cbd_strokeSize = R.styleable.CheckBoxDrawable_cbd_strokeSize;
    public static final int CheckBoxDrawable_cbd_strokeUncheckColor = R.styleable.CheckBoxDrawable_cbd_strokeUncheckColor;
    public static final int CheckBoxDrawable_cbd_strokeUncheckSize = R.styleable.CheckBoxDrawable_cbd_strokeUncheckSize;
    public static final int CheckBoxDrawable_cbd_tickColor = R.styleable.CheckBoxDrawable_cbd_tickColor;
    public static final int CheckBoxDrawable_cbd_width = R.styleable.CheckBoxDrawable_cbd_width;

    private Styleable() {
    }
}

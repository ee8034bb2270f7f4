package com.tuya.smart.feedback;

/**
 * The feedback module's strings under the names its code reads.
 */
public final class FeedbackStrings {
    public static final int feedback_out_of_range = R.string.feedback_out_of_range;
    public static final int feaadback_is_null = R.string.feaadback_is_null;
    public static final int feed_back_submiting = R.string.feed_back_submiting;
    public static final int feedback_success_result = R.string.feedback_success_result;
}

package com.tuya.smart.sdk.bean.feedback;

/**
 * The kind of a feedback entry, which FeedbackBean extends with its text and time. No file reads a
 * member of its own, so it holds none here.
 */
public class FeedbackTypeBean {
}

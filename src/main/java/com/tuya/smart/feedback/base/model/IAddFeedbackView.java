package com.tuya.smart.feedback.base.model;

/**
 * The feedback form: what the user wrote and how to reach them.
 */
public interface IAddFeedbackView {
    String getContent();

    String getContact();
}

package com.tuya.smart.feedback.base.model;

/**
 * Sends a feedback: about the app (answers 2 with the message the cloud kept) or about a device
 * (answers 3); a failure answers 1.
 */
public interface IAddFeedbackModel {
    void addFeedback(String content, String contact, String hdId, int hdType);

    void addDeviceFeedback(String content, String contact, String hdId, int hdType, String uid, String countryCode);

    void onDestroy();
}

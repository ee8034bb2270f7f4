// Stand-in for the device SDK's feedback type bean (the parent of the first-commit FeedbackBean);
// no caller reads a member of it.
package com.tuya.smart.sdk.bean.feedback;

public class FeedbackTypeBean {
}

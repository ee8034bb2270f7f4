/*
 * Holds three mutable strings, a title, a content and a button text, with a plain getter and
 * setter for each and no checks, so null or empty values are stored and returned unchanged. Every
 * accessor except setContent also makes a run of Tracer.record() and Tracer.mark(0) calls around
 * its field access. None of these calls is given any value from the bean; mark always receives the
 * constant 0. Because the calls sit before, after or around the field access, where they fall
 * decides what state the bean is left in if one of them throws.
 */
package com.tuya.smart.login_privacy.bean;

import unnamed.Tracer;

public class LogoutNoticeBean {
    private String title;
    private String content;
    private String buttonText;

    /**
     * Reads title only after all the Tracer calls ahead of it have run, so if any of them throws,
     * the caller gets the exception and no title.
     */
    public String getTitle() {
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        return title;
    }

    /**
     * Assigns the field before any Tracer call, so the new title is already stored even if one of
     * the calls after it throws.
     */
    public void setTitle(String title) {
        this.title = title;
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
    }

    /**
     * Like getTitle, returns content only once every preceding Tracer call has finished, so the
     * field is read last and is unaffected by those calls.
     */
    public String getContent() {
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        return content;
    }

    /**
     * Assigns content with no Tracer calls, so it cannot be interrupted between the call and the
     * store the way the other setters can.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns buttonText after a short run of Tracer calls, so the value is read only once they
     * have all completed.
     */
    public String getButtonText() {
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.record();
        return buttonText;
    }

    /**
     * The assignment sits in the middle of the Tracer calls, so a failure partway through splits
     * two ways. If a call before the store throws, the old buttonText stays. If a call after it
     * throws, the new value is already stored even though the caller sees the exception.
     */
    public void setButtonText(String buttonText) {
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        // Only point where the field changes; moving the Tracer calls around it changes which
        // failures keep the old value.
        this.buttonText = buttonText;
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.mark(0);
        Tracer.record();
        Tracer.record();
        Tracer.record();
        Tracer.mark(0);
    }
}

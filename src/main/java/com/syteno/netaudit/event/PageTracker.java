/*
 * Builds the single shared EventBean describing the current page: trackActivity resets it, records
 * the activity's simple class name in a three-entry history and fills in panel extras or the
 * pending URL depending on the detected source. getEventBean then adds that history as a
 * slash-joined path. The same bean object is returned every time and is overwritten by later
 * calls.
 */
package com.syteno.netaudit.event;

import android.app.Activity;
import android.os.Bundle;

import java.util.Stack;

public class PageTracker {
    private EventBean eventBean = new EventBean();
    /**
     * Last URL passed to setPendingUrl; resetEvent does not clear it, so it is reused for every
     * later source-2 page.
     */
    private String pendingUrl;

    // Keeps only the three most recent page names
    private final Stack<String> pageNames = new Stack<String>() {
        private static final long serialVersionUID = 1L;

        @Override
        public String push(String item) {
            // At three entries the oldest is dropped first, e.g. A,B,C then D gives B,C,D.
            if (size() == 3)
                removeElementAt(0);
            return super.push(item);
        }
    };

    private static class PageTrackerHolder {
        public static final PageTracker instance = new PageTracker();
    }

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return PageTrackerHolder.instance;
    }

    private void resetEvent() {
        eventBean.type = 0;
        eventBean.panelInfo = null;
        eventBean.domain = null;
        eventBean.source = 0;
        eventBean.url = null;
        eventBean.currentPage = null;
        eventBean.extra = null;
        eventBean.ip = null;
        eventBean.pageStack = null;
    }

    public void trackActivity(Activity activity) {
        // Clears fields from the previous page so none leak into this one.
        resetEvent();
        String currentPageName = activity.getClass().getSimpleName();
        pageNames.push(currentPageName);
        eventBean.currentPage = currentPageName;
        eventBean.source = PageSourceDetector.detectSource(eventBean.currentPage);
        if (eventBean.source == 1) {
            Bundle bundle = activity.getIntent().getExtras();
            // Without extras, panelInfo stays null from the reset.
            if (bundle != null) {
                PanelBean panelBean = new PanelBean();
                if (PageSourceDetector.isUriPanel(currentPageName)) {
                    panelBean.Uri = bundle.getString("Uri");
                } else {
                    panelBean.uiid = bundle.getString("uiid");
                    panelBean.uiVERSION = bundle.getString("uiVERSION");
                }
                eventBean.panelInfo = panelBean;
            }
        } else if (eventBean.source == 2) {
            eventBean.url = pendingUrl;
        }
    }

    public EventBean getEventBean() {
        if (pageNames.isEmpty()) {
            return eventBean;
        }
        // Joins oldest to newest, e.g. [A, B, C] gives "A/B/C".
        StringBuilder stackBuilder = new StringBuilder(pageNames.get(0));
        for (int i = 1; i < pageNames.size(); ++i) {
            stackBuilder.append("/").append(pageNames.get(i));
        }
        eventBean.pageStack = stackBuilder.toString();
        return eventBean;
    }

    public void setPendingUrl(String url) {
        this.pendingUrl = url;
        eventBean.url = pendingUrl;
    }
}

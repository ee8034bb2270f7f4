package com.tuya.smart.gzlminiapp.core.event;

/** What the "more" sheet shows as its title after a board event. */
public class BoardEventModel {
    private final String title;

    public BoardEventModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

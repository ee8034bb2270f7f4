// Stand-in for the log uploader's custom log builder (com.tuya.loguploader.api.builder.CustomBuilder).
package com.tuya.loguploader.api.builder;

public class CustomBuilder {
    public CustomBuilder data(String data) {
        return this;
    }

    public void commit() {
    }
}

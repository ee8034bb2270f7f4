// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.ContentEvent): the content part of a report.
package com.huawei.hms.hatool;

public class ContentEvent {
    private String cipher;
    private String cipherVersion;
    private String probeResult;
    private String storedValue;

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setCipherVersion(String cipherVersion) {
        this.cipherVersion = cipherVersion;
    }

    public void setProbeResult(String probeResult) {
        this.probeResult = probeResult;
    }

    public void setStoredValue(String storedValue) {
        this.storedValue = storedValue;
    }
}

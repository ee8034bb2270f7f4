// Stand-in for the vendor bean of the account's common URLs (com.tuya.smart.android.user.bean.CommonConfigBean):
// the help pages for a code that did not arrive by text message or by e-mail, the privacy policy and the
// service agreement.
package com.tuya.smart.android.user.bean;

public class CommonConfigBean {
    public String not_receive_message_url;
    public String not_receive_email_url;
    private String privacy;
    private String service_url;

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }
}

// Stand-in for the vendor bean of the account's common URLs (com.tuya.smart.android.user.bean.CommonConfigBean):
// the help pages for a code that did not arrive by text message or by e-mail.
package com.tuya.smart.android.user.bean;

public class CommonConfigBean {
    public String not_receive_message_url;
    public String not_receive_email_url;
}

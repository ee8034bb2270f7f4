// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.BaseTextBean): base of the text rows.
package com.tuya.smart.uispec.list.plug.text;

public class BaseTextBean extends TextBean {
}

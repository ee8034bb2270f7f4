// Stand-in for the vendor UI-kit loading toast data (com.tuya.smart.widget.bean.TYToastDataBean).
package com.tuya.smart.widget.bean;

public class TYToastDataBean {
    public int dismissTime;
    public boolean dimBehind;
    public String tips;
    public String tyThemeID;
}

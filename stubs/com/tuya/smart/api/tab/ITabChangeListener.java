// Stand-in for the vendor tab-bar API: told when its tab is left (b) and entered (e).
package com.tuya.smart.api.tab;

public interface ITabChangeListener {

    void b();

    void e();
}

// Stand-in for the vendor tab-bar API: told the tab name when its tab is entered (c) and left (f).
package com.tuya.smart.api.tab;

public interface ITabChangeListenerEx {

    void c(String name);

    void f(String name);
}

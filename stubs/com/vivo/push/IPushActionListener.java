// Stand-in for a phone maker's push SDK listener (com.vivo.push.IPushActionListener).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

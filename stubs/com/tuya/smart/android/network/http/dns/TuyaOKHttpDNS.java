// Stand-in for the vendor DNS (com.tuya.smart.android.network.http.dns.TuyaOKHttpDNS): it resolves no host, so
// no request of a client that uses it leaves the process.
package com.tuya.smart.android.network.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class TuyaOKHttpDNS implements Dns {
    private static final TuyaOKHttpDNS INSTANCE = new TuyaOKHttpDNS();

    public static TuyaOKHttpDNS getInstance() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        throw new UnknownHostException(hostname);
    }
}

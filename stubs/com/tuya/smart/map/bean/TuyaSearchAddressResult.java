// Stand-in for the vendor map kit's address search result (com.tuya.smart.map.bean.TuyaSearchAddressResult). No
// map provider here.
package com.tuya.smart.map.bean;

public class TuyaSearchAddressResult {
}

// Stand-in for the BLE API's found-device result, kept under the name its callers give it
// (com.tuya.smart.bluet.api.DaggerAppComponent): the advert's campaign type and the device uuid.
package com.tuya.smart.bluet.api;

public class DaggerAppComponent {
    private final int campaignType;
    private final String uuid;

    public DaggerAppComponent(int campaignType, String uuid) {
        this.campaignType = campaignType;
        this.uuid = uuid;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public String getUuid() {
        return uuid;
    }
}

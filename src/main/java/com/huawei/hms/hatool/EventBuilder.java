/*
 * Assembles the analytics upload payload: generateUploadData obtains an empty UploadData from
 * EventFactory and fills it with a data event, an event record, a content event, a label and the
 * caller's event list. Each part comes from a static builder here that starts from an EventFactory
 * object and adds identifiers from the SecureStorageManager singleton and settings from
 * ConfigAccess. buildHeaders is separate and merges factory headers with configured extra
 * properties. The builders share no state of their own, so they can be called in any order.
 */
package com.huawei.hms.hatool;

import android.util.Pair;

import com.huawei.secure.android.common.encrypt.hash.SHA;

import java.util.List;
import java.util.Map;

import unnamed.Tracer;

public class EventBuilder extends EventFactory {

    /**
     * Fills the record in a fixed order: uuid, detail and encrypted value first, then one device
     * identifier chosen by the cached id type. deviceIdInfo must be non-null with a non-null type,
     * because getType and the switch use them without a check and would throw
     * NullPointerException.
     */
    public static EventRecord buildEvent(String appId, String routePolicy) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        EventRecord event = EventFactory.createEventRecord(appId, routePolicy);

        DeviceIdInfo deviceIdInfo =
            SecureStorageManager.getInstance().createCache(appId, routePolicy);
        // The uuid lookup depends on whether ConfigAccess reports the switch as on for this appId
        // and routePolicy pair.
        event.setUuid(SecureStorageManager.getInstance().getUuid(ConfigAccess.isSwitchOn(appId, routePolicy)));
        event.setDetail(ConfigAccess.getDetail(appId, routePolicy));
        event.setEncryptedValue(SecureStorageManager.getInstance().encryptValue(appId, routePolicy));

        DeviceIdType type = deviceIdInfo.getType();
        // Sets at most one identifier field; the other two keep whatever the factory gave them.
        // For example, a cache of type IMEI calls only setImei with its id, and any type other
        // than SN, IMEI or UDID sets none.
        switch (type) {
            case SN:
                event.setSn(deviceIdInfo.getId());
                break;
            case IMEI:
                event.setImei(deviceIdInfo.getId());
                break;
            case UDID:
                event.setUdid(deviceIdInfo.getId());
                break;
            default:
                break;
        }
        return event;
    }

    public static DataEvent buildDataEvent(String appId, String packageName, String eventType,
            String routePolicy) {
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        DataEvent event = EventFactory.createDataEvent(appId, packageName, eventType, routePolicy);

        // The switch flag here is looked up with packageName and eventType, not with appId and
        // routePolicy as in buildEvent.
        String uuid = SecureStorageManager.getInstance()
                .getUuid(ConfigAccess.isSwitchOn(packageName, eventType));

        // The time is read once so that the hashed id and the stored timestamp use the same value.
        long timestamp = System.currentTimeMillis();

        // The hash input is plain string concatenation of user id, uuid and timestamp. For
        // example, user id "u1", uuid "abc" and timestamp 1000 hash the text "u1abc1000". Java
        // renders a null part as the text "null".
        String jdhUDID =
                SHA.sha256Encrypt(CacheFacade.getUserId() + uuid + timestamp);

        event.setTimestamp(String.valueOf(timestamp));
        event.setHashedId(jdhUDID);

        return event;
    }

    public static ContentEvent buildContentEvent(String appId, String packageName,
            String routePolicy) {
        ContentEvent contentEvent =
            EventFactory.createContentEvent(appId, packageName, routePolicy);
        // The pair's first element becomes the cipher and its second the cipher version.
        // packageName is passed before appId here and in getStoredValue below.
        Pair<String, String> cipherAndVersion
                = SecureStorageManager.getInstance().getOrCreateIdentity(packageName, appId);
        contentEvent.setCipher(cipherAndVersion.first);
        contentEvent.setCipherVersion(cipherAndVersion.second);
        contentEvent.setProbeResult(ProbeUtil.probe());

        contentEvent.setStoredValue(SecureStorageManager.getInstance().getStoredValue(packageName, appId));
        return contentEvent;
    }

    public static UploadData generateUploadData(List<EventItem> list, String appId,
                                                String packageName, String eventType, String routePolicy) {
        UploadData uploadData;
        HaLogger.info("hmsSdk", "generate UploadData");
        uploadData = EventFactory.createUploadData();
        // When the factory yields no object, the method returns null before building any part, and
        // the event list is not attached.
        if (uploadData == null) {
            Tracer.mark(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark();
            return null;
        }
        // The arguments shift by position: buildDataEvent receives the SDK context's app id as its
        // appId, and this method's appId, packageName and eventType as its packageName, eventType
        // and routePolicy.
        uploadData.setDataEvent(EventBuilder
                .buildDataEvent(SdkContext.getInstance().getAppId(), appId, packageName,
                        eventType));
        // buildEvent takes packageName in its routePolicy position.
        uploadData.setEventRecord(EventBuilder.buildEvent(appId, packageName));
        // buildContentEvent gets packageName and appId in swapped positions, so packageName fills
        // its appId parameter.
        uploadData.setContentEvent(EventBuilder.buildContentEvent(packageName, appId, routePolicy));
        uploadData.setLabel(ConfigAccess.getLabel(appId, packageName));
        // The list is attached as passed, after all other parts are set.
        uploadData.setEvents(list);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        return uploadData;
    }

    public static Map<String, String> buildHeaders(String appId, String apiKey,
                                                   String token) {

        // The base headers use only appId and token. apiKey is used only to look up extra
        // properties.
        Map<String, String> headerInfo = EventFactory.createHeaders(appId, token);
        Map<String, String> addHeader =
                ConfigAccess.getProperties(appId, apiKey);

        // With no extra properties configured, the factory headers are returned unchanged.
        if (addHeader == null) {
            return headerInfo;
        }

        // On a key clash the configured value replaces the base one. For example, base "k"="1"
        // merged with extra "k"="2" leaves "k"="2".
        headerInfo.putAll(addHeader);
        return headerInfo;
    }
}

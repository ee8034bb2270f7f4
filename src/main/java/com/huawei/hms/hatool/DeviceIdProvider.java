/*
 * Picks one device identifier (UDID, IMEI or serial number) and wraps it in a DeviceIdInfo tagged
 * with its DeviceIdType, falling back to an EMPTY entry when nothing usable is found. getDeviceId
 * is the main entry point: it asks the subclass's raw getters first, then hands the integer from
 * getIdFlags to getIdByFlags or getIdWithFallback depending on what isSnSupported reports. Those
 * two methods read values through loadUdid, loadImei and loadSn, which share the singleton
 * EventConfig from ConfigManager as a cache. Each loader fills its config field on first use and
 * reuses the stored value afterwards.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import unnamed.Tracer;

/**
 * Subclasses supply five abstract hooks: the raw UDID, IMEI and serial-number getters, the bit
 * flags that steer the fallback order, and the function that turns a serial number into a UDID.
 * The selection logic lives in the final methods here, so subclasses cannot reorder it.
 */
public abstract class DeviceIdProvider {
    /**
     * Tries identifiers in the order UDID, IMEI, SN and returns the first match. A non-zero
     * idFlags always starts with the UDID, whatever bits are set. Bit 2 enables the IMEI and bit 1
     * enables the SN. For example, idFlags 3 with an empty UDID and an empty IMEI yields an SN
     * entry. idFlags 4 with an empty UDID yields EMPTY, because neither bit 2 nor bit 1 is set.
     */
    public final DeviceIdInfo getIdByFlags(int idFlags, Context context) {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // Holds the most recently looked-up value, so the EMPTY result at the end carries whatever
        // the last failed lookup returned rather than a fixed constant.
        String id;
        // Any non-zero value gets here, including masks such as 1 or 2 that do not name a UDID
        // bit. A UDID lookup therefore happens whenever the caller asks for anything at all.
        if (idFlags != 0) {
            id = loadUdid();
            // TextUtils.isEmpty is true for both null and the empty string, so a null UDID also
            // falls through to the IMEI check.
            if (!TextUtils.isEmpty(id)) {
                DeviceIdInfo deviceIdInfo = new DeviceIdInfo(DeviceIdType.UDID, id);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                return deviceIdInfo;
            }
        } else {
            // With idFlags 0, no lookup runs. The bit tests below all fail, and the method returns
            // EMPTY with this empty string.
            id = "";
        }
        // When bit 2 is set, the IMEI result overwrites id, so a failed IMEI lookup replaces the
        // failed UDID value in any EMPTY result.
        if ((idFlags & 2) != 0) {
            id = loadImei(context);
            // The IMEI is returned only when non-empty. Otherwise control continues to the
            // serial-number check.
            if (!TextUtils.isEmpty(id)) {
                DeviceIdInfo deviceIdInfo2 = new DeviceIdInfo(DeviceIdType.IMEI, id);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                return deviceIdInfo2;
            }
        }
        // Unlike the UDID and IMEI steps, the serial number is wrapped and returned without an
        // emptiness check. Any mask with bit 1 set therefore ends here with type SN at the latest,
        // even if loadSn yields an empty value.
        if ((idFlags & 1) != 0) {
            String sn = loadSn(context);
            DeviceIdInfo deviceIdInfo3 = new DeviceIdInfo(DeviceIdType.SN, sn);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            return deviceIdInfo3;
        }
        // Reached only when bit 1 is clear. The payload is the empty string for idFlags 0, or the
        // failed UDID or IMEI value otherwise. For example, idFlags 6 with both lookups empty
        // carries the empty IMEI result.
        DeviceIdInfo deviceIdInfo4 = new DeviceIdInfo(DeviceIdType.EMPTY, id);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        return deviceIdInfo4;
    }

    /**
     * Uses a different precedence from getIdByFlags. When bits 4 and 1 are both set, the serial
     * number is converted by deriveUdid and reported as a UDID. Otherwise the order is SN (bit 1),
     * then IMEI (bit 2), then EMPTY. For example, idFlags 5 gives a derived UDID, while idFlags 3
     * gives the serial number if present, or else the IMEI.
     */
    public final DeviceIdInfo getIdWithFallback(int idFlags, Context context) {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        DeviceIdInfo idInfo;
        // Both bits must be set. A mask of 4 alone skips this branch, and because its bits 1 and 2
        // are clear, it ends in EMPTY with an empty string.
        if ((idFlags & 4) != 0 && (idFlags & 1) != 0) {
            // The serial number goes to deriveUdid without an emptiness check, so the subclass's
            // deriveUdid must handle an empty or null input. The result is labelled UDID whatever
            // deriveUdid returns.
            idInfo = new DeviceIdInfo(DeviceIdType.UDID, deriveUdid(loadSn(context)));
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
        } else {
            // The labelled block lets a found serial number skip both the IMEI step and the EMPTY
            // step and jump straight to the shared return at the end of the method.
            resolved: {
                String sn;
                // Bit 1 enables the serial-number attempt. Without it, sn is set to the empty
                // string so the EMPTY result has a defined payload.
                if ((idFlags & 1) != 0) {
                    sn = loadSn(context);
                    // An empty or null serial number does not end the search here. Control
                    // continues to the IMEI check with sn still holding that empty value.
                    if (!TextUtils.isEmpty(sn)) {
                        idInfo = new DeviceIdInfo(DeviceIdType.SN, sn);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        // Leaves the block with idInfo set, which is the only way out of the block
                        // besides the IMEI return and falling through to EMPTY.
                        break resolved;
                    }
                } else {
                    sn = "";
                }
                // When bit 2 is set, the IMEI is returned directly, even if it is empty. The EMPTY
                // entry below is therefore reached only when bit 2 is clear.
                if ((idFlags & 2) != 0) {
                    String imei = loadImei(context);
                    DeviceIdInfo imeiInfo = new DeviceIdInfo(DeviceIdType.IMEI, imei);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    return imeiInfo;
                }
                // Carries sn, which is either the empty string (bit 1 clear) or the failed
                // serial-number value. For example, idFlags 1 with no serial number returns EMPTY
                // holding that empty result.
                idInfo = new DeviceIdInfo(DeviceIdType.EMPTY, sn);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
            }
            Tracer.mark(0);
        }
        Tracer.tick();
        Tracer.mark(0);
        // Both the derived-UDID branch and the labelled block (SN or EMPTY) meet here. The IMEI
        // branch has already returned on its own.
        return idInfo;
    }

    /**
     * Checks the subclass's raw getters first, UDID then IMEI, before doing anything with the
     * serial number. It then branches on two things: whether a serial number exists, and whether
     * isSnSupported holds. Only the case with no serial number delegates to the flag-driven
     * methods, which use getIdFlags as their mask and may issue their own lookups through the
     * cached loaders.
     */
    public DeviceIdInfo getDeviceId(Context context) {
        DeviceIdInfo idInfo;
        // Unlike loadUdid, getUdid is the subclass's own source and does not go through the shared
        // EventConfig cache.
        String udid = getUdid();
        if (!TextUtils.isEmpty(udid)) {
            idInfo = new DeviceIdInfo(DeviceIdType.UDID, udid);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            return idInfo;
        }
        // Reached only when the UDID is empty or null. A non-empty IMEI from the subclass wins
        // over every serial-number path below.
        String imei = getImei();
        if (!TextUtils.isEmpty(imei)) {
            idInfo = new DeviceIdInfo(DeviceIdType.IMEI, imei);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            return idInfo;
        }
        // This call runs before the serial number is read and on every path past the IMEI check.
        // As a side effect, it can fill the config's event id through StepHub.fetchId.
        boolean isSnSupported = isSnSupported();
        // Read from the subclass rather than through loadSn, so this value is not taken from the
        // config token cache.
        String sn = getSn();
        if (!TextUtils.isEmpty(sn)) {
            // With a serial number present, the flag decides only its label. When isSnSupported
            // holds, the raw value is returned as type SN. Otherwise it is converted by deriveUdid
            // and reported as a UDID.
            if (isSnSupported) {
                idInfo = new DeviceIdInfo(DeviceIdType.SN, sn);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                return idInfo;
            }
            // The same conversion getIdWithFallback applies for flags 4 and 1, used here because
            // the serial number exists but isSnSupported returned false.
            idInfo = new DeviceIdInfo(DeviceIdType.UDID, deriveUdid(sn));
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            return idInfo;
        } else if (isSnSupported) {
            // Uses the UDID-first order of getIdByFlags. This path can still find a UDID or IMEI
            // through the cached loaders even though the subclass getters returned nothing.
            idInfo = getIdByFlags(getIdFlags(), context);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            return idInfo;
        } else {
            // Uses the SN-first order of getIdWithFallback, which never consults the UDID loader.
            // Its only UDID result is one derived from the serial number.
            idInfo = getIdWithFallback(getIdFlags(), context);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            return idInfo;
        }
    }

    /**
     * Converts a serial number into a value reported as a UDID. It is called from
     * getIdWithFallback with a possibly empty loadSn result, and from getDeviceId with a non-empty
     * getSn result.
     */
    public abstract String deriveUdid(String str);

    /**
     * Raw IMEI source, consulted in getDeviceId before any serial-number or flag-driven lookup.
     * Empty or null means "not available".
     */
    public abstract String getImei();

    /**
     * Supplies the bit mask passed to getIdByFlags or getIdWithFallback. In that mask, bit 1
     * selects the serial number, bit 2 the IMEI, and bit 4 (together with bit 1) the derived UDID.
     * Any non-zero value also makes getIdByFlags try the UDID first.
     */
    public abstract int getIdFlags();

    /**
     * Raw serial-number source. Its emptiness decides whether getDeviceId labels it itself or
     * delegates to the flag-driven methods.
     */
    public abstract String getSn();

    /**
     * Raw UDID source, the first thing getDeviceId checks. A non-empty value ends the search
     * immediately.
     */
    public abstract String getUdid();

    /**
     * Returns the IMEI cached in the shared config's tag field. If the field is empty, it is first
     * filled by reading from the device through DeviceInfoUtil.readImei.
     */
    public final String loadImei(Context context) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        // The config comes from the ConfigManager singleton, so the cached value is shared with
        // every other caller of that instance, not held per provider.
        EventConfig config = ConfigManager.getInstance().getConfig();
        // The read repeats whenever the stored tag is empty. A failed read is therefore retried on
        // the next call instead of being cached as a permanent empty value.
        if (TextUtils.isEmpty(config.getTag())) {
            config.setTag(DeviceInfoUtil.readImei(context));
        }
        // Returns the field after the possible write, so the caller sees whatever readImei
        // produced, including an empty or null result.
        return config.getTag();
    }

    /**
     * Same lazy-fill pattern as loadImei, but it caches the serial number from
     * DeviceInfoUtil.readSerialNumber in the config's token field.
     */
    public final String loadSn(Context context) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        EventConfig config = ConfigManager.getInstance().getConfig();
        // An empty token triggers a fresh read on every call, so the value is stored only once a
        // read returns something non-empty.
        if (TextUtils.isEmpty(config.getToken())) {
            config.setToken(DeviceInfoUtil.readSerialNumber(context));
        }
        return config.getToken();
    }

    /**
     * Returns true when the shared config's event id is non-empty. If the id is empty, the method
     * first tries to fill it from StepHub.fetchId. getDeviceId calls this before reading the
     * serial number.
     */
    public final boolean isSnSupported() {
        EventConfig config = ConfigManager.getInstance().getConfig();
        if (TextUtils.isEmpty(config.getEventId())) {
            // Attempted only while the event id is empty. Once a non-empty id is stored, later
            // calls return true without calling StepHub.fetchId again.
            config.setEventId(StepHub.fetchId());
        }
        // Checks the stored field after the write. An empty or null result from fetchId therefore
        // makes the method return false and leaves the field empty, so the next call retries.
        return !TextUtils.isEmpty(config.getEventId());
    }

    /**
     * Returns the UDID cached in the shared config's category field, filling it from
     * DeviceInfoUtil.readUdid when empty. Unlike the other loaders, it takes no Context.
     * getIdByFlags is its only caller shown here.
     */
    public final String loadUdid() {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // This is the same singleton config used by loadImei, loadSn and isSnSupported, so all
        // four loaders read and write one object.
        EventConfig config = ConfigManager.getInstance().getConfig();
        // A UDID read is attempted only while the category field is empty. A non-empty result
        // stays cached for later calls that go through this config instance.
        if (TextUtils.isEmpty(config.getCategory())) {
            config.setCategory(DeviceInfoUtil.readUdid());
        }
        // Captured right after the fill step, so the returned value matches what was stored (or
        // left empty) by this call.
        String category = config.getCategory();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // May be empty or null when readUdid found nothing. getIdByFlags tests this with
        // TextUtils.isEmpty before using it.
        return category;
    }
}

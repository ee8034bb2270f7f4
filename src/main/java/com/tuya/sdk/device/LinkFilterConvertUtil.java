/*
 * Converts device messages between the SDK's map form and link parameters, using the services of
 * the device's thing model. getLinkServices finds the device bean, then the thing model for its
 * product id and product version, and returns that model's service list. publishLinkMessage and
 * receiveLinkMessage only convert when this list is non-null. Both first copy the message through
 * a JSON string into a plain map, then pick PropertyLinkConverter, ActionLinkConverter or
 * EventLinkConverter by message type. convertToDpsWithLinkProperty does its own lookup through
 * DeviceManager, writes converted property values into the device bean's dps map, and returns them
 * as JSON text.
 */
package com.tuya.sdk.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tuya.smart.android.device.enums.TuyaSmartThingMessageType;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.SyteNoThingModel;
import com.tuya.smart.sdk.bean.SyteNoThingProperty;
import com.tuya.smart.sdk.bean.SyteNoThingServiceModel;

import java.util.List;
import java.util.Map;

import unnamed.Tracer;

/**
 * Has only static methods and no mutable fields; the device bean and thing model it reads come
 * from the managers it calls.
 */
public class LinkFilterConvertUtil {
    public static final String TAG = "LinkFilterConvertUtil";

    /**
     * Converts an outgoing message for device devId into link parameters. The result is null when
     * there is nothing to send: null input, an EVENT message, no link services, an unhandled type,
     * or any exception. Callers must treat null as "do not publish".
     */
    public static Object publishLinkMessage(String devId, TuyaSmartThingMessageType syteNoThingMessageType, Object message) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The null checks sit outside the try block, so null input returns at once without any
        // serialization or lookup.
        if (message == null || syteNoThingMessageType == null) {
            return null;
        }
        try {
            // The JSON text is built once here and reused below to make the plain map. A message
            // fastjson cannot serialize goes to the catch and gives null.
            String jSONString = JSON.toJSONString(message);
            String.format("publish link message : %s", jSONString);
            // EVENT messages are never converted for publishing, even when the device has link
            // services; only receiveLinkMessage converts EVENT.
            if (syteNoThingMessageType == TuyaSmartThingMessageType.EVENT) {
                return null;
            }
            // Null here means no device bean, no thing model, or no services. In each case
            // conversion is skipped and the method ends at the final return null.
            List<SyteNoThingServiceModel> linkServices = getLinkServices(devId);
            if (linkServices != null && !linkServices.isEmpty()) {
                // The JSON round trip turns message, whatever its bean type, into a plain String-keyed
                // map. Nested objects arrive as fastjson JSONObject/JSONArray values rather than
                // the original beans.
                Map<String, Object> map = JSON.parseObject(jSONString, new TypeReference<Map<String, Object>>() {
                });
                // Only PROPERTY and ACTION have publish converters. Each gets the whole service
                // list and the copied map, and its result, null included, is returned as is.
                if (syteNoThingMessageType == TuyaSmartThingMessageType.PROPERTY) {
                    return PropertyLinkConverter.convertToLinkParams(linkServices, map);
                }
                if (syteNoThingMessageType == TuyaSmartThingMessageType.ACTION) {
                    return ActionLinkConverter.convertToLinkParams(linkServices, map);
                }
            }
            // Reached when there are no services, or when the type is neither PROPERTY nor ACTION
            // even though services exist.
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Converts an incoming link message for device devId back into the SDK's map form. EVENT,
     * PROPERTY and ACTION each go to their own converter. Null input, a device without link
     * services, any other type or a thrown exception all give null.
     */
    public static Map<String, Object> receiveLinkMessage(String devId, TuyaSmartThingMessageType syteNoThingMessageType, Map<String, Object> map) {
        // A null map or type returns null before the device is looked up.
        if (map == null || syteNoThingMessageType == null) {
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            return null;
        }
        try {
            // Unlike publishLinkMessage, the services are looked up before the message is
            // serialized, so a device without link services returns null without any JSON work.
            List<SyteNoThingServiceModel> linkServices = getLinkServices(devId);
            // getLinkServices already reports an empty list as null, so the isEmpty test only
            // repeats that guarantee.
            if (linkServices == null || linkServices.isEmpty()) {
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                return null;
            }
            String jSONString = JSON.toJSONString(map);
            String.format("receive link message : %s", jSONString);
            // Parsing the text builds new map and value objects, so the converters work on a copy
            // and cannot change the caller's map. Nested objects come back as fastjson JSONObject
            // or JSONArray values.
            Map<String, Object> map2 = JSON.parseObject(jSONString, new TypeReference<Map<String, Object>>() {
            });
            // EVENT is converted on receipt, although publishLinkMessage never sends it. The
            // converter's result is returned unchanged, so a null from it reaches the caller as
            // null.
            if (syteNoThingMessageType == TuyaSmartThingMessageType.EVENT) {
                Map<String, Object> converted = EventLinkConverter.convertFromLink(linkServices, map2);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                return converted;
            }
            // PROPERTY and ACTION use the convertFromLink side of the same converters that
            // publishLinkMessage uses for sending.
            if (syteNoThingMessageType == TuyaSmartThingMessageType.PROPERTY) {
                Map<String, Object> converted = PropertyLinkConverter.convertFromLink(linkServices, map2);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                return converted;
            }
            if (syteNoThingMessageType == TuyaSmartThingMessageType.ACTION) {
                Map<String, Object> converted = ActionLinkConverter.convertFromLink(linkServices, map2);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                return converted;
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        // Reached for an unhandled message type or a failed conversion
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return null;
    }

    /**
     * Maps a JSON object keyed by property code (propertiesJson) to one keyed by ability id, using the thing
     * model of device devId. Example: with a property whose code is "switch" and ability id 1, propertiesJson
     * {"switch":{"value":true}} gives {"1":true}. Codes not in the model are dropped. An unknown
     * device, no model or no services gives "{}".
     */
    public static String convertToDpsWithLinkProperty(String devId, String propertiesJson) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // Collects pairs of ability id and value. Its JSON text is the result on every path except
        // the early return of "{}" when no model is found.
        JSONObject jSONObject = new JSONObject();
        // The bean comes from DeviceManager here, while getLinkServices reads it from
        // DeviceBeanStore.
        DeviceRespBean devRespBean = DeviceManager.getInstance().getDevRespBean(devId);
        // With no bean the empty result object is serialized, which also gives "{}".
        if (devRespBean != null) {
            // The model is looked up by the bean's product id and product version together.
            SyteNoThingModel thingModel = ThingModelManager.getInstance().getThingModel(devRespBean.getProductId(), devRespBean.getProductVer());
            if (thingModel == null) {
                // Returns before dps is read, so the bean is left untouched.
                return "{}";
            }
            List<SyteNoThingServiceModel> services = thingModel.getServices();
            // With no services the empty result object is serialized, again giving "{}", and dps
            // is not touched.
            if (services != null && !services.isEmpty()) {
                // Converted values also go into this map, which is passed to setDps after the
                // loop.
                Map<String, Object> dps = devRespBean.getDps();
                try {
                    // Each value in propertiesJson must itself be an object holding a "value" entry. A plain
                    // value makes getJSONObject fail, which lands in the catch below.
                    JSONObject parseObject = JSON.parseObject(propertiesJson);
                    // Every property of every service is checked against propertiesJson. If two
                    // properties share a code, each ability id gets the same value. If two share
                    // an ability id, the later one overwrites the earlier in both maps.
                    for (SyteNoThingServiceModel syteNoThingServiceModel : services) {
                        List<SyteNoThingProperty> properties = syteNoThingServiceModel.getProperties();
                        if (properties != null && !properties.isEmpty()) {
                            for (SyteNoThingProperty syteNoThingProperty : properties) {
                                if (parseObject.containsKey(syteNoThingProperty.getCode())) {
                                    // A JSON null under a matching code makes this null, so the
                                    // next get throws into the catch.
                                    JSONObject jSONObject2 = parseObject.getJSONObject(syteNoThingProperty.getCode());
                                    // The ability id becomes a string key, so ability id 12 gives
                                    // the key "12" in both the result and dps.
                                    String valueOf = String.valueOf(syteNoThingProperty.getAbilityId());
                                    // An entry with no "value" key puts null under that ability
                                    // id.
                                    Object obj = jSONObject2.get("value");
                                    jSONObject.put(valueOf, obj);
                                    // When the bean has no dps map, the result is still built and
                                    // setDps later receives null.
                                    if (dps != null) {
                                        dps.put(valueOf, obj);
                                    }
                                }
                            }
                        }
                    }
                    // Only reached when the whole loop finishes. If an entry fails, pairs added
                    // before it stay in the result and in the dps map, but setDps is not called.
                    // Example: with switch (ability id 1) met before mode, and both being model
                    // codes, {"switch":{"value":true},"mode":5} returns {"1":true}.
                    devRespBean.setDps(dps);
                } catch (Exception e) {
                    String.format("convertToDpsWithLinkProperty error : %s", e.getMessage());
                }
            }
        }
        // An empty result object serializes as "{}", the same text as the early return above.
        return jSONObject.toJSONString();
    }

    /**
     * Returns the service list of the thing model for device id devId, or null. An empty list is
     * also reported as null, so a non-null result always has at least one service.
     */
    public static List<SyteNoThingServiceModel> getLinkServices(String devId) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Reads the bean from DeviceBeanStore; an unknown devId gives null at once.
        DeviceRespBean devRespBean = DeviceBeanStore.getInstance().getDevRespBean(devId);
        if (devRespBean == null) {
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            return null;
        }
        // The model is keyed by the bean's product id and product version, and a missing model
        // gives null.
        SyteNoThingModel thingModel = ThingModelManager.getInstance().getThingModel(devRespBean.getProductId(), devRespBean.getProductVer());
        if (thingModel == null) {
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return null;
        }
        List<SyteNoThingServiceModel> services = thingModel.getServices();
        // Returns the list exactly as getServices gave it. A null or empty list falls through to
        // the final return null.
        if (services != null && !services.isEmpty()) {
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            return services;
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return null;
    }
}

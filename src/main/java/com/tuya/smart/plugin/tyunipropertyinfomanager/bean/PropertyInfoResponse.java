/*
 * Plain mutable carrier for a project's id, name and desensitize flag.
 */
package com.tuya.smart.plugin.tyunipropertyinfomanager.bean;

public class PropertyInfoResponse {
    public String blockId;
    public String blockName;
    public boolean needDesensitize;
}

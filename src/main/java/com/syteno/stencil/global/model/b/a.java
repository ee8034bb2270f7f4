package com.syteno.stencil.global.model.b;

/**
 * The model a device entry (unnamed.DeviceEntry) is built on; its full name was lost, and nothing reads a
 * member of it.
 */
public class a {
}

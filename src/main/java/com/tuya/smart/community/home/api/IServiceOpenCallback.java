/*
 * Declares no methods; implementing it only gives a class this type.
 */
package com.tuya.smart.community.home.api;

public interface IServiceOpenCallback {
}

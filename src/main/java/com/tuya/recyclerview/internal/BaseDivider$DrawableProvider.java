/*
 * Declares an empty public interface; implementing it requires no methods.
 */
package com.tuya.recyclerview.internal;

public interface BaseDivider$DrawableProvider {
}

/*
 * Interface with no methods; it only declares a view type.
 */
package com.tuya.smart.personal.view;

public interface IPersonalView {
}

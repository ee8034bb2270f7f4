/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package com.tuya.smart.device.list.api.data

public interface IDpFormulaManager

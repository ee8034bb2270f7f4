/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.tuya.smart.workorder.management.adapter.delegates;

public interface SelectedPicDelegate$OnItemClickListener {}

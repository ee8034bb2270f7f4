/*
 * Declares a nested-named listener interface with no methods, so implementing it requires nothing.
 */
package com.tuya.property.eventcenter.view.adapter;

public interface PropertyEventListAdapter$OnPropertyEventListItemClickListener {

}

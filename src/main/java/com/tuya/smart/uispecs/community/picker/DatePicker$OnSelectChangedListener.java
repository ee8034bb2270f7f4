/*
 * Declares an empty package-private interface that has no methods to implement.
 */
package com.tuya.smart.uispecs.community.picker;

interface DatePicker$OnSelectChangedListener {}

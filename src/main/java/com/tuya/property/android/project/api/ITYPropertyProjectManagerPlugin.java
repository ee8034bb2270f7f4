/*
 * Single accessor through which callers obtain an ITYPropertyProjectManager implementation.
 */
package com.tuya.property.android.project.api;

public interface ITYPropertyProjectManagerPlugin {
    ITYPropertyProjectManager getTYPropertyProjectManager();
}

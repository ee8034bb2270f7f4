/*
 * Marker type with no members, implemented by both page base classes.
 */
package com.tuya.community.base.mvvm

interface ViewBehavior

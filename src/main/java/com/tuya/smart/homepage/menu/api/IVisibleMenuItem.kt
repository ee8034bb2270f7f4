/*
 * Extends IMenuItem without adding members, so any IVisibleMenuItem is also an IMenuItem.
 */
package com.tuya.smart.homepage.menu.api

interface IVisibleMenuItem : IMenuItem{
}

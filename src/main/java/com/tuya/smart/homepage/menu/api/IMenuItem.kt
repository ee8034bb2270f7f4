/*
 * Empty base interface for menu items, extended by IVisibleMenuItem.
 */
package com.tuya.smart.homepage.menu.api

interface IMenuItem {
}

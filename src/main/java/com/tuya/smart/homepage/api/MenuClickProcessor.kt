/*
 * An interface declaring no members, so implementers provide no methods for it.
 */
package com.tuya.smart.homepage.api

interface MenuClickProcessor

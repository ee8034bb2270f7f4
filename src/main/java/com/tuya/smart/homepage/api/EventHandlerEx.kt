/*
 * Extends EventHandler without declaring any further members of its own.
 */
package com.tuya.smart.homepage.api

interface EventHandlerEx: EventHandler

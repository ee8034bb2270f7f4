package com.tuya.smart.homepage.api

/**
 * A part of the home page that the common logic service hands events to, by event key.
 */
interface EventHandler

package com.tuya.property.help.view.view.api

/**
 * Marker interface with no members, so implementers take on no obligations.
 */
interface IServiceView

package com.tuya.smart.device.list.api

/**
 * The device list's relation (home/room) source, as the list config holds it.
 */
interface IRelationManager

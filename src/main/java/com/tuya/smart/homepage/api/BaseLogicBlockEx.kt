/*
 * Combines BaseLogicBlock's cleanup on destroy with the EventHandlerEx interface and adds no
 * members.
 */
package com.tuya.smart.homepage.api

abstract class BaseLogicBlockEx : BaseLogicBlock(), EventHandlerEx

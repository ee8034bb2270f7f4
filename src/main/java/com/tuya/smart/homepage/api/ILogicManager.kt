/*
 * Declares a memberless interface, and implementers inherit no methods from it.
 */
package com.tuya.smart.homepage.api

interface ILogicManager

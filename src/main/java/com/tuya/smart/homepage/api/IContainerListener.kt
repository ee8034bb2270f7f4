/*
 * Declares an empty interface that gives implementers no methods to provide.
 */
package com.tuya.smart.homepage.api

interface IContainerListener

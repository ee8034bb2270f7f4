/*
 * An empty interface, so any type implementing it gains no methods.
 */
package com.tuya.smart.homepage.api

interface InitialCompleteListener

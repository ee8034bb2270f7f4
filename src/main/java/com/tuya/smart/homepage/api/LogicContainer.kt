/*
 * Declares an interface without members that requires nothing of implementers.
 */
package com.tuya.smart.homepage.api

interface LogicContainer

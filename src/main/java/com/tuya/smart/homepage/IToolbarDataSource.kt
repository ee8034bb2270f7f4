/*
 * Declares an interface without members, so implementers take on no methods.
 */
package com.tuya.smart.homepage

interface IToolbarDataSource

/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.tuya.smart.homepage

interface IHomeHubItem

/*
 * An interface with no members, so implementing it requires nothing.
 */
package com.tuya.smart.homepage.api

interface IHomeDataApi

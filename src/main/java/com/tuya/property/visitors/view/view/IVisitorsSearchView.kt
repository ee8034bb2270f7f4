package com.tuya.property.visitors.view.view

/**
 * Declares no members, so implementing it requires no methods.
 */
interface IVisitorsSearchView

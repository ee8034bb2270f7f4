package com.tuya.smart.activator.search.result.plug.api.bean

/**
 * A device shown in the list of the search result page (ActivatorSearchResultBean.deviceDisplayList).
 */
class TyDisplayActiveBean

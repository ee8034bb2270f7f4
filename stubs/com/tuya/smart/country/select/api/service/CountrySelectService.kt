// Stand-in for the vendor's country picker service (com.tuya.smart.country.select.api.service.CountrySelectService),
// with the members the login screens call; no picker is registered, so lookups of it give null.
package com.tuya.smart.country.select.api.service

import android.app.Activity
import android.content.Context
import com.tuya.smart.api.service.ApiServiceBase
import com.tuya.smart.country.select.api.bean.CountryRespBean

abstract class CountrySelectService : ApiServiceBase() {

    abstract fun countryList(): List<CountryRespBean>?

    abstract fun selectCountry(activity: Activity, showSearch: Boolean, countryCode: String?, onChosen: (CountryRespBean) -> Unit)

    abstract fun nameByCode(countryCode: String?): String?

    abstract fun isDomesticRegion(context: Context): Boolean
}

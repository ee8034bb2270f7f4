/*
 * Holds a company's name, industry type and merchant code, each mutable, nullable and null by
 * default.
 */
package com.tuya.smart.login.skt.api.entity.saas

open class CompanyEntity(industryType: String? = null, companyName: String? = null, merchantCode: String? = null) {

    var companyName: String? = companyName

    var industryType: String? = industryType

    var merchantCode: String? = merchantCode

}

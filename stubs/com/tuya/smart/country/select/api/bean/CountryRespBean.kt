// Stand-in for the vendor's country entry (com.tuya.smart.country.select.api.bean.CountryRespBean):
// c is the phone code, n the name.
package com.tuya.smart.country.select.api.bean

class CountryRespBean(var c: String?, var n: String?)

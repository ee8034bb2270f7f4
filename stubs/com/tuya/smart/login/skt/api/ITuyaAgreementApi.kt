// Stand-in for the sign-in SDK's agreement API; its callers use only onDestroy from it.
package com.tuya.smart.login.skt.api

import com.tuya.smart.login.skt.api.base.ITuyaClearable

interface ITuyaAgreementApi : ITuyaClearable

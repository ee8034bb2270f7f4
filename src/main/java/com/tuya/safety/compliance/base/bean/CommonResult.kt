package com.tuya.safety.compliance.base.bean

/**
 * this is common error result
 */
fun getCommonErrorResult(): TuyaResult.Failure {
    // Code and message are fixed, so this carries no detail of the actual error.
    return TuyaResult.Failure("10000", "compliance sdk error !")
}

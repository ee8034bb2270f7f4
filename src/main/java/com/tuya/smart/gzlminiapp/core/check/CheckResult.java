/*
 * Results of doCheck; only TO_NEXT makes execute forward to the next handler.
 */
package com.tuya.smart.gzlminiapp.core.check;

public enum CheckResult {
    TO_NEXT,
    SUCCESS,
    WAITING,
    FAIL
}

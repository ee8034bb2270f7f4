/*
 * Lists three operator kinds, each with a fixed integer value.
 */
package com.tuya.smart.cmccsso.bean

enum class OperatorType(val velue: Int) {

    CMCC(1),
    CUCC(2),
    CTC(3);
}

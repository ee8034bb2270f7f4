/*
 * Enumerates three product type constants: IN_APP, SUBS and SUBS_UPGRADE.
 */
package com.tuya.smart.iap.google.api.bean

enum class ProductType {
    IN_APP,
    SUBS,
    SUBS_UPGRADE
}

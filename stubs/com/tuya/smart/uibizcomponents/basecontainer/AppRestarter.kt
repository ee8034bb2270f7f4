// Stand-in for the vendor UI-biz kit's key annotation of a container's views (imported by the card under the name
// AppRestarter): each view of a component carries its config key.
package com.tuya.smart.uibizcomponents.basecontainer

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppRestarter(val key: String)

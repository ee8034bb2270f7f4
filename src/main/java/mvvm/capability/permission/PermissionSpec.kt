/*
 * Lists the permissions a request needs, plus an optional, privately kept rationale text.
 */
package mvvm.capability.permission

import mvvm.capability.util.Text

open class PermissionSpec (
    val requiredPermissions: Array<String>,
        private val rationale: Text? = null
){

}

/*
 * Login error with code "10011", its message loaded from application resources when constructed.
 */
package unnamed

import com.tuya.smart.api.MicroContext
import com.thing.saas.login.custom.api.c

class ContactPermissionError
    : LoginError(
    "10011",
    MicroContext.getApplication().resources.getString(c.a_4.l())
)

/*
 * Passes the user's temperature unit symbol to u.a: code 1 gives ℃ and code 2 gives ℉. A null user
 * or any other code does nothing.
 */
package unnamed

import com.tuya.smart.android.user.bean.User
import com.tuya.smart.utils.u

object TempUnitManager {
    fun applyTempUnit(user: User?) {
        if (user != null) {
            if (user.tempUnit == 1) {
                u.a("℃")
            } else if (user.tempUnit == 2) {
                u.a("℉")
            }
        }
    }
}

/*
 * Validates nullable strings as decimal integers through one precompiled regex, or as emails
 * through ValidatorUtil; null gives false.
 */
package unnamed

import com.tuya.smart.android.common.utils.ValidatorUtil
import java.util.regex.Pattern

object InputValidator {
    /**
     * Leading zeros and "-0" are accepted; a plus sign, spaces or a decimal point are not.
     */
    private val INTEGER_REGEX = "^-?[0-9]\\d*$"
    private val PATTERN = Pattern.compile(INTEGER_REGEX)

    fun isInteger(target: String?): Boolean {
        return target != null && matchesPattern(PATTERN, target)
    }

    fun isEmail(email: String?): Boolean {
        return if (email == null) false else ValidatorUtil.isEmail(email)
    }

    private fun matchesPattern(pattern: Pattern, target: String): Boolean {
        return pattern.matcher(target).matches()
    }
}

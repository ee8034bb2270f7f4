/*
 * Reads a field by name through reflection. It searches the object's class and then each
 * superclass up to, but not including, Object. It returns null when no class declares the field or
 * the read fails.
 */
package unnamed

import java.lang.reflect.Field

object ReflectionHelper {
    fun findField(obj: Any, name: String): Field? {
        var clazz: Class<*> = obj.javaClass
        while (clazz != Any::class.java) {
            try {
                val field = clazz.getDeclaredField(name)
                return field
            } catch (e: Exception) {
                // not declared on this class, continue with the superclass
            }
            clazz = clazz.superclass as Class<*>
        }
        return null
    }

    fun getFieldValue(obj: Any, name: String): Any? {
        val field: Field? = findField(obj, name)
        // Access is forced so that private fields can be read.
        field?.isAccessible = true
        try {
            return field?.get(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}

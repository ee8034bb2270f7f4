package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

import kotlin.coroutines.Continuation

/**
 * Generic arrays map to the array class of the erased component, so List<String>[] gives the
 * List[] class. Type variables always erase to Any, whatever their bounds.
 */
fun Type.toRawClass(): Class<*> {
    return when (this) {
        is Class<*> -> this
        is ParameterizedType -> this.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(this.genericComponentType.toRawClass(), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> this.upperBounds[0].toRawClass()
        else -> throw IllegalArgumentException(
            "Expected a Class, ParameterizedType, or GenericArrayType, but <$this> is of type ${this.javaClass.name}"
        )
    }
}

/**
 * Returns the result type of a suspend function, read from the type argument of its trailing
 * [Continuation] parameter.
 */
fun Method.getSuspendResultType(): Type {
    check(isSuspendFunction())
    val continuationType = genericParameterTypes.last() as? ParameterizedType
        ?: throw IllegalArgumentException("Required value was null.".toString())
    // A suspend function's last parameter is Continuation<in T>, so the argument is usually "?
    // super T" and its lower bound is T.
    return continuationType
        .actualTypeArguments[0]
        .let { firstArgument ->
            if (firstArgument is WildcardType) firstArgument.lowerBounds[0] else firstArgument
        }
}

/**
 * Any method whose erased last parameter is Continuation counts, suspend or not.
 */
fun Method.isSuspendFunction(): Boolean {
    return parameterTypes.isNotEmpty() && parameterTypes.last().toRawClass() == Continuation::class.java
}

/**
 * Extracts the single type argument of a parameterized type, so if we have a type: [Result]<[User]>,
 * with this function, we will extract [User]. A wildcard argument yields its upper bound.
 */
fun Type.getTypeArgumentUpperBound(): Type {
    val parameterizedType = this as? ParameterizedType
        ?: throw IllegalArgumentException("Required value was null.")
    // Zero or several type arguments fail with IllegalStateException.
    check(parameterizedType.actualTypeArguments.size == 1)
    return parameterizedType.actualTypeArguments[0].let {
        // "? extends User" gives User, and a bare "?" gives Object.
        if (it is WildcardType) it.upperBounds[0] else it
    }
}

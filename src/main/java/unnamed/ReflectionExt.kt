package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation

/** A Kotlin suspend function: its last parameter is the continuation. */
val Method.isSuspendFunction: Boolean
    get() = parameterTypes.isNotEmpty() && parameterTypes.last() == Continuation::class.java

/** The class of a type: List<String> gives List. */
fun Type.toRawClass(): Class<*> = when (this) {
    is Class<*> -> this
    is ParameterizedType -> rawType.toRawClass()
    is GenericArrayType -> java.lang.reflect.Array.newInstance(genericComponentType.toRawClass(), 0).javaClass
    is WildcardType -> upperBounds[0].toRawClass()
    is TypeVariable<*> -> bounds[0].toRawClass()
    else -> Any::class.java
}

/** The (upper bound of the) first type argument: Result2<out List<String>> gives List<String>. */
fun Type.getTypeArgumentUpperBound(): Type {
    val argument = (this as ParameterizedType).actualTypeArguments[0]
    return if (argument is WildcardType) argument.upperBounds[0] else argument
}

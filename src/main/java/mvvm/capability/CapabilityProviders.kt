package mvvm.capability

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Lists the capability providers of the annotated class.
 */
@Inherited
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CapabilityProviders(
    val providers: Array<KClass<out CapabilityProvider<*>>>
)

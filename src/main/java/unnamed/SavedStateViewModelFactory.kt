/*
 * Creates ViewModel instances for a SavedStateRegistryOwner by way of
 * AbstractSavedStateViewModelFactory, which supplies a SavedStateHandle for each creation. create
 * asks ReflectionUtils for a constructor matching the shared constructorSignature and passes the
 * handle to it. When no such constructor is found, it falls back to the no-argument constructor.
 * Both instantiation and access failures are rethrown as RuntimeException naming the class.
 */
package unnamed

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * [ViewModel] 对象工厂，用于创建 [ViewModel] 子类。
 *
 *
 * 它使用反射调用包含 [SavedStateHandle] 参数的构造函数，
 * 没有这样的构造函数时调用无参构造函数。
 */
class SavedStateViewModelFactory(owner: SavedStateRegistryOwner) :
  AbstractSavedStateViewModelFactory(owner, null) {
  /**
   * key is not used. Only modelClass and handle affect the result.
   */
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    Tracer.mark()
    Tracer.mark()
    Tracer.mark()
    Tracer.count(0)
    Tracer.count(0)
    Tracer.count(0)
    Tracer.mark()
    Tracer.count(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.mark()
    Tracer.count(0)
    Tracer.mark()
    Tracer.count(0)
    Tracer.mark()
    Tracer.count(0)
    return try {
      // The signature lists only SavedStateHandle, so a constructor taking any extra parameter
      // does not match, and creation falls to the no-argument path.
      val constructor = ReflectionUtils.findConstructor(modelClass, constructorSignature)
      if (constructor != null) {
        // Class.newInstance throws InstantiationException when the class has no usable no-argument
        // constructor, which the first catch below turns into a RuntimeException.
        constructor.newInstance(handle)
      } else modelClass.newInstance()
    } catch (e: InstantiationException) {
      // Wrapping keeps create free of checked exceptions and keeps the original as the cause.
      throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
  }

  companion object {
    init {
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.mark()
      Tracer.mark()
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
      Tracer.count(0)
      Tracer.count(0)
      Tracer.mark()
      Tracer.count(0)
    }

    /**
     * Companion initialisers run in textual order, so the init block above finishes before this
     * array is built. The array is shared by every factory instance.
     */
    private val constructorSignature = arrayOf<Class<*>>(
      SavedStateHandle::class.java
    )
  }
}

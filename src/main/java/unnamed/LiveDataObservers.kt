/*
 * Binds a plain function to LiveData through a FunctionObserver tied to the owner's lifecycle;
 * observeItems is the same call fixed to nullable ApiError values.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.Unit

fun <T : Any?, L : LiveData<T>> LifecycleOwner.observeValues(data: L, function: (T) -> Unit) =
    data.observe(this@observeValues, FunctionObserver(function))

fun <L : LiveData<ApiError?>> LifecycleOwner.observeItems(data: L, function: (ApiError?) -> Unit) =
    data.observe(this@observeItems, FunctionObserver(function))

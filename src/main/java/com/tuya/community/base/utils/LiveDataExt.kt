package com.tuya.community.base.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The value held now; the live data is given a value when it is made, so it is never read empty.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.currentValue(): T = value as T

/**
 * Sets the value on the main thread, posts it from any other.
 */
fun <T> MutableLiveData<T>.updateValue(newValue: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = newValue
    } else {
        postValue(newValue)
    }
}

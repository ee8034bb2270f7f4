/*
 * Lazily creates one instance of T from an argument of type A. It uses double-checked locking on
 * the holder, so concurrent first calls run the creator only once.
 */
package com.tuya.smart.push.keeplive.utilities

/**
 * Singleton helper
 */
open class SingletonHolder<T : Any, A>(private var creator: ((A) -> T)?) {
    /**
     * Volatile lets the lock-free first read see an instance published by another thread.
     */
    @Volatile
    private var instance: T? = null

    /**
     * The argument matters only on the first successful call; later calls return the stored
     * instance and ignore arg.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator releases whatever the lambda captured. creator!! is not
                // reached again through either getter, because instance is now non-null.
                creator = null
                created
            }
        }
    }

    // Unlike getInstance, keeps the creator after the instance is built.
    fun getInstance2(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: run {
                val creator = creator!!
                val created = creator(arg)
                instance = created
                created
            }
        }
    }
}

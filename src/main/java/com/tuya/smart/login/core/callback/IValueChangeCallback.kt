package com.tuya.smart.login.core.callback

/**
 * Told when an observed login setting changes.
 */
interface IValueChangeCallback<T>

package com.tuya.component.base.store

/**
 * 全局注册的桶工厂
 */
private var registeredFactory: BucketFactory? = null

/**
 * 获取当前注册的桶工厂
 * @return BucketFactory
 * @throws IllegalArgumentException 尚未注册桶工厂时抛出
 */
fun getFactory(): BucketFactory {
    // Throws IllegalArgumentException until setFactory is given a non-null factory.
    return requireNotNull(registeredFactory)
}

/**
 * 注册桶工厂实现
 */
fun setFactory(factory: BucketFactory?) {
    registeredFactory = factory
}

// Stand-in for the vendor cache API's entry (com.tuya.smart.cache.bean.CacheObj): a key and its value;
// copyFrom takes the other entry's value.
package com.tuya.smart.cache.bean;

import com.tuya.smart.cache.api.ICacheKey;

public class CacheObj<T> {
    public ICacheKey key;
    public T value;

    public void copyFrom(CacheObj<T> other) {
        value = other.value;
    }
}

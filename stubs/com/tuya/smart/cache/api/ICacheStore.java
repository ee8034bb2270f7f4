// Stand-in for the vendor cache API's store (com.tuya.smart.cache.api.ICacheStore): a() = the keys, b() = remove,
// c() = put (or update the entry of the same key), d() = get.
package com.tuya.smart.cache.api;

import com.tuya.smart.cache.bean.CacheObj;

import java.util.Set;

public interface ICacheStore {
    Set<ICacheKey> a();

    boolean b(ICacheKey key);

    <T> boolean c(CacheObj<T> cacheObj);

    boolean clearAll();

    <T> CacheObj<T> d(ICacheKey key);
}

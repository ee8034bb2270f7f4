/*
 * Keeps cache entries in a concurrent map with no size limit or eviction, keyed by ICacheKey.
 * Storing an entry whose key already exists updates the stored object in place through copyFrom
 * instead of replacing it, so objects already returned by d see the new contents.
 */
package unnamed;

import com.tuya.smart.cache.api.ICacheKey;
import com.tuya.smart.cache.api.ICacheStore;
import com.tuya.smart.cache.bean.CacheObj;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UnboundedMemoryCacheStore implements ICacheStore {

    private final String cacheName = "DefaultMemoryCacheStore";
    private final Map<ICacheKey, CacheObj> entries;

    public UnboundedMemoryCacheStore() {
        entries = new ConcurrentHashMap<>();
    }

    @Override
    public Set<ICacheKey> a() {
        return entries.keySet();
    }

    @Override
    public boolean b(ICacheKey cacheKey) {
        if (cacheKey == null) {
            return false;
        }
        // Returns true even when the key was not present.
        entries.remove(cacheKey);
        return true;
    }

    @Override
    public <T> boolean c(CacheObj<T> cacheObj) {
        if (cacheObj == null || cacheObj.key == null) {
            return false;
        }
        CacheObj<T> currentCache = d(cacheObj.key);
        if (currentCache != null) {
            currentCache.copyFrom(cacheObj);
        } else {
            // putIfAbsent covers another thread inserting the same key after the lookup; the new
            // data is then copied into the object that won.
            CacheObj<T> previous = entries.putIfAbsent(cacheObj.key, cacheObj);
            if (previous != null) {
                previous.copyFrom(cacheObj);
            }
        }
        return true;
    }

    @Override
    public boolean clearAll() {
        entries.clear();
        return true;
    }

    @Override
    public <T> CacheObj<T> d(ICacheKey cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        return entries.get(cacheKey);
    }
}

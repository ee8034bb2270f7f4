/*
 * Holds cache objects in a least-recently-used map bounded by maxSize and shrinks it when the
 * system reports memory pressure. Writes, removals and reads are synchronized on the store. A
 * write to a key already present copies the new contents into the cached object instead of
 * replacing it. Memory callbacks registered in the constructor trim the same map the accessors
 * use.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.collection.LruCache;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.cache.api.ICacheKey;
import com.tuya.smart.cache.api.ICacheStore;
import com.tuya.smart.cache.bean.CacheObj;

import java.util.Set;

public class MemoryCacheStore implements ICacheStore {
    private final String name = "DefaultMemoryCacheStore";
    private final LruCache<ICacheKey, CacheObj> cache;

    public MemoryCacheStore(int maxSize) {
        this.cache = new LruCache<>(maxSize);
        Context context = TuyaUtil.getSystemApp();
        // Trimming is installed only when an application context exists and the bound is below
        // Integer.MAX_VALUE.
        if (context != null && maxSize < Integer.MAX_VALUE) {
            context.registerComponentCallbacks(this.createComponentCallbacks());
        }

    }

    private ComponentCallbacks2 createComponentCallbacks() {
        return new ComponentCallbacks2() {
            public void onConfigurationChanged(Configuration newConfig) {
            }

            public void onLowMemory() {
                if (MemoryCacheStore.this.cache != null) {
                    L.getLogStatus();

                    // Keeps a fifth of the current size: with size 50, the map is trimmed to 10,
                    // evicting least recently used entries first.
                    MemoryCacheStore.this.cache.trimToSize((int)((float)MemoryCacheStore.this.cache.size() * 0.2F));
                }

            }

            public void onTrimMemory(int level) {
                // The more severe the trim level, the smaller the share of the cache that is kept.
                float prate;
                // Levels are the ComponentCallbacks2 trim constants; unlisted levels keep the
                // factor at 1.0, so the trim below removes nothing.
                switch (level) {
                    case 5:
                        prate = 0.7F;
                        break;
                    case 10:
                        prate = 0.6F;
                        break;
                    case 15:
                    case 20:
                    case 40:
                        prate = 0.5F;
                        break;
                    case 60:
                        prate = 0.2F;
                        break;
                    case 80:
                        prate = 0.1F;
                        break;
                    default:
                        prate = 1.0F;
                }

                if (MemoryCacheStore.this.cache != null) {
                    if (L.getLogStatus()) {
                        String message = "onTrimMemory, memory trim to " + prate;
                    }

                    // At level 60 with size 100, the map is cut to 20; the float product is
                    // truncated toward zero.
                    MemoryCacheStore.this.cache.trimToSize((int)((float)MemoryCacheStore.this.cache.size() * prate));
                }

            }
        };
    }

    /**
     * Keys come from a copy taken at call time, so later cache changes do not show in the set.
     */
    public Set<ICacheKey> a() {
        return this.cache.snapshot().keySet();
    }

    public synchronized <T> boolean c(CacheObj<T> cacheObj) {
        boolean result;
        if (cacheObj == null || cacheObj.key == null) {
            result = false;
        } else {
            // Looking up through d also marks the existing entry as most recently used.
            CacheObj<T> oldCacheObj = this.d(cacheObj.key);
            if (oldCacheObj != null) {
                oldCacheObj.copyFrom(cacheObj);
                result = true;
            } else {
                this.cache.put(cacheObj.key, cacheObj);
                result = true;
            }
        }

        return result;
    }

    public synchronized boolean b(ICacheKey key) {
        boolean result;
        if (key == null) {
            result = false;
        } else {
            // Returns true even when the key was absent.
            this.cache.remove(key);
            result = true;
        }

        return result;
    }

    public synchronized <T> CacheObj<T> d(ICacheKey key) {
        return (CacheObj)(key == null ? null : this.cache.get(key));
    }

    public synchronized boolean clearAll() {
        this.cache.evictAll();
        return true;
    }

}

package unnamed;

import androidx.collection.LruCache;

/**
 * The memory cache's LRU table: the library's LruCache, counting entries.
 */
public class LruCache2<K, V> extends LruCache<K, V> {
    public LruCache2(int maxSize) {
        super(maxSize);
    }
}

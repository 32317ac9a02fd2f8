// Stand-in for RongCloud IMKit's io.rong.imkit.cache.RongCache: a thread-safe in-memory cache
// (user infos, discussions) kept by RongContext.
package io.rong.imkit.cache;

import java.util.HashMap;
import java.util.Map;

public class RongCache<K, V> {
    private final Map<K, V> map = new HashMap<K, V>();

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }
}

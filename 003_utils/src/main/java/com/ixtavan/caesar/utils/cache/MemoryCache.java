package com.ixtavan.caesar.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache kept in this process's memory; entries stay until removed or cleared.
 * @param <K>
 * @param <V>
 */
public class MemoryCache<K, V> implements Cache<K, V> {

    private final Map<K, V> map = new ConcurrentHashMap<K, V>();

    @Override
    public V get(K k) {
        return map.get(k);
    }

    @Override
    public V put(K k, V v) {
        return map.put(k, v);
    }

    @Override
    public V remove(K k) {
        return map.remove(k);
    }

    @Override
    public void clear() {
        map.clear();
    }
}

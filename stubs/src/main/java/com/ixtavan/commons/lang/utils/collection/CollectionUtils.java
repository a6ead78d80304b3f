package com.ixtavan.commons.lang.utils.collection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's commons library (not served by any registry): collection helpers.
 */
public class CollectionUtils {

    public interface Extracter<K, E> {
        K extract(E e);
    }

    /**
     * Maps each element's extracted key to the element; a later element with the same key wins.
     */
    public static <K, E> Map<K, E> extractMap(Collection<E> collection, Extracter<K, E> extracter) {
        Map<K, E> map = new HashMap<>();
        for (E e : collection) {
            map.put(extracter.extract(e), e);
        }
        return map;
    }
}

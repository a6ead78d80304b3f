package com.ixtavan.caesar.utils.cache;

/**
 * @param <K>
 * @param <V>
 */
public interface Cache<K, V> {

    /**
     * 获取k对应的v，若不存在则返回null
     * @param k
     * @return
     */
    public V get(K k);

    /**
     * 添加k到v的映射关系
     * @param k
     * @param v
     * @return 上一次的value值，若不存在则返回null
     */
    public V put(K k, V v);

    /**
     * 移除k对应的v
     * @param k
     * @return
     */
    public V remove(K k);

    /**
     * 清除所有缓存对象
     */
    public void clear();

}

/*
 * Drives RedisUtils against a local Redis in database 3, covering byte values and multi-get, hash
 * fields, lists and JSON entities. It also covers recovery after the server drops its connections
 * and reads made with a wrong password. Each test builds a fresh instance in connect, where init
 * runs only after the setters have given host, port, password, database and pool limits. connect
 * then deletes the keys the tests use, so leftovers from a failed run cannot change the results.
 */
package com.ixtavan.caesar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** RedisUtils against the redis-server that services.sh started with a password. */
public class RedisUtilsTest {

    private RedisUtils redis;

    @Before
    public void connect() {
        redis = new RedisUtils();
        redis.setRedisHost("127.0.0.1");
        redis.setRedisPort(6379);
        redis.setRedisPwd("caesar-redis");
        redis.setRedisDB(3);
        redis.setJedisMaxIdle(2);
        redis.setJedisMaxWaitMills(2000);
        redis.init();
        for (String key : Arrays.asList("v1", "v2", "h", "l", "ad_42")) {
            redis.del(key);
        }
    }

    @Test
    public void valuesAndMget() throws Exception {
        redis.setValue("v1", "一".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("一".getBytes(StandardCharsets.UTF_8), redis.getValue("v1"));
        assertTrue(redis.exist("v1"));
        assertFalse(redis.exist("v2"));
        assertNull(redis.getValue("v2"));
        redis.setValue("v2", "b".getBytes(StandardCharsets.UTF_8));
        // getValueList decodes each value as a string and puts null where a key is missing, so
        // positions match the keys asked for.
        assertEquals(Arrays.asList("一", null, "b"), redis.getValueList("v1", "missing", "v2"));
        redis.del("v1");
        assertNull(redis.getValue("v1"));
    }

    @Test
    public void hashes() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        redis.setMap("h", map);
        redis.setMap("h", "b", "2");
        // Incrementing a missing field starts from zero, so two increments of 3 give 3 and then 6.
        redis.mapInc("h", "c", 3);
        redis.mapInc("h", "c", 3);
        assertEquals("6", redis.getMapValue("h", "c"));
        // changeMapValue only rewrites an existing field; "z" is not created, as the hexist check
        // shows.
        redis.changeMapValue("h", "a", "9");
        redis.changeMapValue("h", "z", "9");
        assertEquals("9", redis.getMapValue("h", "a"));
        assertFalse(redis.hexist("h", "z"));
        redis.rmMapValue("h", "b");
        // After "b" is removed the fields left are "a" and "c", and the iterator below walks the
        // same two.
        assertEquals(new HashSet<>(Arrays.asList("a", "c")), redis.getMapKeyList("h"));
        assertNull(redis.getMapValue("h", "b"));
        int fields = 0;
        for (java.util.Iterator<String> it = redis.getMapIter("h"); it.hasNext(); it.next()) {
            fields++;
        }
        assertEquals(2, fields);
    }

    @Test
    public void listsAreLastInFirstOut() {
        // Each add goes to the head, so the list reads second, first.
        redis.addListValue("l", "first");
        redis.addListValue("l", "second");
        assertEquals("second", redis.getLeftValue("l", 0));
        assertEquals("first", redis.getListValue("l", 1));
        // An index past the end gives null.
        assertNull(redis.getListValue("l", 5));
        redis.changeListValue("l", 1, "changed");
        assertEquals("changed", redis.getLeftValue("l", 1));
        // leftPop removes "second", which shifts "changed" to index 0.
        redis.leftPop("l");
        assertEquals("changed", redis.getLeftValue("l", 0));
    }

    @Test
    public void entityJson() throws Exception {
        // The key is the prefix plus the id, "ad_42". A missing key and a value that is not JSON
        // both give null, and the JSON number comes back as a Double.
        assertNull(redis.getEntityInfoFromRedis("ad_", 42));
        redis.setValue("ad_42", "{\"name\":\"banner\",\"price\":42}".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> entity = redis.getEntityInfoFromRedis("ad_", 42);
        assertEquals("banner", entity.get("name"));
        assertEquals(42.0, entity.get("price"));
        redis.setValue("ad_42", "not json".getBytes(StandardCharsets.UTF_8));
        assertNull(redis.getEntityInfoFromRedis("ad_", 42));
    }

    @Test
    public void connectionBrokenByTheServerIsNotLentAgain() throws Exception {
        redis.setDb(0);
        redis.setValue("v1", "x".getBytes(StandardCharsets.UTF_8));
        // A separate admin connection kills every client except the one running CLIENT LIST,
        // taking the addr field out of each line. This breaks any pooled connection RedisUtils
        // holds.
        try (Jedis admin = new Jedis("127.0.0.1", 6379)) {
            admin.auth("caesar-redis");
            for (String client : admin.clientList().split("\n")) {
                if (!client.contains("cmd=client")) {
                    admin.clientKill(client.replaceAll(".* addr=(\\S+).*", "$1"));
                }
            }
        }
        // The first read may land on a killed connection; the second must return the value, so the
        // broken connection must not be lent again.
        redis.getValue("v1");
        assertArrayEquals("x".getBytes(StandardCharsets.UTF_8), redis.getValue("v1"));
        redis.del("v1");
    }

    @Test
    public void wrongPasswordReadsNothing() throws Exception {
        redis.setValue("v1", "x".getBytes(StandardCharsets.UTF_8));
        RedisUtils wrong = new RedisUtils();
        wrong.setRedisHost("127.0.0.1");
        wrong.setRedisPort(6379);
        wrong.setRedisPwd("wrong");
        wrong.setRedisDB(3);
        wrong.setJedisMaxIdle(1);
        wrong.setJedisMaxWaitMills(1000);
        wrong.init();
        // With a failed login the reads swallow the error: getValue gives null, and exist gives
        // null rather than false.
        assertNull(wrong.getValue("v1"));
        assertNull(wrong.exist("v1"));
    }
}

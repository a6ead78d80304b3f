/*
 * Wraps a Jedis connection pool so callers can read and write Redis strings, hashes and lists in
 * one configured database. The setters fill the connection fields, and init() must run after them
 * and before any data method, because every data method borrows from jedisPool. Each data method
 * borrows a connection, authenticates with redisPwd, selects db, runs one command and returns the
 * connection in finally. Every data method except setValue prints the stack trace and swallows
 * failures, returning null or doing nothing.
 */
package com.ixtavan.caesar.utils;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public class RedisUtils {
    private static final Logger log = LoggerFactory.getLogger(RedisUtils.class);
    private int jedisMaxIdle; // 空闲时连接数
    private long jedisMaxWaitMills; // 最大等待毫秒数
    private String redisHost;//Redis服务器IP
    private int redisPort;//端口号
    private int redisDB;//数据库号
    private String redisPwd;//密码
    
    /**
     * Built by init() from the idle and wait settings and shared by all data methods, which hand
     * each borrowed connection back to it through close().
     */
    private JedisPool jedisPool;
	/**
	 * A single direct connection, set only by the private constructor or setJedis; the pooled data
	 * methods never read it.
	 */
	private Jedis jedis;
	/**
	 * Database index selected on every borrowed connection; init() copies it from redisDB.
	 */
	private int db;
    
    
    public RedisUtils() {
    }
    
    /**
     * Must be called once after the setters, since it reads jedisMaxIdle, jedisMaxWaitMills,
     * redisHost and redisPort at this moment; later calls to those setters have no effect on the
     * pool already built.
     */
    public void init() {
    	JedisPoolConfig config = new JedisPoolConfig();
    	// 设置空闲时pool中保有的最大连接数
    	config.setMaxIdle(jedisMaxIdle);

        config.setMaxWaitMillis(jedisMaxWaitMills);

		// The pool is built without a password, which is why each data method calls auth on every
		// connection it borrows.
		jedisPool = new JedisPool(config, redisHost, redisPort);
		/*init db*/
        db = redisDB;
    }
    
    /** 
     * 连接Redis数据库 
     * @param host Redis主机IP
     * @param port 端口号 
     * @param db 数据库号
     */
    private RedisUtils(String host, int port,int db) {  
        jedis = new Jedis(host,port);  
        this.db = db;
        jedis.select(db);  
        jedis.auth(redisPwd);
    }  

    /**
     * Charset used to turn String keys into bytes for the byte-array commands in getValue and
     * setValue.
     */
    private static final Charset UTF8 = Charset.forName("utf8");
    
    /**
     * Any failure, including a pool not yet built by init(), is caught and yields null, the same
     * result as a missing key, so callers cannot tell the two apart.
     */
    public byte[] getValue(String key) throws Exception {
    	 Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        return jedis.get(key.getBytes(UTF8));  
	        } catch (Exception e) {  
	            e.printStackTrace();
	            return null;  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    /**
     * Unlike the other data methods, a failure here is printed and then rethrown to the caller.
     */
    public void setValue(String key, byte[] value) throws Exception {
    	Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
	        jedis.select(db);  
	        jedis.set(key.getBytes(UTF8),value);
        	} catch (Exception e) {  
            e.printStackTrace();  
            throw e;
        } finally {
    		//返还到连接池 
    		if (jedis != null) jedis.close();
    	}
   }
    
    /**
     * Returns a boxed Boolean so that a failure can give null, distinct from true and false.
     */
    public Boolean exist(String key) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            return jedis.exists(key);  
	        } catch (Exception e) {  
	            e.printStackTrace(); 
	            return null;
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    public Boolean hexist(String map,String key) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            return jedis.hexists(map, key);
	        } catch (Exception e) {  
	            e.printStackTrace(); 
	            return null;
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * hincrBy treats a missing field as 0, so incValue 3 on an absent field stores 3, and a field
     * holding 5 with incValue -2 becomes 3.
     */
    public void mapInc(String name,String key,int incValue) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.hincrBy(name, key, incValue); 
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    public void setMap(String map,String key,String value) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.hset(map, key, value);
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * Negative indexes count from the tail, so -1 is the last element; an index outside the list
     * gives null.
     */
    public String getLeftValue(String key,long index) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        return jedis.lindex(key, index);  
	        } catch (Exception e) {  
	            e.printStackTrace();  
	            return null;  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * The popped value is discarded; an empty or missing list is left as it is.
     */
    public void leftPop(String key) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.lpop(key);
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * All entries are written in one command; fields of the hash that are not in the map keep
     * their values.
     */
    public void setMap(String key,Map<String ,String> value) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.hmset(key, value);
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * Static, so the check-then-write in changeMapValue and rmMapValue is serialized across every
     * instance in this JVM, though not against other Redis clients.
     */
    private static Object lock = new Object();
    /**
     * Only overwrites a field that already exists; a missing field stays missing, unlike setMap,
     * which creates it.
     */
    public void changeMapValue(String name, String key, String value) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            synchronized(lock) {
	                if(jedis.hexists(name, key) == true) {
	                    jedis.hset(name, key, value);
	                }
	            }
            } catch (Exception e){  
            	e.printStackTrace();  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * hkeys returns the whole key set at once, so the iterator stays usable after the connection
     * goes back to the pool.
     */
    public Iterator<String> getMapIter(String name) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        Set<String> allKeys = jedis.hkeys(name);
		        return allKeys.iterator();
            } catch (Exception e){  
            	e.printStackTrace();  
            	return null;  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    public String getMapValue(String name, String key) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            return jedis.hget(name, key);
            } catch (Exception e){  
            	e.printStackTrace();  
            	return null;
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * Removes one field while holding the shared lock; a missing field leaves the hash unchanged.
     */
    public void rmMapValue(String name, String key) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            synchronized(lock) {
	                if(jedis.hexists(name, key) == true) {
	                    jedis.hdel(name, key);
	                }
	            }
            } catch (Exception e){  
            	e.printStackTrace();  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    public void del(String name) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
	            jedis.del(name);
            } catch (Exception e){  
            	e.printStackTrace();  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * lrange from slot to slot+1 returns up to two elements and only the first is kept; for slot 2
     * on the list a, b, c, d it reads c and d and returns c. An empty range makes get(0) throw,
     * which is caught and turned into null.
     */
    public String getListValue(String name, int slot) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        return jedis.lrange(name, slot, slot+1).get(0);
            } catch (Exception e){  
            	e.printStackTrace();  
            	return null;
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * lpush prepends, so after this call index 0 in getLeftValue or getListValue reads the value
     * just added.
     */
    public  void addListValue(String key,String value) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.lpush(key, value);
            } catch (Exception e){  
            	e.printStackTrace();  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * lset fails when slot lies outside the list; the error is printed and the list stays
     * unchanged.
     */
    public void changeListValue(String key, long slot,String value) {
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        jedis.lset(key, slot, value);
            } catch (Exception e){  
            	e.printStackTrace();  
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    
    /**
     * Gives the same key set as getMapIter, returned whole instead of as an iterator; null on
     * failure.
     */
    public Set<String> getMapKeyList(String name){
    	Jedis jedis = null;
            try {
				jedis = jedisPool.getResource();
				jedis.auth(redisPwd);
		        jedis.select(db);  
		        return jedis.hkeys(name);
            } catch (Exception e){  
            	e.printStackTrace();  
            	return null;
            } finally {
	    		//返还到连接池 
	    		if (jedis != null) jedis.close();
	    	}
    }
    public static void main(String[] args) {

    }
    
    /**
	 * @return the jedisMaxIdle
	 */
	public int getJedisMaxIdle() {
		return jedisMaxIdle;
	}

	/**
	 * @param jedisMaxIdle the jedisMaxIdle to set
	 */
	public void setJedisMaxIdle(int jedisMaxIdle) {
		this.jedisMaxIdle = jedisMaxIdle;
	}

	/**
	 * @return the jedisMaxWaitMills
	 */
	public long getJedisMaxWaitMills() {
		return jedisMaxWaitMills;
	}

	/**
	 * @param jedisMaxWaitMills the jedisMaxWaitMills to set
	 */
	public void setJedisMaxWaitMills(long jedisMaxWaitMills) {
		this.jedisMaxWaitMills = jedisMaxWaitMills;
	}

	/**
	 * @return the redisHost
	 */
	public String getRedisHost() {
		return redisHost;
	}

	/**
	 * @param redisHost the redisHost to set
	 */
	public void setRedisHost(String redisHost) {
		this.redisHost = redisHost;
	}

	/**
	 * @return the redisPort
	 */
	public int getRedisPort() {
		return redisPort;
	}

	/**
	 * @param redisPort the redisPort to set
	 */
	public void setRedisPort(int redisPort) {
		this.redisPort = redisPort;
	}

	/**
	 * @return the redisDB
	 */
	public int getRedisDB() {
		return redisDB;
	}

	/**
	 * @param redisDB the redisDB to set
	 */
	public void setRedisDB(int redisDB) {
		this.redisDB = redisDB;
	}

	/**
	 * @return the redisPwd
	 */
	public String getRedisPwd() {
		return redisPwd;
	}

	/**
	 * @param redisPwd the redisPwd to set
	 */
	public void setRedisPwd(String redisPwd) {
		this.redisPwd = redisPwd;
	}

	/**
	 * @return the jedis
	 */
	public Jedis getJedis() {
		return jedis;
	}

	/**
	 * @param jedis the jedis to set
	 */
	public void setJedis(Jedis jedis) {
		this.jedis = jedis;
	}

	/**
	 * @return the db
	 */
	public int getDb() {
		return db;
	}

	/**
	 * @param db the db to set
	 */
	public void setDb(int db) {
		// Changes the database used by later calls; a later init() resets it to redisDB.
		this.db = db;
	}
	
	private static final Gson json = new Gson();
	  /**
	   * Reads the value stored under prefix followed by id, so prefix "ad:" with id 42 reads key
	   * "ad:42", and parses it as a JSON object. A missing key, a blank value or any parse error
	   * returns null.
	   */
	  public Map<String, Object> getEntityInfoFromRedis(String prefix, long id) {
	        byte[] byteInfo = null;
	        String strInfo = null;
	        try {
	            byteInfo = this.getValue(prefix + id);
	            if (byteInfo == null) {
	                log.info("get entity empty info from redis, uri: " + prefix + id);
	                return null;
	            }
	            // Decodes as UTF-8, like the UTF8 constant used for keys.
	            strInfo = new String(byteInfo, UTF8);
	            if (StringUtils.isBlank(strInfo)) {
	                return null;
	            }
	            // Gson's raw Map parsing yields nested maps and lists and turns JSON numbers into
	            // Double, so a stored 7 comes back as 7.0.
	            return json.fromJson(strInfo, Map.class);
	        } catch (Exception e) {
	            log.error("service [AdGroupApiService] method [getEntityInfoFromRedis] get info by redis failed", e);
	            e.printStackTrace();
	        }
	        return null;
	    }
	  
	  
	  
	  /**
	   * mget returns one entry per key in the same order as the keys, with null for each missing
	   * key; the whole call returns null on failure.
	   */
	  public List<String> getValueList(String ... keys ) {
      	Jedis jedis = null;
              try {
  				jedis = jedisPool.getResource();
  				jedis.auth(redisPwd);
  		        jedis.select(db);  
  		        return jedis.mget(keys);
              } catch (Exception e){  
              	e.printStackTrace();  
              	return null;
              } finally {
  	    		//返还到连接池 
  	    		if (jedis != null) jedis.close();
  	    	}
      }
	 
}

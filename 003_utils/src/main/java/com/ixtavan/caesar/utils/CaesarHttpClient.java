/*
 * Sends single HTTP requests with Apache HttpClient and returns the response body as a string, or
 * null on any problem. Each of the three methods checks its arguments for null, opens a new
 * default client, and sends a JSON POST, a GET or a form POST. Only a status of exactly 200 with
 * an entity is accepted; anything else, including an exception, is logged and yields null. The
 * client is closed in finally on every path, and a failure to close is only logged, so it never
 * changes the returned value.
 */
package com.ixtavan.caesar.utils;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CaesarHttpClient {
	private static final Logger log = LoggerFactory.getLogger(CaesarHttpClient.class);
	private static final  String HTTP_CONTENT_TYPE_JSON = "application/json";
	/**
	 * Sends json as the request body with a JSON content type and returns the reply body on 200.
	 */
	public static String jsonPost(String path, String json, String encoding) {
		if (path == null || json == null || encoding == null) {
			log.warn("[CaesarHttpClient] [jsonPost] [PARAM_ERROR] [input invalid]");
			return null;
		}
		CloseableHttpClient httpClient = null;
		try {
			httpClient = HttpClients.createDefault();
			HttpPost method = new HttpPost(path);
			StringEntity entity = new StringEntity(json, encoding);
			// StringEntity already holds json as bytes in encoding. This line sets the
			// Content-Encoding header to the charset name, and the content type set next replaces
			// the one the constructor gave, so that header names no charset.
			entity.setContentEncoding(encoding);
			// 发送json数据需要设置contentType
			entity.setContentType(HTTP_CONTENT_TYPE_JSON);
			method.setEntity(entity);
			
            HttpResponse httpResponse = httpClient.execute(method);
            
            // 检查response
            if (httpResponse == null || httpResponse.getStatusLine() == null) {
            	log.error("[CaesarHttpClient] [jsonPost] [SYS_ERROR] [httpResponse is invalid]"); 
            	return null;
            }           
            // 检查HTTP STATUS 是否为 200 OK
            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
            	log.error("[CaesarHttpClient] [jsonPost] [SYS_ERROR] [httpStatus != 200]"); 
            	return null;
            }
                                
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
            	log.error("[CaesarHttpClient] [jsonPost] [SYS_ERROR] [httpEntity is null]"); 
            	return null;
            }
            
            // No charset is passed here, unlike get and post, so the body is decoded with the
            // charset the response declares, or the library default if it declares none.
            return EntityUtils.toString(httpEntity);
			
		} catch (Exception e) {
			log.error("[CaesarHttpClient] [jsonPost] [SYS_ERROR]", e); 
			return null;
		} finally {
			// Runs after the return value is chosen. A close failure is logged and swallowed, so
			// the caller still gets that value.
			if (httpClient != null) {
				try {
					httpClient.close();
					httpClient = null;
				} catch (Exception e) {
					log.error("[CaesarHttpClient] [jsonPost] [SYS_ERROR] [free resource failed]");			
				}
			}
		}
	}
	
	/**
	 * Sends a GET to path and decodes the body with encoding when the response names no charset.
	 */
	public static String get(String path, String encoding) {
		if (path == null || encoding == null) {
			log.warn("[CaesarHttpClient] [get] [PARAM_ERROR] [input invalid]");			
			return null;
		}
		CloseableHttpClient httpClient = null;
		try {
			httpClient = HttpClients.createDefault();
			// The path is sent as given, so its percent-escapes reach the server unchanged.
			HttpGet method = new HttpGet(path);
			// The Content-Type header is set even though this GET carries no body.
			method.addHeader("Content-Type", "text/html; charset=UTF-8");
            HttpResponse httpResponse = httpClient.execute(method);
            // 检查response
            if (httpResponse == null || httpResponse.getStatusLine() == null) {
            	log.error("[CaesarHttpClient] [get] [SYS_ERROR] [httpResponse is invalid]"); 
            	return null;
            }           
            // 检查HTTP STATUS 是否为 200 OK
            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
            	log.error("[CaesarHttpClient] [get] [SYS_ERROR] [httpStatus != 200]"); 
            	return null;
            }
                                
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
            	log.error("[CaesarHttpClient] [get] [SYS_ERROR] [httpEntity is null]"); 
            	return null;
            }
            
            return EntityUtils.toString(httpEntity, encoding);
		} catch (Exception e) {
			log.error("[CaesarHttpClient] [get] [SYS_ERROR]", e);
			return null;
		} finally {
			if (httpClient != null) {
				try {
					httpClient.close();
					httpClient = null;
				} catch (Exception e) {
					log.error("[CaesarHttpClient] [get] [SYS_ERROR] [free resource failed]");
				}
			}
		}
	}


	/**
	 * Posts params as a URL-encoded form and returns the reply body on 200.
	 */
	public static String post(String path, List<NameValuePair> params, String encoding) {
		if (path == null || params == null || encoding == null) {
			log.warn("[CaesarHttpClient] [post] [PARAM_ERROR] [input invalid]");
			return null;
		}

		CloseableHttpClient httpClient = null;
		try {
			httpClient = HttpClients.createDefault();
			HttpPost method = new HttpPost(path);
            // The form body is always UTF-8; encoding decodes a response that declares no charset.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			method.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(method);

            // 检查response
            if (httpResponse == null || httpResponse.getStatusLine() == null) {
            	log.error("[CaesarHttpClient] [post] [SYS_ERROR] [httpResponse is invalid]"); 
            	return null;
            }           
            // 检查HTTP STATUS 是否为 200 OK
            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
            	log.error("[CaesarHttpClient] [post] [SYS_ERROR] [httpStatus != 200]"); 
            	return null;
            }
                                
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
            	log.error("[CaesarHttpClient] [post] [SYS_ERROR] [httpEntity is null]"); 
            	return null;
            }
            
            return EntityUtils.toString(httpEntity, encoding);
			
		} catch (Exception e) {
			log.error("[CaesarHttpClient] [post] [SYS_ERROR]", e); 
			return null;
		} finally {
			if (httpClient != null) {
				try {
					httpClient.close();
					httpClient = null;
				} catch (Exception e) {
					log.error("[CaesarHttpClient] [post] [SYS_ERROR] [free resource failed]");			
				}
			}
		}
	}
}

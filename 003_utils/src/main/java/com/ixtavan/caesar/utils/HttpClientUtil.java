/*
 * Sends GET and form POST requests with a fresh client per call and returns the body whatever the
 * status. sendGet and sendPost build the request and pass it to invoke, which executes it and
 * hands any response to paseResponse to be read; each sender then closes its client. Failures are
 * not thrown out: a failed execute gives an empty string, a failed read gives null, and an error
 * while building the POST gives null.
 */
package com.ixtavan.caesar.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 封装 HttpClient 发送 GET、POST 请求的方法
 *
 */
public class HttpClientUtil {
    private static final Logger log = LoggerFactory.getLogger(HttpClientUtil.class);

    /**
     * 发送 GET 请求（HTTP），不带输入数据
     */
    public static String sendGet(String url) {
        log.info("HttpClientUtil sendGet url=" + url);
        HttpGet get = new HttpGet(url);
        String result = null;
        CloseableHttpClient httpclient = HttpClients.createDefault();
        try {
            result = invoke(httpclient, get);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                httpclient.close();
            } catch (IOException e) {
                log.error("HttpClientUtil sendGet", e);
            }
        }
        return result;
    }

    /**
     * 发送 POST 请求（HTTP），K-V形式
     * 
     * @param url
     *            目录
     * @param params
     *            参数
     * @return 返回发送请求后的反馈结果。
     */
    public static String sendPost(String url, Map<String, String> params) {
        log.info("HttpClientUtil sendPost url=" + url);
        log.info("HttpClientUtil params=" + params);
        String result = null;
        // 创建带 Cookie 存储的 HttpClient
        CloseableHttpClient httpclient = HttpClients.custom().setDefaultCookieStore(new BasicCookieStore()).build();
        try {
            // getHttpPost runs inside the try, so a null params map or a null value makes toString
            // throw. The stack trace is printed and result stays null.
            result = invoke(httpclient, getHttpPost(url, params));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                httpclient.close();
            } catch (IOException e) {
                log.error("HttpClientUtil sendPost", e);
            }
        }
        return result;
    }

    /**
     * 获取 HttpPost 对象
     * 
     * @param url
     *            目录
     * @param params
     *            参数
     * @return 返回 POST 对象。
     */
    private static HttpPost getHttpPost(String url, Map<String, String> params) {
        // 创建 Post 请求
        HttpPost post = new HttpPost(url);
        // 设置 Post 参数
        Set<String> keySet = params.keySet();
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        for (String key : keySet) {
            // Each key becomes one form field in the map's iteration order; for example {a=1, b=x
            // y} is sent as a=1&b=x+y.
            nvps.add(new BasicNameValuePair(key, params.get(key).toString()));
        }
        try {
            // On UnsupportedEncodingException the error is logged and the post is returned with no
            // body.
            post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        	log.error("HttpClientUtil getHttpPost", e);
        }
        return post;
    }

    /**
     * 调用接口方法
     * 
     * @param httpclient
     *            httpClient 对象
     * @param httpost
     *            发送 http 请求的对象
     * @return 返回响应结果。
     */
    private static String invoke(CloseableHttpClient httpclient, HttpUriRequest httpost) {
        HttpResponse response = null;
        try {
            // Execution errors are logged here rather than thrown, so callers get an empty string,
            // not null, when no response arrives.
            response = httpclient.execute(httpost);
        } catch (Exception e) {
        	log.error("HttpClientUtil invoke", e);
        }
        String body = "";
        if (response != null) {
            body = paseResponse(response); // 解析 HttpResponse
        }
        return body;
    }

    /**
     * 解析 HttpResponse
     * 
     * @param response
     *            HttpResponse对象
     * @return 返回 响应结果
     */
    private static String paseResponse(HttpResponse response) {
    	log.info("HttpClientUtil get response from http server..");
        HttpEntity entity = response.getEntity();

        // The status is only logged, so a 404 or 500 body is returned just like a 200 one.
        log.info("HttpClientUtil response status: " + response.getStatusLine());
        String body = null;
        try {
            // Decodes with the declared charset or the library default. A response with no entity
            // makes this throw, which is logged and yields null.
            body = EntityUtils.toString(entity);
            log.info("HttpClientUtil paseResponse body:" + body);
        } catch (Exception e) {
        	log.error("HttpClientUtil paseResponse entity: " + entity, e);
        }
        return body;
    }
}

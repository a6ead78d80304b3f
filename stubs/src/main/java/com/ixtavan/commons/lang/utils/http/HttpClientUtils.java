package com.ixtavan.commons.lang.utils.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Stand-in for the maker's commons library (not served by any registry): form posts through
 * Apache HttpClient.
 */
public class HttpClientUtils {

    public static String doPost(String url, Map<String, String> params) {
        return doPost(url, params, "UTF-8");
    }

    /**
     * Posts the params as a form in the given charset and returns the body, or null when the call
     * fails.
     */
    public static String doPost(String url, Map<String, String> params, String charset) {
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }
        }
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(pairs, charset));
            try (CloseableHttpResponse response = client.execute(post)) {
                return EntityUtils.toString(response.getEntity(), charset);
            }
        } catch (Exception e) {
            return null;
        }
    }
}

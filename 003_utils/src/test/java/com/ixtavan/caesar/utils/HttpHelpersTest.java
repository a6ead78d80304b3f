/*
 * Runs the CaesarHttpClient and HttpClientUtil helpers against a loopback HttpServer started once
 * for the class, and reads what reached the server from the echoed reply. CaesarHttpClient answers
 * null on an error status, a null body or a refused connection. HttpClientUtil instead returns the
 * body even on 500, and an empty string when it cannot connect.
 */
package com.ixtavan.caesar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The HTTP helpers against a local HTTP server that echoes method, content type, query and
 * body, with status 500 under /fail.
 */
public class HttpHelpersTest {

    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // String concatenation turns a missing header or query into the word null. getQuery
            // gives the decoded query, so "%2C" echoes back as a comma and "%20" as a space.
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + exchange.getRequestURI().getQuery() + " " + body;
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            // Paths under /fail get status 500. The body length is sent up front, and closing the
            // body stream finishes the exchange.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/fail") ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void caesarClientPostsJsonFormsAndGets() {
        assertEquals("POST application/json null {\"a\":\"值\"}",
                CaesarHttpClient.jsonPost(base + "/json", "{\"a\":\"值\"}", "UTF-8"));
        // Form encoding turns the space in "x y" into "+", and the charset appears in the content
        // type.
        assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 null a=1&b=x+y",
                CaesarHttpClient.post(base + "/form", Arrays.<NameValuePair>asList(
                        new BasicNameValuePair("a", "1"), new BasicNameValuePair("b", "x y")), "UTF-8"));
        // These GETs carry a text/html content type and no body, hence the trailing space in the
        // echo.
        assertEquals("GET text/html; charset=UTF-8 q=a,b ", CaesarHttpClient.get(base + "/get?q=a%2Cb", "UTF-8"));
        assertEquals("GET text/html; charset=UTF-8 q=a b ", CaesarHttpClient.get(base + "/get?q=a%20b", "UTF-8"));
    }

    @Test
    public void caesarClientGivesNullOnErrorStatusOrBadInput() {
        assertNull(CaesarHttpClient.jsonPost(base + "/fail", "{}", "UTF-8"));
        assertNull(CaesarHttpClient.get(base + "/fail", "UTF-8"));
        assertNull(CaesarHttpClient.post(base + "/fail", Arrays.<NameValuePair>asList(), "UTF-8"));
        // A null JSON body and port 1, where nothing listens, both yield null too.
        assertNull(CaesarHttpClient.jsonPost(base + "/json", null, "UTF-8"));
        assertNull(CaesarHttpClient.get("http://127.0.0.1:1/none", "UTF-8"));
    }

    @Test
    public void httpClientUtilReturnsBodiesWhateverTheStatus() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("k", "v");
        assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 null k=v",
                HttpClientUtil.sendPost(base + "/form", params));
        assertEquals("GET null x=1 ", HttpClientUtil.sendGet(base + "/get?x=1"));
        // The body of the 500 reply still comes back; the GETs here send no content type.
        assertEquals("GET null null ", HttpClientUtil.sendGet(base + "/fail"));
        assertEquals("", HttpClientUtil.sendGet("http://127.0.0.1:1/none"));
        // A null parameter value makes sendPost return null instead of posting.
        params.put("missing", null);
        assertNull(HttpClientUtil.sendPost(base + "/form", params));
    }
}

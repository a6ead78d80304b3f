/*
 * Sends SMS and app push notifications as signed HTTP form posts to configured endpoints, using
 * one shared auth token. Both senders first call getAuth, which returns the cached token or
 * fetches a new one under a lock once the week-long window has passed. They then add the app id
 * and a seconds timestamp, join the fields with createSignData, sign the result with getSignature
 * using the app key, and hand the form to doAuthPost. The token and its fetch time are static, so
 * every instance of this bean shares and refreshes the same token. Each public sender returns 0 on
 * success and -1 on any failure.
 */
package com.ixtavan.caesar.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavan.caesar.facade.enums.SendObjectRoleEnum;
import com.ixtavan.commons.lang.utils.http.HttpClientUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class ActivityNoteUtils {
    private static final Logger LOG = Logger.getLogger(ActivityNoteUtils.class);

    // app_id 以及 app_key
    @Value("${app_id}")
    private String appId;
    @Value("${app_key}")
    private String appKey;

    // 获取鉴权信息的url
    @Value("${auth_controller}")
    private String authController;
    @Value("${auth_action}")
    private String authAction;
    @Value("${auth_url}")
    private String authUrl;

    //发送短信的url
    @Value("${sms_type}")
    private int smsType;
    @Value("${sms_url}")
    private String smsUrl;
    @Value("${sms_controller}")
    private String smsController;
    @Value("${sms_action}")
    private String smsAction;

    //发送push的url
    @Value("${http_se_type}")
    private String httpSeType;
    @Value("${appPushUrl_base}")
    private String appPushUrlBase;
    @Value("${appPushUrl_controller}")
    private String appPushUrlController;
    @Value("${appPushUrl_method}")
    private String appPushUrlMethod;
    @Value("${appPushUrl_batch}")
    private String appPushUrlBatch;

    @Value("${send_way}")
    private String sendWay;
    @Value("${message_type}")
    private String messageType;
    @Value("${biz_message_type}")
    private String bizMessageType;

    private static final String URL_SPLIT = "/";
    private static final String SIGN_SPLIT = "-";
    private static final String DEF_CHARSET = "UTF-8";
    private static final String HMAC_SHA1 = "HmacSHA1";
    /**
     * Fetch time in epoch milliseconds. Starting at 0 makes the first getAuth call fetch, because
     * the elapsed time then far exceeds EXPIRE_TIME.
     */
    private static long loginTime = 0;
    /**
     * Cached token, null until the first successful fetch; it is written only inside getAuth while
     * LOGIN_LOCK is held.
     */
    private static String authToken = null;
    /**
     * Empty array used only as a monitor, so concurrent getAuth callers check and refresh the
     * token one at a time.
     */
    private static final byte[] LOGIN_LOCK = new byte[0];
    /**
     * 7*24*60*60*1000 = 604,800,000 ms, which fits in an int before it is widened to long.
     */
    private static final long EXPIRE_TIME = 7 * 24 * 60 * 60 * 1000; //token有效期1周

    /**
     * get auth from based interface
     * if logged or has login, directly get the auth cache memory
     */
    public String getAuth() {
        // The check and the fetch both run under the lock. While one thread waits on the HTTP call
        // the others block, and then they see the refreshed token instead of fetching again.
        synchronized (LOGIN_LOCK) {
            if ((System.currentTimeMillis() - loginTime >= EXPIRE_TIME) || authToken == null) {
                String result = null;
                StringBuilder auth_url = new StringBuilder();

                try {
                    // TreeMap keeps the keys in the order app_id, app_key, timestamp, so the
                    // signed string holds their values in that order. sign is added only after
                    // signing, so it is not part of its own input. The timestamp here is in
                    // milliseconds, unlike the seconds used by the senders.
                    Map<String, String> auth_params = new TreeMap<String, String>();
                    auth_params.put("app_id", appId);
                    auth_params.put("app_key", appKey);
                    auth_params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                    String signData = ActivityNoteUtils.createSignData("post", authController, authAction, null,
                            auth_params);
                    String sign = ActivityNoteUtils.getSignature(signData.getBytes(DEF_CHARSET), appKey.getBytes
                            (DEF_CHARSET));

                    auth_params.put("sign", sign);
                    auth_url.append(authUrl).append(URL_SPLIT).append(authController).append(URL_SPLIT)
                            .append(authAction);

                    // A null body means the call failed; the token and time stay as they were, so
                    // the next call tries again.
                    result = HttpClientUtils.doPost(auth_url.toString(), auth_params, "utf-8");

                    if (result == null) {
                        LOG.warn(String.format("auth token get failed url=%s param=%s res=%s", authUrl, auth_url
                                .toString(), result));
                        return null;
                    }

                    JSONObject res = JSONObject.parseObject(result);
                    // A missing or non-numeric code makes parseInt throw, and the catch below
                    // turns that into a null return, just like a nonzero code.
                    int code = Integer.parseInt(res.getString("code"));
                    if (code != 0) {
                        LOG.warn(String
                                .format("auth token response code is not 0 url=%s param=%s res=%s", authUrl, auth_url
                                        .toString(), result));
                        return null;
                    }

                    // If data is absent, the NullPointerException is caught and the cached token
                    // is left unchanged.
                    JSONObject data = res.getJSONObject("data");
                    authToken = data.getString("auth_token");
                    // Only a fetched token restarts the window, so a failed refresh is tried again on
                    // the next call.
                    loginTime = System.currentTimeMillis();
                    return authToken;

                } catch (Exception e) {
                    LOG.warn(String.format("auth info get failed url=%s param=%s", authUrl, auth_url.toString()));
                    return null;
                }
            } else {
                return authToken;
            }
        }
    }

    /**
     * do the signed post request
     *
     * @return 0 success; -1 error
     */
    public int doAuthPost(String url, String controller, String action, TreeMap<String, String> params) {
        // Posts params as a form to url/controller/action and maps the reply. It returns 0 only
        // when the body is JSON whose code field parses to 0; a null body, a nonzero or unparsable
        // code, or any exception gives -1. Callers sign params before passing them in, and this
        // method adds nothing to the map.
        StringBuilder auth_url = new StringBuilder();
        try {
            LOG.debug(params);
            auth_url.append(url).append(URL_SPLIT).append(controller).append(URL_SPLIT).append(action);
            LOG.debug(auth_url);

            String result = HttpClientUtils.doPost(auth_url.toString(), params);

            if (result == null) {
                return -1;
            }

            JSONObject res = JSONObject.parseObject(result);
            int code = Integer.parseInt(res.getString("code"));
            if (code == 0) {
                return 0;
            }

            LOG.warn(String.format("auth post response is not 0 url=%s res=%s", auth_url.toString(), result));
            return -1;

        } catch (Exception e) {
            e.printStackTrace();
            LOG.warn(String.format("auth post failed url=%s para=%s", auth_url.toString(), params.toString()));
            return -1;
        }
    }

    /**
     * the method to create sign data
     */
    public static String createSignData(String restMethod, String controllerName, String actionName,
                                        List<String> urlVarList, Map<String, String> params) {
        // Builds the lower-cased restMethod, then the controller, the action, each URL variable
        // and each parameter value, all joined by dashes. Parameter names are left out and only
        // decide the order. For example ("POST", "user", "login", null, {b=2, a=1}) yields
        // "post-user-login-1-2".
        StringBuilder signData = new StringBuilder();
        signData.append(restMethod.toLowerCase());
        signData.append(SIGN_SPLIT).append(controllerName);
        signData.append(SIGN_SPLIT).append(actionName);

        if (null != urlVarList && !urlVarList.isEmpty()) {
            for (String urlVar : urlVarList) {
                // A null URL variable still adds a dash, which keeps later positions aligned; null
                // parameter values below do the same.
                if (urlVar == null) {
                    signData.append(SIGN_SPLIT).append("");
                } else {
                    signData.append(SIGN_SPLIT).append(urlVar);
                }
            }
        }

        if (null != params && !params.isEmpty()) {
            String[] paraNames = new String[params.size()];
            // Sorting the keys here gives key order even when the map passed in is not sorted.
            Arrays.sort(params.keySet().toArray(paraNames));

            for (String paraName : paraNames) {
                String value = params.get(paraName);
                if (value == null) {
                    value = "";
                }
                signData.append(SIGN_SPLIT).append(value);
            }
        }

        return signData.toString();
    }

    /**
     * compute the Base64 encoded HmacSHA1 signature of the data
     */
    public static String getSignature(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        // Returns the Base64 text of the 20-byte HMAC-SHA1 digest of data under key. An empty key
        // makes SecretKeySpec throw IllegalArgumentException.
        SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_SHA1);

        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(data);

        return Base64.encodeBase64String(rawHmac);

    }

    /**
     * the main method to send sms
     *
     * @return 0 success, -1 failed
     */
    public int pushSMS(List<String> phoneNoList, String content) {
        // Builds the SMS form, signs every field it holds at that point, and sends it. An empty or
        // null phone list is rejected before any token fetch. Exceptions from signing or encoding
        // are logged and return -1.
        try {
            String mobile = null;

            if (CollectionUtils.isEmpty(phoneNoList)) {
                LOG.error("phone num list is empty!");
                return -1;
            }

            TreeMap<String, String> params = new TreeMap<String, String>();
            params.put("content", content);

            mobile = list2String(phoneNoList);
            params.put("mobile", mobile);
            params.put("message_type", String.valueOf(smsType));

            String token = getAuth();
            if (token == null) {
                LOG.warn("auth token fetch failed");
                return -1;
            }

            params.put("auth_token", token);
            params.put("app_id", appId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The signature covers content, mobile, message_type, auth_token, app_id and the
            // seconds timestamp (for example 1234567 ms becomes 1234); sign is added after it.
            String signData = createSignData("post", smsController, smsAction, null, params);

            String sign = getSignature(signData.getBytes(DEF_CHARSET), appKey.getBytes(DEF_CHARSET));
            params.put("sign", sign);

            int res = doAuthPost(smsUrl, smsController, smsAction, params);

            if (res == -1) {
                LOG.warn(String.format("sms push failed url=[%s/%s/%s] params=[%s]", smsUrl, smsController, smsAction, params));
            }

            return res;
        } catch (Exception ex) {
            LOG.error("SendSMS exception", ex);
            return -1;
        }
    }


    /**
     * the method to send APP push to the given users
     *
     * @return 0 success, -1 failed
     */
    public int pushOneMessage(List<Integer> userIdList, int role, String message, long uuid, String callbackUrl) {
        // Fetches the token and signs only the token, app id and timestamp, then builds one
        // message per user id. The messages are posted together as a JSON array in batch_single,
        // which is added after signing. A role other than student, teacher or organization aborts
        // the whole batch with -1 before anything is sent. A null user list throws and also
        // returns -1, while an empty list posts an empty array.
        try {
            TreeMap<String, String> map = new TreeMap<String, String>();
            String token = getAuth();
            if (token == null) {
                LOG.warn("auth token fetch failed");
                return -1;
            }
            map.put("auth_token", token);
            map.put("app_id", appId);
            map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

            String signData = createSignData("post", appPushUrlController, appPushUrlBatch, null, map);
            String sign = getSignature(signData.getBytes(DEF_CHARSET), appKey.getBytes(DEF_CHARSET));
            map.put("sign", sign);

            List<Map<String, Object>> messageList = new ArrayList<Map<String, Object>>();

            for (Integer userId : userIdList) {
                Map<String, Object> messageBodyMap = new TreeMap<String, Object>();
                messageBodyMap.put("message", message);
                messageBodyMap.put("sendWay", sendWay);
                messageBodyMap.put("messageType", messageType);
                messageBodyMap.put("bizMessageType", bizMessageType);
                messageBodyMap.put("userId", userId);
                messageBodyMap.put("role", role);
                // The role picks the detail code: student 100, teacher 1000, organization 2000.
                // All messages in one call share a role, so they also share this code.
                Map<String, String> detailMap = new HashMap<String, String>();
                if (role == SendObjectRoleEnum.STUDENT.getCode()) {
                    detailMap.put("code", "100");
                } else if (role == SendObjectRoleEnum.TEACHER.getCode()) {
                    detailMap.put("code", "1000");
                } else if (role == SendObjectRoleEnum.ORGANIZATION.getCode()) {
                    detailMap.put("code", "2000");
                } else {
                    LOG.error(new StringBuilder("error send object role of the target, role code : ").append(role).toString());
                    return -1;
                }
                messageBodyMap.put("detail", JSON.toJSON(detailMap));
                // Every message in the batch carries the same trace code; for example uuid 42
                // gives sys_adm_42.
                messageBodyMap.put("trace_code", new StringBuilder("sys_adm_").append(uuid).toString());
                messageList.add(messageBodyMap);
            }

            map.put("batch_single", JSON.toJSONString(messageList));
            return doAuthPost(appPushUrlBase, appPushUrlController, appPushUrlMethod, map);
        } catch (Exception e) {
            LOG.warn(new StringBuilder("发送 POST 请求出现异常！").append(e).toString());
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Appends each entry followed by a comma, then deletes the last character, so ["111","222"]
     * gives "111,222". Null or empty input returns null early; otherwise deleteCharAt would fail
     * on an empty builder.
     */
    private String list2String(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder("");
        for (String index : list) {
            sb.append(index);
            sb.append(",");
        }

        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Only builds the Spring context and looks up the bean under its default component name; no
     * message is sent.
     */
    public static void main(String[] argv) throws InvalidKeyException, NoSuchAlgorithmException, IOException {
        @SuppressWarnings("resource")
        ApplicationContext context = new ClassPathXmlApplicationContext("application-context.xml");
        ActivityNoteUtils utils = (ActivityNoteUtils) context.getBean("activityNoteUtils");
    }
}

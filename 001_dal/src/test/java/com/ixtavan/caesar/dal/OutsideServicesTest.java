/*
 * Drives ActivityNoteUtils and PayService from the full application context against the SMS/push
 * gateway and the pay centre. No database is used, so it does not extend DalTestBase. The send
 * methods return 0 when the gateway accepts and -1 when they refuse or send nothing. getAuth
 * caches a token in shared state, which the expiry test overwrites through reflection. Requests
 * are signed over their sorted parameters with the app key, and the sign helper below rebuilds
 * that signature the same way.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ixtavan.caesar.facade.enums.SendObjectRoleEnum;
import com.ixtavan.caesar.utils.ActivityNoteUtils;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.caesar.utils.pay.PayService;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * SMS, push and balance queries from the real context, against the SMS/push gateway and pay
 * centre stand-ins that services.sh started.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:application-context.xml")
public class OutsideServicesTest {

    @Resource
    private ActivityNoteUtils activityNoteUtils;
    @Resource
    private PayService payService;
    /**
     * The same URL, app id and key the context uses, injected so the test can build and sign a
     * request by hand.
     */
    @Value("${sms_url}")
    private String smsUrl;
    @Value("${app_id}")
    private String appId;
    @Value("${app_key}")
    private String appKey;

    @Test
    public void smsAndPushAreAcceptedByTheGateway() {
        assertEquals(0, activityNoteUtils.pushSMS(Arrays.asList("13800000001", "13800000002"), "活动开始了"));
        assertEquals(0, activityNoteUtils.pushOneMessage(Arrays.asList(7, 8), SendObjectRoleEnum.TEACHER.getCode(), "new activity", 42L, null));
    }

    @Test
    public void tokenIsReusedAndRefusedWhenWrong() throws Exception {
        String token = activityNoteUtils.getAuth();
        assertNotNull(token);
        // A second call returns the same token, so it is cached rather than fetched each time.
        assertEquals(token, activityNoteUtils.getAuth());

        // TreeMap keeps the parameters in key order. The same map is copied and signed in sign().
        TreeMap<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        params.put("content", "hi");
        params.put("mobile", "13800000001");
        params.put("auth_token", "not-a-token");
        params.put("sign", sign("sms", "send", params));
        // The signature is correct but the token is bogus, and the gateway's refusal comes back as
        // -1.
        assertEquals(-1, activityNoteUtils.doAuthPost(smsUrl, "sms", "send", params));

        params.put("auth_token", token);
        params.put("sign", sign("sms", "send", params));
        assertEquals(0, activityNoteUtils.doAuthPost(smsUrl, "sms", "send", params));
        // Changing content after signing breaks the signature, which shows that content is among
        // the signed fields.
        params.put("content", "changed after signing");
        assertEquals(-1, activityNoteUtils.doAuthPost(smsUrl, "sms", "send", params));
    }

    @Test
    public void expiredTokenIsFetchedAgainAfterAFailedRefresh() {
        String token = activityNoteUtils.getAuth();
        // loginTime is set on the class, so it is static and shared. Zeroing it makes the cached
        // token look expired.
        ReflectionTestUtils.setField(ActivityNoteUtils.class, "loginTime", 0L);
        Object authUrl = ReflectionTestUtils.getField(activityNoteUtils, "authUrl");
        // Port 1 on localhost makes the refresh fail, and getAuth returns null instead of the old
        // token. The real URL is restored afterwards.
        ReflectionTestUtils.setField(activityNoteUtils, "authUrl", "http://127.0.0.1:1");
        assertNull(activityNoteUtils.getAuth());
        ReflectionTestUtils.setField(activityNoteUtils, "authUrl", authUrl);
        String fresh = activityNoteUtils.getAuth();
        assertNotNull(fresh);
        // The token fetched after the failed refresh is new, not the one cached before.
        assertNotEquals(token, fresh);
    }

    private String sign(String controller, String action, TreeMap<String, String> params) throws Exception {
        // The copy drops any earlier sign entry, so re-signing a map that already holds one does
        // not sign its own signature.
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove("sign");
        String data = ActivityNoteUtils.createSignData("post", controller, action, null, signed);
        return ActivityNoteUtils.getSignature(data.getBytes("UTF-8"), appKey.getBytes("UTF-8"));
    }

    @Test
    public void nothingIsSentForUnknownRoleOrNoPhones() {
        // Role 99 is unknown, and an empty or null phone list has nothing to send. All three
        // return -1.
        assertEquals(-1, activityNoteUtils.pushOneMessage(Arrays.asList(7), 99, "m", 1L, null));
        assertEquals(-1, activityNoteUtils.pushSMS(Collections.<String>emptyList(), "m"));
        assertEquals(-1, activityNoteUtils.pushSMS(null, "m"));
    }

    @Test
    public void balancesFromThePayCentre() {
        assertEquals(88.5, payService.queryTeacherBalance(1001), 0);
        assertEquals(1500, payService.queryOrgBalance(2002), 0);
        try {
            // Account 1001 is the teacher account from the first query. Asked for as an
            // organisation, it makes the pay centre refuse, and the refusal surfaces as a
            // BusinessException.
            payService.queryOrgBalance(1001);
            fail("an account the pay centre does not hold");
        } catch (BusinessException e) {
            assertEquals("query balance failed", e.getMessage());
        }
    }
}

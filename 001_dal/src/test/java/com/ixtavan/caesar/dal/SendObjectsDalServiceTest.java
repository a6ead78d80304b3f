/*
 * Checks SendObjectsDalService's save, read, update and delete of an activity's send settings in
 * send_properties, which is emptied before each test. Saving again for the same activity replaces
 * the stored values in the single existing row. Regions go in as an integer list and come back as
 * one, but the raw rows hold them as a comma-joined string.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtavan.caesar.dal.enroll.po.SendPropertiesPo;
import com.ixtavan.caesar.dal.enroll.service.SendObjectsDalService;
import com.ixtavan.caesar.facade.request.GetSendInfoRequestBo;
import com.ixtavan.caesar.facade.request.SendObjectsBo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** An activity's send settings. */
public class SendObjectsDalServiceTest extends DalTestBase {

    @Resource
    private SendObjectsDalService sendObjectsDalService;

    @Before
    public void clean() {
        empty("send_properties");
    }

    /**
     * Every setting built here uses sendObjects 3. The regions are whatever varargs follow.
     */
    private static SendObjectsBo settings(long activityId, boolean shizi, int method, Integer... regions) {
        SendObjectsBo bo = new SendObjectsBo();
        bo.setActivityId(activityId);
        bo.setSameSendShizi(shizi);
        bo.setSendMethod(method);
        bo.setSendObjects(3);
        bo.setSendRegions(Arrays.asList(regions));
        return bo;
    }

    private SendObjectsBo read(long activityId) {
        GetSendInfoRequestBo request = new GetSendInfoRequestBo();
        request.setActivityId(activityId);
        return sendObjectsDalService.getSendObjects(request);
    }

    @Test
    public void saveReadUpdateAndDelete() {
        sendObjectsDalService.saveOrUpdateSendObjects(settings(8, true, 1, 11, 12));
        SendObjectsBo saved = read(8);
        assertTrue(saved.isSameSendShizi());
        assertEquals(1, saved.getSendMethod());
        assertEquals(3, saved.getSendObjects());
        assertEquals(Arrays.asList(11, 12), saved.getSendRegions());

        // Saving again for activity 8 replaces the flag, the method and the whole region list, and
        // leaves exactly one row.
        sendObjectsDalService.saveOrUpdateSendObjects(settings(8, false, 2, 13));
        SendObjectsBo updated = read(8);
        assertFalse(updated.isSameSendShizi());
        assertEquals(2, updated.getSendMethod());
        assertEquals(Arrays.asList(13), updated.getSendRegions());
        assertEquals(1, count("SELECT COUNT(*) FROM send_properties"));

        // Delete returns the number of rows removed. Afterwards the read gives null, not an empty
        // settings object.
        assertEquals(1, sendObjectsDalService.deleteSendObjects(8));
        assertNull(read(8));
    }

    @Test
    public void regionsForSeveralActivities() {
        sendObjectsDalService.saveOrUpdateSendObjects(settings(8, true, 1, 11, 12));
        sendObjectsDalService.saveOrUpdateSendObjects(settings(9, true, 1, 21));
        sendObjectsDalService.saveOrUpdateSendObjects(settings(10, true, 1, 31));
        // Only activities 8 and 10 are asked for, and they come back in that order. Activity 9 is
        // left out.
        List<SendPropertiesPo> rows = sendObjectsDalService.findSendRegionsForActivityIdList(Arrays.asList(8L, 10L));
        assertEquals(2, rows.size());
        // The raw row keeps regions as a comma-joined string: 11 and 12 become "11,12".
        assertEquals("11,12", rows.get(0).getSendRegions());
        assertEquals("31", rows.get(1).getSendRegions());
        // An empty id list returns null rather than an empty list.
        assertNull(sendObjectsDalService.findSendRegionsForActivityIdList(Collections.<Long>emptyList()));
    }
}

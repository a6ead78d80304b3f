/*
 * Checks enrolment, enrolment review and teachers' points through EnrollDalService against real
 * tables, reading results back with plain SQL. Before each test the activity, enroll and two
 * points tables are emptied, so every count starts at zero. A test builds an activity row through
 * ActivityMapper, may seed a teacher's balance, then calls addActivityEnroll and compares the
 * activity's counter, the enroll rows and the points ledger. Type KAIPING activities enforce their
 * cap and charge fireScore points to a teacher. The other type used here does neither. The review
 * test then approves, rejects, adds a suggestion and pages through the rows it made.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixtavan.caesar.dal.ad.mapper.ActivityMapper;
import com.ixtavan.caesar.dal.enroll.po.ActivityPo;
import com.ixtavan.caesar.dal.enroll.po.EnrollPo;
import com.ixtavan.caesar.dal.enroll.service.EnrollDalService;
import com.ixtavan.caesar.dal.enroll.service.JifenUserDalService;
import com.ixtavan.caesar.facade.enums.ApproveEnum;
import com.ixtavan.caesar.facade.enums.EnrollStatusEnum;
import com.ixtavan.caesar.facade.request.EnrollRequestBo;
import com.ixtavan.caesar.facade.request.FindEnrollRequestBo;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** Enrolment, its review, and teachers' points. */
public class EnrollDalServiceTest extends DalTestBase {

    /**
     * ORG and TEACHER are the applicant role codes given to setApplicantsRole. KAIPING is the
     * activity type that these tests show carries both a cap and a points charge.
     */
    private static final int ORG = 1;
    private static final int TEACHER = 2;
    private static final int KAIPING = 1;

    @Resource
    private EnrollDalService enrollDalService;
    @Resource
    private JifenUserDalService jifenUserDalService;
    @Resource
    private ActivityMapper activityMapper;

    @Before
    public void clean() {
        // Emptying all four tables means rows(), enrolled() and the ledger count see only what the
        // current test wrote.
        empty("activity", "enroll", "jifen_user", "jifen_user_integral");
    }

    /**
     * Inserts only the fields set here and returns the id that the insert puts back on the po.
     * Later lookups by that id depend on it.
     */
    private long activity(int type, int cap, int fireScore) {
        ActivityPo po = new ActivityPo();
        po.setName("a");
        po.setType((byte) type);
        po.setNeedEnrollNumber(cap);
        po.setFireScore(fireScore);
        activityMapper.insertSelective(po);
        return po.getId();
    }

    private void points(long teacherId, int integral) {
        // Seeds a balance with user_role 0, which is the same 0 later passed as the second
        // argument of getTeacherJifenScore.
        jdbc.update("INSERT INTO jifen_user (user_id, user_role, integral) VALUES (?, 0, ?)", teacherId, integral);
    }

    /**
     * Each object id becomes one map with type "3" as a string and courseType 1. Repeated ids are
     * kept, so any dropping of duplicates is the service's own work.
     */
    private static EnrollRequestBo request(long activityId, long applicantsId, int role, long... objectIds) {
        EnrollRequestBo bo = new EnrollRequestBo();
        bo.setActivityId(activityId);
        bo.setApplicantsId(applicantsId);
        bo.setApplicantsRole(role);
        List<Map<String, Object>> list = new ArrayList<>();
        for (long objectId : objectIds) {
            Map<String, Object> m = new HashMap<>();
            m.put("enrollObjectId", objectId);
            m.put("enrollObjectType", "3");
            m.put("courseType", 1);
            list.add(m);
        }
        bo.setEnrollList(list);
        return bo;
    }

    /**
     * The AssertionError from fail is not a BusinessException, so it is not caught. A call that
     * succeeds therefore still fails the test.
     */
    private void expect(String message, EnrollRequestBo request) {
        try {
            enrollDalService.addActivityEnroll(request);
            fail("expected " + message);
        } catch (BusinessException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Reads the activity's stored counter. This can differ from rows(), which counts the actual
     * enroll rows.
     */
    private int enrolled(long activityId) {
        return count("SELECT have_enroll_number FROM activity WHERE id = ?", activityId);
    }

    private int rows(long activityId) {
        return count("SELECT COUNT(*) FROM enroll WHERE activity_id = ?", activityId);
    }

    @Test
    public void teacherEnrolsInKaipingAndPaysPoints() {
        // Worked example: cap 1, charge 30, teacher balance 50. Objects 501, 502, 501 give 2 rows
        // with the duplicate dropped, a counter of 1 for one applicant, and a balance of 50 - 30 =
        // 20.
        long id = activity(KAIPING, 1, 30);
        points(77, 50);
        assertTrue(enrollDalService.addActivityEnroll(request(id, 77, TEACHER, 501, 502, 501)));
        assertEquals(1, enrolled(id));
        assertEquals(2, rows(id));
        assertEquals(20, jifenUserDalService.getTeacherJifenScore(77, 0));
        // UNION ALL lists every pre_integral and then every curr_integral, so the single ledger
        // row reads as [50, 20].
        assertEquals(Arrays.asList(50, 20), jdbc.queryForList(
                "SELECT pre_integral FROM jifen_user_integral UNION ALL SELECT curr_integral FROM jifen_user_integral",
                Integer.class));
        // The row is found by object id 501 and type 3. A new enrolment waits for approval, and
        // onlineType comes back as 0 although the request never set it.
        EnrollPo row = enrollDalService.getEnrollInfo(501, 3);
        assertEquals(EnrollStatusEnum.WAIT_APPROVE.getCode(), row.getStatus().intValue());
        assertEquals(1, row.getCourseType().intValue());
        assertEquals(0, row.getOnlineType().intValue());
    }

    @Test
    public void kaipingCapAndDuplicateAreRefused() {
        // A charge of 0 against a balance of 0 keeps points out of the way, so only the cap of 1
        // and the duplicate check are tested.
        long id = activity(KAIPING, 1, 0);
        points(77, 0);
        assertTrue(enrollDalService.addActivityEnroll(request(id, 77, TEACHER, 501)));
        // The same teacher is refused on a second try even for a different object. A new
        // applicant, 78, is then refused because the single place is taken.
        expect("已经报过名", request(id, 77, TEACHER, 502));
        expect("已报满", request(id, 78, ORG, 503));
        // Neither refused call moved the counter or added a row.
        assertEquals(1, enrolled(id));
        assertEquals(1, rows(id));
    }

    @Test
    public void teacherWithoutEnoughPointsLeavesNothingBehind() {
        // A cap of 5 leaves room, so the only reason to refuse is the balance: 10 is less than 30.
        long id = activity(KAIPING, 5, 30);
        points(77, 10);
        expect("积分不足", request(id, 77, TEACHER, 501));
        // The refusal leaves nothing behind: counter, rows, balance and ledger are all as they
        // were before the call.
        assertEquals(0, enrolled(id));
        assertEquals(0, rows(id));
        assertEquals(10, jifenUserDalService.getTeacherJifenScore(77, 0));
        assertEquals(0, count("SELECT COUNT(*) FROM jifen_user_integral"));
    }

    @Test
    public void otherActivitiesHaveNoCapAndNoPoints() {
        // Type 0 with cap 0 still takes two applicants. No jifen_user row is seeded and no ledger
        // row appears, even though fireScore is 30.
        long id = activity(0, 0, 30);
        assertTrue(enrollDalService.addActivityEnroll(request(id, 77, TEACHER, 501)));
        assertTrue(enrollDalService.addActivityEnroll(request(id, 78, ORG, 502)));
        assertEquals(2, enrolled(id));
        assertEquals(0, count("SELECT COUNT(*) FROM jifen_user_integral"));
        try {
            // Activity id 0 is refused with the empty-id message.
            enrollDalService.addActivityEnroll(request(0, 77, TEACHER, 501));
            fail();
        } catch (BusinessException e) {
            assertEquals("活动ID不能为空", e.getMessage());
        }
    }

    @Test
    public void staleCounterEnrolsNothing() {
        // Calls the counter update directly against a stored count of 3. Only (4, 3) changes a
        // row. A third argument of 2 matches nothing, and (3, 3) also reports 0.
        long id = activity(0, 0, 0);
        jdbc.update("UPDATE activity SET have_enroll_number = 3 WHERE id = ?", id);
        assertEquals(0, activityMapper.updateHaveEnrollNumber(id, 10, 2));
        assertEquals(0, activityMapper.updateHaveEnrollNumber(id, 3, 3));
        assertEquals(1, activityMapper.updateHaveEnrollNumber(id, 4, 3));
    }

    /**
     * A null page is passed where the test wants the whole list. The varargs statuses become the
     * status filter, which is an empty list when none are given.
     */
    private static FindEnrollRequestBo find(long activityId, int type, PageDto page, Integer... statuses) {
        FindEnrollRequestBo bo = new FindEnrollRequestBo();
        bo.setActivityId(activityId);
        bo.setEnrollObjectType(type);
        bo.setVerifyStatusList(Arrays.asList(statuses));
        bo.setPageDto(page);
        return bo;
    }

    /**
     * Keeps the list order, so the assertions below also check the order of results.
     */
    private static List<Long> ids(List<EnrollPo> rows) {
        return rows.stream().map(EnrollPo::getEnrollId).collect(Collectors.toList());
    }

    @Test
    public void reviewListsApprovesRejectsAndSuggests() {
        long id = activity(0, 0, 0);
        enrollDalService.addActivityEnroll(request(id, 77, TEACHER, 501, 502, 503));
        // An applicant-role 1 row of enroll_type 1 is inserted directly, next to the three type-3
        // rows the service created.
        jdbc.update("INSERT INTO enroll (activity_id, applicants_id, applicants_role, enroll_id, enroll_type)"
                + " VALUES (?, 78, 1, 601, 1)", id);

        enrollDalService.approveEnroll(id, 501, ApproveEnum.PASS.getCode());
        enrollDalService.approveEnroll(id, 502, ApproveEnum.REJECT.getCode());
        // Code 9 is neither PASS nor REJECT, and row 503 stays waiting.
        enrollDalService.approveEnroll(id, 503, 9);
        EnrollPo passed = enrollDalService.getEnrollInfo(501, 3);
        assertEquals(EnrollStatusEnum.HAVE_APPROVE_PASS.getCode(), passed.getStatus().intValue());
        // Passing stamps passTime only and rejecting stamps rejectTime only. Each row keeps the
        // other time null.
        assertNotNull(passed.getPassTime());
        assertNull(passed.getRejectTime());
        EnrollPo rejected = enrollDalService.getEnrollInfo(502, 3);
        assertEquals(EnrollStatusEnum.HAVE_APPROVE_REJECT.getCode(), rejected.getStatus().intValue());
        assertNotNull(rejected.getRejectTime());
        assertNull(rejected.getPassTime());
        assertEquals(EnrollStatusEnum.WAIT_APPROVE.getCode(), enrollDalService.getEnrollInfo(503, 3).getStatus().intValue());

        // The suggestion is stored on the row found by object 502 and type 3, the one that was
        // rejected.
        enrollDalService.addSuggestion(id, 502, "more detail", 3);
        assertEquals("more detail", enrollDalService.getEnrollInfo(502, 3).getSuggestion());

        // Type 0 with no statuses returns all four rows in id order. Statuses 1 and 2 with type 3
        // return the passed row and the waiting row, leaving out the rejected 502.
        assertEquals(Arrays.asList(501L, 502L, 503L, 601L), ids(enrollDalService.findEnrollInfo(find(id, 0, null))));
        assertEquals(4, enrollDalService.findEnrollInfoCount(find(id, 0, null)));
        assertEquals(Arrays.asList(501L, 503L), ids(enrollDalService.findEnrollInfo(find(id, 3, null, 1, 2))));
        assertEquals(2, enrollDalService.findEnrollInfoCount(find(id, 3, null, 1, 2)));
        assertEquals(Arrays.asList(601L), ids(enrollDalService.findEnrollInfo(find(id, 1, null))));
        // PageDto(2, 2) gives the second page of two rows out of 501, 502, 503, 601, which is 503
        // and 601.
        assertEquals(Arrays.asList(503L, 601L), ids(enrollDalService.findEnrollInfo(find(id, 0, new PageDto(2, 2)))));

        // Activity 0 and role 0 list all three of teacher 77's enrolments. The ORG role finds none
        // for that applicant.
        assertEquals(3, enrollDalService.findMyEnrollActivityList(0, 77, 0).size());
        assertEquals(3, enrollDalService.findMyEnrollActivityList(id, 77, TEACHER).size());
        assertFalse(enrollDalService.findMyEnrollActivityList(id, 77, ORG).size() > 0);
    }

    @Test
    public void pointsOfUnknownTeacherAreAnError() {
        try {
            // Teacher 12345 has no jifen_user row, and the lookup throws instead of returning a
            // zero balance.
            jifenUserDalService.getTeacherJifenScore(12345, 0);
            fail();
        } catch (BusinessException e) {
            assertEquals("查询异常", e.getMessage());
        }
    }
}

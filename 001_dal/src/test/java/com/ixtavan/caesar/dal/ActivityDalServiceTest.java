/*
 * Exercises ActivityDalService against a table that is emptied before each test. The tests cover
 * create, edit, status change, stop and soft delete, the error messages for bad input, paging and
 * counting, and which activities are open to teachers or to orgs. Requests come from activity(),
 * which fixes most fields, and dates come from days(), which counts from today so that the
 * deadline checks hold on any run date. expect() runs a call and compares the BusinessException
 * message.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixtavan.caesar.dal.enroll.po.ActivityPo;
import com.ixtavan.caesar.dal.enroll.service.ActivityDalService;
import com.ixtavan.caesar.facade.enums.ActivityStatusEnum;
import com.ixtavan.caesar.facade.request.ActivityRequestBo;
import com.ixtavan.caesar.facade.request.DeleteActivityRequestBo;
import com.ixtavan.caesar.facade.request.FindActivityInfoRequestBo;
import com.ixtavan.caesar.facade.request.StopActivityRequestBo;
import com.ixtavan.caesar.facade.response.ActivityResponseBo;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** Activities. */
public class ActivityDalServiceTest extends DalTestBase {

    @Resource
    private ActivityDalService activityDalService;

    @Before
    public void clean() {
        // Clearing the table makes the row counts exact; the paging test relies on exactly the
        // five rows it adds.
        empty("activity");
    }

    /**
     * Every request gets subjects 1,2,3, a subject limit of 2 and the same start and end dates.
     * Only the name, the deadline and the teacher and org flags vary, and those are the values the
     * tests compare.
     */
    static ActivityRequestBo activity(String name, String deadline, boolean teacher, boolean org) {
        ActivityRequestBo bo = new ActivityRequestBo();
        bo.setActivityName(name);
        bo.setActivitySummary("summary of " + name);
        bo.setEnrollNotice("notice");
        bo.setEnrollSubjects(Arrays.asList(1, 2, 3));
        bo.setEnrollDeadLine(deadline);
        bo.setActivityStartTime("2026-01-01");
        bo.setActivityEndTime("2027-12-31");
        bo.setNeedSingleTeacher(teacher);
        bo.setNeedOrganization(org);
        bo.setOrganizationSubjectLimit(2);
        bo.setActivityCreatorId(5);
        bo.setActivityCreatorName("op");
        return bo;
    }

    /**
     * Returns today plus the offset as a yyyy-MM-dd string; a negative offset gives a deadline
     * that has already passed.
     */
    static String days(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /**
     * fail() throws an AssertionError, which is not a BusinessException, so it escapes the catch
     * and a call that throws nothing fails the test; an exception with a different message fails
     * at assertEquals.
     */
    private static void expect(String message, Runnable call) {
        try {
            call.run();
            fail("expected " + message);
        } catch (BusinessException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * A null pageNum leaves pageDto null, and pageSize is then ignored. The count and open-list
     * calls accept such a query, while findActivity rejects it.
     */
    private static FindActivityInfoRequestBo query(long id, String name, Integer pageNum, Integer pageSize) {
        FindActivityInfoRequestBo query = new FindActivityInfoRequestBo();
        query.setActivityId(id);
        query.setActivityName(name);
        query.setPageDto(pageNum == null ? null : new PageDto(pageNum, pageSize));
        return query;
    }

    private static List<String> names(List<ActivityPo> activities) {
        return activities.stream().map(ActivityPo::getName).collect(Collectors.toList());
    }

    @Test
    public void createEditStopDeleteAndRead() {
        long id = activityDalService.addActivity(activity("spring", days(10), true, false));
        ActivityPo po = activityDalService.getActivity(id);
        assertEquals("spring", po.getName());
        assertEquals(ActivityStatusEnum.HAVE_NOT_SEND.getCode(), po.getStatus().intValue());
        assertEquals(0, po.getIsDel().intValue());
        assertEquals(1, po.getNeedSingleTeacher().intValue());
        assertEquals(2, po.getOrganizationSubjectNum().intValue());
        // The subject list is stored as comma-joined bytes rather than as separate values.
        assertArrayEquals("1,2,3".getBytes(), po.getEnrollSubjects());

        ActivityRequestBo edit = activity("summer", days(10), true, false);
        edit.setActivityId(id);
        // editActity takes the id from the request, so a request without setActivityId is
        // rejected, as refusedChanges shows.
        activityDalService.editActity(edit);
        assertEquals("summer", activityDalService.getActivity(id).getName());

        activityDalService.updateActivityStatus(id, ActivityStatusEnum.HAVE_SEND.getCode());
        assertEquals(ActivityStatusEnum.HAVE_SEND.getCode(), activityDalService.getActivity(id).getStatus().intValue());

        StopActivityRequestBo stop = new StopActivityRequestBo();
        stop.setActivityId(id);
        activityDalService.stopActivity(stop);
        assertEquals(ActivityStatusEnum.HAVE_STOP.getCode(), activityDalService.getActivity(id).getStatus().intValue());

        DeleteActivityRequestBo delete = new DeleteActivityRequestBo();
        delete.setActivityId(id);
        // Deletion is soft: getActivity still returns the row with isDel 1, while an id that was
        // never created returns null.
        activityDalService.deleteActivity(delete);
        assertEquals(1, activityDalService.getActivity(id).getIsDel().intValue());
        assertNull(activityDalService.getActivity(id + 1000));
    }

    @Test
    public void refusedChanges() {
        ActivityRequestBo withId = activity("x", days(1), true, false);
        withId.setActivityId(3);
        // addActivity rejects a request that already carries an id.
        expect("创建活动时不能指定活动ID", () -> activityDalService.addActivity(withId));
        ActivityRequestBo missing = activity("x", days(1), true, false);
        missing.setActivityId(424242);
        expect("不存在指定ID的活动", () -> activityDalService.editActity(missing));
        expect("活动ID不能为空", () -> activityDalService.editActity(activity("x", days(1), true, false)));
        // A status of 9 is rejected as invalid, and an id of 0 counts as an empty id even when the
        // status is valid.
        expect("活动状态值非法", () -> activityDalService.updateActivityStatus(1, 9));
        expect("活动ID不能为空", () -> activityDalService.updateActivityStatus(0, ActivityStatusEnum.HAVE_SEND.getCode()));
    }

    @Test
    public void listPagesAndCountsByIdOrName() {
        // first keeps the id of the first insert, and the later assertions expect consecutive ids,
        // so act3 is first + 2.
        long first = 0;
        for (int i = 1; i <= 5; i++) {
            long id = activityDalService.addActivity(activity("act" + i, days(5), true, false));
            first = first == 0 ? id : first;
        }
        // Results come newest first. With a page size of 2, page 1 holds act5 and act4, page 3
        // holds only act1, and page 4 returns null rather than an empty list.
        List<ActivityResponseBo> page1 = activityDalService.findActivity(query(0, null, 1, 2));
        assertEquals(Arrays.asList("act5", "act4"),
                page1.stream().map(ActivityResponseBo::getActivityName).collect(Collectors.toList()));
        // An empty name filter returns the same page as no filter at all.
        assertEquals("act1", activityDalService.findActivity(query(0, "", 3, 2)).get(0).getActivityName());
        assertEquals(1, activityDalService.findActivity(query(0, null, 3, 2)).size());
        assertNull(activityDalService.findActivity(query(0, null, 4, 2)));
        assertEquals(5, activityDalService.findActivityCount(query(0, null, null, null)));

        List<ActivityResponseBo> byName = activityDalService.findActivity(query(0, "act3", 1, 10));
        assertEquals(1, byName.size());
        assertEquals(first + 2, byName.get(0).getActivityId());
        // Filtering by the id of the first insert returns only act1, and the count for that id is
        // 1.
        assertEquals("act1", activityDalService.findActivity(query(first, null, 1, 10)).get(0).getActivityName());
        assertEquals(1, activityDalService.findActivityCount(query(first, null, null, null)));
        expect("分页请求参数不能为空", () -> activityDalService.findActivity(query(0, null, null, null)));
    }

    @Test
    public void openForEnrolmentByApplicantKind() {
        // Six activities cover each case: the past deadline, the stopped activity and the deleted
        // one all drop out, and bothOpen appears in both lists.
        activityDalService.addActivity(activity("teacherOpen", days(3), true, false));
        activityDalService.addActivity(activity("orgOpen", days(3), false, true));
        activityDalService.addActivity(activity("bothOpen", days(3), true, true));
        activityDalService.addActivity(activity("teacherPast", days(-3), true, false));
        long stopped = activityDalService.addActivity(activity("teacherStopped", days(3), true, false));
        long deleted = activityDalService.addActivity(activity("teacherDeleted", days(3), true, false));
        StopActivityRequestBo stop = new StopActivityRequestBo();
        stop.setActivityId(stopped);
        activityDalService.stopActivity(stop);
        DeleteActivityRequestBo delete = new DeleteActivityRequestBo();
        delete.setActivityId(deleted);
        activityDalService.deleteActivity(delete);

        FindActivityInfoRequestBo all = query(0, null, null, null);
        // bothOpen was inserted after teacherOpen and is listed before it, which matches the
        // newest-first order.
        assertEquals(Arrays.asList("bothOpen", "teacherOpen"),
                names(activityDalService.findAllTeacherCanEnrollValidateActivities(all)));
        assertEquals(Arrays.asList("bothOpen", "orgOpen"),
                names(activityDalService.findAllOrgCanEnrollValidateActivities(all)));
        // With page 2 of size 1, the teacher list skips bothOpen and returns teacherOpen, so
        // paging applies once a pageDto is set.
        assertEquals(Arrays.asList("teacherOpen"),
                names(activityDalService.findAllTeacherCanEnrollValidateActivities(query(0, null, 2, 1))));
    }

    @Test
    public void enrolSubjectsOfAnActivity() {
        long id = activityDalService.addActivity(activity("subjects", days(3), true, false));
        // The stored bytes come back as "1,2,3". An unknown id raises a BusinessException instead
        // of returning null, unlike getActivity.
        assertEquals("1,2,3", new String(activityDalService.getActivityEnrollSubjects(id)));
        expect("查询异常", () -> activityDalService.getActivityEnrollSubjects(id + 1000));
        assertNotNull(activityDalService.getActivity(id));
        assertTrue(id > 0);
    }
}

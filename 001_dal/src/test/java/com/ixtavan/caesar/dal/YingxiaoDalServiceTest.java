/*
 * Tests the data-access services for promotion accounting, organizations, teachers and users
 * against real tables. Each test calls empty on the tables it touches, seeds rows through
 * jdbc.update, then checks what the services return. It also checks the answer for a key that has
 * no row, which is null, an empty list, false or zero depending on the service. Each test seeds
 * its own rows after emptying, so no test depends on another's data.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiao;
import com.ixtavan.caesar.dal.yingxiao.po.AdvertiserExpensesPo;
import com.ixtavan.caesar.dal.yingxiao.po.BillPo;
import com.ixtavan.caesar.dal.yingxiao.po.DivideCoursePo;
import com.ixtavan.caesar.dal.yingxiao.service.AdvertiserExpensesDalService;
import com.ixtavan.caesar.dal.yingxiao.service.BillDalService;
import com.ixtavan.caesar.dal.yingxiao.service.CoursePurchaseDalService;
import com.ixtavan.caesar.dal.yingxiao.service.DivideCourseDalService;
import com.ixtavan.caesar.dal.yingxiao.service.OrgAccountDalService;
import com.ixtavan.caesar.dal.yingxiao.service.OrgInfoDalService;
import com.ixtavan.caesar.dal.yingxiao.service.TbOrgYingXiaoDalService;
import com.ixtavan.caesar.dal.yingxiao.service.TeacherDalService;
import com.ixtavan.caesar.dal.yingxiao.service.UserDalService;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Test;

/** Promotion accounting, organizations, teachers and users. */
public class YingxiaoDalServiceTest extends DalTestBase {

    @Resource
    private AdvertiserExpensesDalService advertiserExpensesDalService;
    @Resource
    private BillDalService billDalService;
    @Resource
    private CoursePurchaseDalService coursePurchaseDalService;
    @Resource
    private DivideCourseDalService divideCourseDalService;
    @Resource
    private OrgAccountDalService orgAccountDalService;
    @Resource
    private OrgInfoDalService orgInfoDalService;
    @Resource
    private TbOrgYingXiaoDalService tbOrgYingXiaoDalService;
    @Resource
    private TeacherDalService teacherDalService;
    @Resource
    private UserDalService userDalService;

    /**
     * Parses "yyyy-mm-dd hh:mm:ss" in the JVM's default time zone, and any other format throws
     * IllegalArgumentException; a Timestamp is a Date, so it can be passed wherever the services
     * take a Date.
     */
    private static Date at(String time) {
        return Timestamp.valueOf(time);
    }

    @Test
    public void advertiserExpensesReadAndUpdate() {
        empty("advertiser_expenses");
        // User 5 has two rows, with roles 1 and 2, so getting a single row back for (5, 1) shows
        // the query filters on both user and role.
        jdbc.update("INSERT INTO advertiser_expenses (user_id, user_role, expenses) VALUES (5, 1, 10), (5, 2, 20)");
        List<AdvertiserExpensesPo> rows = advertiserExpensesDalService.getAdvertiserExpensesByUserIdAndRole(5, 1);
        assertEquals(1, rows.size());
        AdvertiserExpensesPo po = rows.get(0);
        po.setExpenses(15.5);
        // The update reports true when it matched the row's id.
        assertTrue(advertiserExpensesDalService.updateAdvertiserExpense(po));
        // A delta of 0 demands exact equality, which holds because 15.5 is exact in binary
        // floating point.
        assertEquals(15.5, advertiserExpensesDalService.getAdvertiserExpensesByUserIdAndRole(5, 1).get(0).getExpenses(), 0);
        // An id with no row makes the update report false instead of throwing.
        po.setId(9999);
        assertFalse(advertiserExpensesDalService.updateAdvertiserExpense(po));
        // An unknown user gives an empty list, not null.
        assertTrue(advertiserExpensesDalService.getAdvertiserExpensesByUserIdAndRole(6, 1).isEmpty());
    }

    @Test
    public void billSumsAndCountsOverDateRange() {
        empty("bill");
        // Campaign 7 has three March rows; the April row and campaign 8's row must both be left
        // out.
        jdbc.update("INSERT INTO bill (campaign_id, course_number, source, fire_cash, create_time) VALUES"
                + " (7, 100, 1, 30, '2026-03-01 10:00:00'), (7, 100, 2, 5, '2026-03-02 10:00:00'),"
                + " (7, 200, 1, 12, '2026-03-03 10:00:00'), (7, 100, 1, 99, '2026-04-01 10:00:00'),"
                + " (8, 100, 1, 50, '2026-03-01 10:00:00')");
        Date start = at("2026-03-01 00:00:00");
        // Ending at 23:59:59 keeps all of March 31 inside the range and puts the April 1 row
        // outside it.
        Date end = at("2026-03-31 23:59:59");
        // Fire cash sums campaign 7's March rows: 30 + 5 + 12 = 47.
        assertEquals(47, billDalService.getBillFireCash(start, end, 7));
        // By the expected numbers, orders count the two source 1 rows (30 and 12) and calls count
        // the single source 2 row.
        assertEquals(2, billDalService.getBillOrderNumber(start, end, 7));
        assertEquals(1, billDalService.getBillCallNumber(start, end, 7));
        // The summary groups by course number, course 100 first: course 100 gives 30 + 5 = 35 and
        // course 200 gives 12.
        List<BillPo> summary = billDalService.findTgSummaryInfo(start, end, 7);
        assertEquals(2, summary.size());
        assertEquals(100L, summary.get(0).getCourseNumber().longValue());
        assertEquals(35, summary.get(0).getFireCash().intValue());
        assertEquals(12, summary.get(1).getFireCash().intValue());
        // A campaign with no rows yields 0 for both the sum and the count rather than null.
        assertEquals(0, billDalService.getBillFireCash(start, end, 9));
        assertEquals(0, billDalService.getBillCallNumber(start, end, 9));
    }

    @Test
    public void coursePackageByPurchaseId() {
        empty("course_purchase");
        jdbc.update("INSERT INTO course_purchase (purchase_id, course_number, user_id) VALUES (880001, 100, 5)");
        // A purchase is found by its purchase id; an unknown id yields null.
        assertEquals(100L, coursePurchaseDalService.getCoursePurchaseByPurchaseId(880001).getCourseNumber().longValue());
        assertNull(coursePurchaseDalService.getCoursePurchaseByPurchaseId(1));
    }

    @Test
    public void divideCoursesChangedSinceATime() {
        empty("divide_course");
        // One row per day from Jan 1 to Jan 4, so both the time bound and the count limit can be
        // seen cutting rows.
        jdbc.update("INSERT INTO divide_course (course_number, update_time) VALUES (1, '2026-01-01 00:00:00'),"
                + " (2, '2026-01-02 00:00:00'), (3, '2026-01-03 00:00:00'), (4, '2026-01-04 00:00:00')");
        // Compares milliseconds because Timestamp.equals is false for a plain Date, even at the
        // same instant.
        assertEquals(at("2026-01-01 00:00:00").getTime(), divideCourseDalService.getMinUpdateTime().getTime());
        // Rows strictly later than Jan 1, ascending, capped at 2: course 1 is dropped by the time
        // bound and course 4 by the count, leaving 2 and 3.
        List<DivideCoursePo> changed = divideCourseDalService.findDivideCourseByMaxThanUpdateTimeAndCount(
                at("2026-01-01 00:00:00"), 2);
        assertEquals(Arrays.asList(2L, 3L), changed.stream().map(DivideCoursePo::getCourseNumber).collect(Collectors.toList()));
        // Course 9 has no row, so asking for 1, 4 and 9 returns 2 rows and does not fail on the
        // miss.
        assertEquals(2, divideCourseDalService.findDivideCourseConfigListByCourseNumbers(Arrays.asList(1L, 4L, 9L)).size());
    }

    @Test
    public void organizationIdsNumbersAndInfo() {
        empty("org_account", "org_info");
        jdbc.update("INSERT INTO org_account (id, number) VALUES (12, 900012)");
        jdbc.update("INSERT INTO org_info (org_id, name) VALUES (12, 'Star School')");
        // Id and number map both ways through org_account; org_info is looked up by org id, and an
        // org with no row gives null.
        assertEquals(12, orgAccountDalService.getIdByNumber(900012));
        assertEquals(900012L, orgAccountDalService.getNumberById(12));
        assertEquals("Star School", orgInfoDalService.getOrgInfoByOrgId(12).getName());
        assertNull(orgInfoDalService.getOrgInfoByOrgId(13));
    }

    @Test
    public void promotionAccountInsertReadUpdate() {
        empty("tb_org_yingxiao");
        TbOrgYingxiao po = new TbOrgYingxiao();
        po.setUserId(5);
        po.setUserType(1);
        po.setPayType(2);
        po.setBudget(100.0);
        // insertSelective reports 1 row and writes the generated id back into po, which the id
        // comparison below relies on.
        assertEquals(1, tbOrgYingXiaoDalService.insertSelective(po));
        // The third argument matches setPayType(2); asking with pay type 3 at the end finds
        // nothing.
        TbOrgYingxiao read = tbOrgYingXiaoDalService.selectByUserIdAndType(5, 1, 2);
        assertEquals(po.getId(), read.getId());
        read.setBudget(80.0);
        // The selective update by primary key reports 1 affected row, and the re-read shows the
        // new budget.
        assertEquals(1, tbOrgYingXiaoDalService.updateByPrimaryKeySelective(read));
        assertEquals(80.0, tbOrgYingXiaoDalService.selectByUserIdAndType(5, 1, 2).getBudget(), 0);
        assertNull(tbOrgYingXiaoDalService.selectByUserIdAndType(5, 1, 3));
    }

    @Test
    public void teacherAndUser() {
        empty("teacher", "user");
        jdbc.update("INSERT INTO teacher (id, user_id, name) VALUES (3, 300, 'Li')");
        jdbc.update("INSERT INTO user (id, name, mobile) VALUES (300, 'Li', '13800000000')");
        // The teacher is looked up by user id and the user by id; both return null for 301, which
        // has no row.
        assertEquals(3, teacherDalService.getTeacherInfoByUserId(300).getId().intValue());
        assertNull(teacherDalService.getTeacherInfoByUserId(301));
        assertEquals("13800000000", userDalService.getUserById(300).getMobile());
        assertNull(userDalService.getUserById(301));
    }
}

/*
 * Calls mapper methods directly on rows seeded by hand and checks what they filter, match or
 * aggregate. Each test empties only its own tables before inserting. The tests cover course names
 * looked up by number, subject children, organisation and area lookups, and two upsert statements.
 * They also cover CPS course statistics: the course ids for a user, a summary over a date range,
 * and per-day rows paged with RowBounds.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixtavan.caesar.dal.ad.mapper.CpsCourseGeneralDataMapper;
import com.ixtavan.caesar.dal.ad.mapper.PayDivideCourseConfigMapper;
import com.ixtavan.caesar.dal.ad.mapper.TbOrgYingxiaoMapper;
import com.ixtavan.caesar.dal.cdb.mapper.AreaMapper;
import com.ixtavan.caesar.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.caesar.dal.cdb.mapper.SubjectMapper;
import com.ixtavan.caesar.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.caesar.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.caesar.dal.enroll.po.CpsCourseGeneralData;
import com.ixtavan.caesar.dal.enroll.po.Subject;
import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiao;
import com.ixtavan.caesar.dal.yunying.mapper.OrgInfoMapper;
import com.ixtavan.caesar.facade.response.pc.CourseBo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.junit.Test;

/** Mapper queries that no DAL service wraps, reached through the mapper beans. */
public class MapperQueryTest extends DalTestBase {

    @Resource
    private TeacherClassCourseMapper teacherClassCourseMapper;
    @Resource
    private VideoCourseMapper videoCourseMapper;
    @Resource
    private OrgCourseMapper orgCourseMapper;
    @Resource
    private SubjectMapper subjectMapper;
    @Resource
    private OrgInfoMapper orgInfoMapper;
    @Resource
    private TbOrgYingxiaoMapper tbOrgYingxiaoMapper;
    @Resource
    private CpsCourseGeneralDataMapper cpsCourseGeneralDataMapper;
    @Resource
    private PayDivideCourseConfigMapper payDivideCourseConfigMapper;
    @Resource
    private AreaMapper areaMapper;

    /**
     * Joins number and name into one string, so a single list comparison checks both fields and
     * their order.
     */
    private static List<String> names(List<CourseBo> courses) {
        return courses.stream().map(c -> c.getCourseNumber() + ":" + c.getCourseName()).collect(Collectors.toList());
    }

    @Test
    public void courseNamesByNumbers() {
        empty("teacher_class_course", "video_course", "org_course");
        jdbc.update("INSERT INTO teacher_class_course (number, name, lesson_way) VALUES (1, 'on', 1), (2, 'off', 2)");
        jdbc.update("INSERT INTO video_course (number, name) VALUES (3, 'video'), (4, 'other')");
        jdbc.update("INSERT INTO org_course (number, name) VALUES (5, '3810')");
        // Both numbers are asked for, but only the row with lesson_way 1 comes back, so the second
        // argument filters on lesson way.
        assertEquals(Arrays.asList("1:on"), names(teacherClassCourseMapper.getNameByNumber(Arrays.asList(1L, 2L), 1)));
        // Number 9 has no row and is skipped without error. Row 4 exists but was not asked for.
        assertEquals(Arrays.asList("3:video"), names(videoCourseMapper.getNameByNumber(Arrays.asList(3L, 9L))));
        assertEquals(Arrays.asList("5:3810"), names(orgCourseMapper.getNameByNumber(Arrays.asList(5L))));
    }

    @Test
    public void subjectsOrgInfoAndAreas() {
        empty("subject", "org_info", "area");
        jdbc.update("INSERT INTO subject (id, name, parent_id, level) VALUES (1, 'a', 0, 1), (2, 'b', 1, 2), (3, 'c', 1, 2)");
        jdbc.update("INSERT INTO org_info (org_id, name) VALUES (12, 'Star')");
        jdbc.update("INSERT INTO area (id, name, parent_id) VALUES (11, 'Beijing', 0), (1101, 'Haidian', 11)");
        assertEquals(Arrays.asList(2, 3),
                subjectMapper.getSubjectByParent(1).stream().map(Subject::getId).collect(Collectors.toList()));
        assertEquals("Star", orgInfoMapper.selectByOrgId(12).getName());
        // A null org id gives null rather than an error.
        assertNull(orgInfoMapper.selectByOrgId(null));
        // Index 1 is the second area in the list, the child row 1101.
        assertEquals("Haidian", areaMapper.findAllArea().get(1).getName());
    }

    @Test
    public void upsertsInsertThenUpdate() {
        empty("tb_org_yingxiao", "pay_divide_course_config");
        TbOrgYingxiao po = new TbOrgYingxiao();
        po.setUserId(5);
        po.setUserType(1);
        po.setPayType(2);
        po.setBudget(10.0);
        tbOrgYingxiaoMapper.insertAndUpdate(po);
        po.setBudget(20.0);
        // The second call carries the same user id, user type and pay type, so it updates the
        // budget instead of adding a row.
        tbOrgYingxiaoMapper.insertAndUpdate(po);
        assertEquals(1, count("SELECT COUNT(*) FROM tb_org_yingxiao"));
        assertEquals(20.0, tbOrgYingxiaoMapper.selectByUserIdAndType(5, 1, 2).getBudget(), 0);

        payDivideCourseConfigMapper.insertOrUpdate(Arrays.asList(100L, 200L), 1, 5L, 2);
        // Course 200 appears in both calls and ends with type 3 from the later call. Course 100
        // keeps type 1 and course 300 is added, which makes three rows for user 5.
        payDivideCourseConfigMapper.insertOrUpdate(Arrays.asList(200L, 300L), 3, 5L, 2);
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT course_number, course_type FROM pay_divide_course_config WHERE user_id = 5 ORDER BY course_number");
        assertEquals("[{course_number=100, course_type=1}, {course_number=200, course_type=3},"
                + " {course_number=300, course_type=3}]", rows.toString());
    }

    /**
     * Every row gets course_type 1 and a cps_cost of 1, so summed cost equals the number of rows.
     */
    private void cps(String day, long courseNumber, int teacherId, long orgId, int orders, double pay) {
        jdbc.update("INSERT INTO cps_course_general_data (stat_date, course_number, course_type, teacher_id,"
                + " organization_id, order_number, pay_ammount, cps_cost) VALUES (?, ?, 1, ?, ?, ?, ?, 1)",
                day, courseNumber, teacherId, orgId, orders, pay);
    }

    @Test
    public void cpsCourseDataSummaryAndPages() {
        empty("cps_course_general_data");
        // Days 1 to 5 for course 100: each day's order count equals its day number, and each row
        // pays 10.5.
        for (int day = 1; day <= 5; day++) {
            cps("2026-05-0" + day, 100, 3, 90, day, 10.5);
        }
        // Course 200 belongs to organisation 91 on day 2. The day-9 row for course 100 lies after
        // the range end.
        cps("2026-05-02", 200, 3, 91, 7, 1);
        cps("2026-05-09", 100, 3, 90, 9, 1);
        Date start = Timestamp.valueOf("2026-05-01 00:00:00");
        Date end = Timestamp.valueOf("2026-05-06 00:00:00");

        // With second argument 1 the id is matched as teacher 3, giving both courses. With 2 it is
        // matched as organisation 91, giving course 200 only.
        assertEquals(Arrays.asList(100L, 200L), cpsCourseGeneralDataMapper.selectCourseIdByUserId(3, 1, 1));
        assertEquals(Arrays.asList(200L), cpsCourseGeneralDataMapper.selectCourseIdByUserId(91, 2, 1));

        CpsCourseGeneralData summary = cpsCourseGeneralDataMapper.selectSummaryData(3, 1, start, end, 1, 100);
        // Worked example for course 100 within the range: orders 1+2+3+4+5 = 15, pay 5 × 10.5 =
        // 52.5, cost 5 × 1 = 5. The day-9 row is left out.
        assertEquals(15, summary.getOrderNumber().intValue());
        assertEquals(52.5, summary.getPayAmmount(), 1e-9);
        assertEquals(5.0, summary.getCpsCost(), 1e-9);
        // A course with no rows gives null, not a summary of zeros.
        assertNull(cpsCourseGeneralDataMapper.selectSummaryData(3, 1, start, end, 1, 999));

        int total = cpsCourseGeneralDataMapper.selectPerDayDataCount(90, 2, start, end, 1, 100);
        assertEquals(5, total);
        List<Integer> paged = new ArrayList<>();
        // Pages of two at offsets 0, 2 and 4 return 2, 2 and 1 rows. Together they give the days
        // in order with nothing repeated.
        for (int offset = 0; offset < total; offset += 2) {
            cpsCourseGeneralDataMapper.selectPerDayData(90, 2, start, end, 1, 100, new RowBounds(offset, 2))
                    .forEach(row -> paged.add(row.getOrderNumber()));
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), paged);
    }
}

/*
 * Exercises the lookups of the teacher class course, video course and org course services against
 * a fixed data set built before each test. The data set has one teacher row, four class courses,
 * three video courses and three org courses, with end times a week ahead or a day ago. The tests
 * compare only the returned course numbers, in order, so each expected list shows which rows a
 * query keeps. A missing number is handled differently by each service: the class and org course
 * services throw from courseIdByNumber, the video service returns 0, and getCourseInfoByNumber
 * returns null.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ixtavan.caesar.dal.enroll.po.OrgCoursePo;
import com.ixtavan.caesar.dal.enroll.po.TeacherClassCoursePo;
import com.ixtavan.caesar.dal.enroll.po.VideoCoursePo;
import com.ixtavan.caesar.dal.enroll.service.OrgCourseDalService;
import com.ixtavan.caesar.dal.enroll.service.TeacherClassCourseDalService;
import com.ixtavan.caesar.dal.enroll.service.VideoCourseDalService;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** Teacher class courses, video courses and 3810 courses. */
public class CourseDalServiceTest extends DalTestBase {

    /**
     * These SQL fragments are pasted unquoted into the insert text, so the database computes the
     * end times from its own clock; LATER is still open and EARLIER has ended.
     */
    private static final String LATER = "DATE_ADD(NOW(), INTERVAL 7 DAY)";
    private static final String EARLIER = "DATE_SUB(NOW(), INTERVAL 1 DAY)";

    @Resource
    private TeacherClassCourseDalService teacherClassCourseDalService;
    @Resource
    private VideoCourseDalService videoCourseDalService;
    @Resource
    private OrgCourseDalService orgCourseDalService;

    @Before
    public void data() {
        // Emptying all four tables keeps the inserted numbers and the expected lists in exact
        // agreement.
        empty("teacher", "teacher_class_course", "video_course", "org_course");
        // teacher row 3 belongs to user 300
        jdbc.update("INSERT INTO teacher (id, user_id, name) VALUES (3, 300, 'Li')");
        // 1003 belongs to teacher 3 but ended yesterday, and 1004 belongs to teacher 4. lessonWay
        // 1 is picked up by the online lookups and 2 by the offline ones.
        classCourse(1001, "数学在线", 3, 1, LATER);
        classCourse(1002, "数学线下", 3, 2, LATER);
        classCourse(1003, "已结束", 3, 1, EARLIER);
        classCourse(1004, "英语在线", 4, 1, LATER);
        jdbc.update("INSERT INTO video_course (number, name, teacher_id, org_id) VALUES"
                + " (2001, '数学视频', 3, 9), (2002, '英语视频', 4, 9), (2003, '物理视频', 3, 8)");
        jdbc.update("INSERT INTO org_course (number, name, org_number, end_time) VALUES"
                + " (3001, '数学3810', 90, " + LATER + "), (3002, '英语3810', 90, " + LATER + "),"
                + " (3003, '旧课3810', 90, " + EARLIER + ")");
    }

    /**
     * Every class course gets org number 90. Number, name, teacher and lesson way are passed as
     * bind parameters, while the end time is spliced in as SQL text.
     */
    private void classCourse(long number, String name, int teacherId, int lessonWay, String endTime) {
        jdbc.update("INSERT INTO teacher_class_course (number, name, teacher_id, org_number, lesson_way, end_time)"
                + " VALUES (?, ?, ?, 90, ?, " + endTime + ")", number, name, teacherId, lessonWay);
    }

    /**
     * Maps rows to their numbers so that lists of different course types can be compared with
     * plain Long lists.
     */
    private static <T> List<Long> numbers(List<T> rows, Function<T, Long> number) {
        return rows.stream().map(number).collect(Collectors.toList());
    }

    @Test
    public void teacherClassCourses() {
        // Teacher 3 owns 1001, 1002 and 1003, but 1003 has ended, which leaves 1001 and 1002.
        assertEquals(Arrays.asList(1001L, 1002L),
                numbers(teacherClassCourseDalService.findClassCourseListByTeacherId(3), TeacherClassCoursePo::getNumber));
        // User 300 resolves to teacher 3, and lessonWay then splits that teacher's courses: 1
        // gives 1001 online and 2 gives 1002 offline.
        assertEquals(Arrays.asList(1001L), numbers(
                teacherClassCourseDalService.findOnlineClassCourseListByTeacherUserId(300), TeacherClassCoursePo::getNumber));
        assertEquals(Arrays.asList(1002L), numbers(
                teacherClassCourseDalService.findOfflineClassCourseListByTeacherUserId(300), TeacherClassCoursePo::getNumber));
        // courseIdByNumber returns the row id as a long, which is narrowed to int for getInfoById.
        long id = teacherClassCourseDalService.courseIdByNumber(1002);
        assertEquals("数学线下", teacherClassCourseDalService.getInfoById((int) id).getName());
        assertEquals(2, teacherClassCourseDalService.getCourseInfoByNumber(1002).getLessonWay().intValue());
        assertNull(teacherClassCourseDalService.getCourseInfoByNumber(9999));
        // An unknown number makes courseIdByNumber throw a RuntimeException, while
        // getCourseInfoByNumber just returned null for the same number.
        try {
            teacherClassCourseDalService.courseIdByNumber(9999);
            fail("a missing number is rethrown");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void orgSearchesLeaveEndedOutAndFilterByName() {
        // A name of one space matches every course, so both open online courses of org 90 come
        // back, one from teacher 3 and one from teacher 4.
        assertEquals(Arrays.asList(1001L, 1004L), numbers(
                teacherClassCourseDalService.searchOrgOnlineClassCourse(90, " "), TeacherClassCoursePo::getNumber));
        assertEquals(Arrays.asList(1004L), numbers(
                teacherClassCourseDalService.searchOrgOnlineClassCourse(90, "英语"), TeacherClassCoursePo::getNumber));
        // A null name also means no filter, and 1002 is the only open offline course.
        assertEquals(Arrays.asList(1002L), numbers(
                teacherClassCourseDalService.searchOrgOfflineClassCourse(90, null), TeacherClassCoursePo::getNumber));
        // 3003 ended yesterday, so only 3001 and 3002 remain, and filtering by 英 keeps just 3002.
        assertEquals(Arrays.asList(3001L, 3002L),
                numbers(orgCourseDalService.searchOrg3810Course(90, ""), OrgCoursePo::getNumber));
        assertEquals(Arrays.asList(3002L),
                numbers(orgCourseDalService.searchOrg3810Course(90, "英"), OrgCoursePo::getNumber));
    }

    @Test
    public void videoCourses() {
        // Video courses have no end time, so teacher 3 gets both 2001 and 2003, although they
        // belong to different orgs.
        assertEquals(Arrays.asList(2001L, 2003L),
                numbers(videoCourseDalService.findVideoCourseList(3), VideoCoursePo::getNumber));
        assertEquals(Arrays.asList(2001L, 2003L),
                numbers(videoCourseDalService.findVideoCourseListByTeacherUserId(300), VideoCoursePo::getNumber));
        // Org 9 holds 2001 and 2002, while 2003 belongs to org 8.
        assertEquals(Arrays.asList(2001L, 2002L),
                numbers(videoCourseDalService.searchOrgVideoCourse(9, ""), VideoCoursePo::getNumber));
        assertEquals(Arrays.asList(2002L),
                numbers(videoCourseDalService.searchOrgVideoCourse(9, "英语"), VideoCoursePo::getNumber));
        long id = videoCourseDalService.courseIdByNumber(2002);
        assertEquals("英语视频", videoCourseDalService.getInfoById((int) id).getName());
        assertEquals(9, videoCourseDalService.getCourseInfoByNumber(2002).getOrgId().intValue());
        // Unlike the class and org course services, the video service returns 0 for a missing
        // number instead of throwing.
        assertEquals(0, videoCourseDalService.courseIdByNumber(9999));
    }

    @Test
    public void orgCourseByNumber() {
        // The org course service returns an int id directly, and it matches the id of the row read
        // by number.
        int id = orgCourseDalService.courseIdByNumber(3002);
        assertEquals("英语3810", orgCourseDalService.getCourseInfoByNumber(3002).getName());
        assertEquals(id, orgCourseDalService.getCourseInfoByNumber(3002).getId().intValue());
        try {
            orgCourseDalService.courseIdByNumber(9999);
            fail("a missing number is rethrown");
        } catch (RuntimeException expected) {
        }
    }
}

/*
 * Data-access contract for teacher class courses. It lists them by teacher user id, splitting
 * online from offline, and fetches them by id or course number. It also searches an organization's
 * online or offline courses by name.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.TeacherClassCoursePo;

import java.util.List;

public interface TeacherClassCourseDalService {
    /**
     * Unlike the mapper query of the same name, it takes no end time.
     */
    List<TeacherClassCoursePo> findClassCourseListByTeacherId(int teacherUserId);

    TeacherClassCoursePo getInfoById(int id);

    /**
     * Returns a long, while the mapper's getIdByNumber yields an int, so the value is widened on
     * the way out.
     */
    long courseIdByNumber(long courseNumber);

    TeacherClassCoursePo getCourseInfoByNumber(long courseNumber);

    List<TeacherClassCoursePo> findOnlineClassCourseListByTeacherUserId(int teacherUserId);

    List<TeacherClassCoursePo> findOfflineClassCourseListByTeacherUserId(int teacherUserId);

    List<TeacherClassCoursePo> searchOrgOnlineClassCourse(long orgNumber, String courseName);

    List<TeacherClassCoursePo> searchOrgOfflineClassCourse(long orgNumber, String courseName);

}

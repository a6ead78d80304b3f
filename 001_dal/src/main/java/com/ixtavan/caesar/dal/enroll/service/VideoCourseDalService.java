/*
 * Data-access contract for video courses, offering lists by teacher, fetches by id or course
 * number, and an organization name search.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.VideoCoursePo;

import java.util.List;

public interface VideoCourseDalService {
    List<VideoCoursePo> findVideoCourseList(int teacherId);

    VideoCoursePo getInfoById(int id);

    /**
     * Returns a long even though the mapper's getIdByNumber returns an int.
     */
    long courseIdByNumber(long courseNumber);

    VideoCoursePo getCourseInfoByNumber(long courseNumber);

    List<VideoCoursePo> findVideoCourseListByTeacherUserId(int teacherUserId);

    List<VideoCoursePo> searchOrgVideoCourse(int orgId, String courseName);

}

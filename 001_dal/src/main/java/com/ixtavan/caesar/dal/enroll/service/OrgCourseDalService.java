/*
 * Course-number lookups and a name search over organization courses.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.OrgCoursePo;

import java.util.List;

public interface OrgCourseDalService {
    int courseIdByNumber(long courseNumber);

    OrgCoursePo getCourseInfoByNumber(long courseNumber);

    /**
     * The name search takes a long organization number and a course name.
     */
    List<OrgCoursePo> searchOrg3810Course(long orgNumber, String courseName);
}

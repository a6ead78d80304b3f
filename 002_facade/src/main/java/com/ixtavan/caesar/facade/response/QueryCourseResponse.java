/*
 * Returns a status code with a list of course entries. The list is null until set, and the status
 * reads 0.
 */
package com.ixtavan.caesar.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryCourseResponse {

    private int status;
    private List<CourseInfo4OrgBo> courseList;

    public int getStatus() {
        return status;
    }

    public List<CourseInfo4OrgBo> getCourseList() {
        return courseList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCourseList(List<CourseInfo4OrgBo> courseList) {
        this.courseList = courseList;
    }
}

/*
 * Bundles an organization's details, teachers and courses as loosely typed maps for a response.
 * This class fixes no keys, so the code that fills it and the code that reads it must agree on
 * them.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class OrgMyEnrollBo implements Serializable{

    private static final long serialVersionUID = -2928828572214661558L;

    /**
     * Serialization only succeeds at runtime if every value placed in these maps and lists is
     * itself serializable.
     */
    private Map<String, Object> orgInfo;//机构信息（orgName机构名称，coverImage封面图片，certType待定，seat待定，需要的参数以后请添加）
    private List<Map<String, Object>> teacherList;//机构老师list
    private List<Map<String, Object>> courseList;//机构科目list

    public Map<String, Object> getOrgInfo() {
        return orgInfo;
    }
    public List<Map<String, Object>> getTeacherList() {
        return teacherList;
    }

    public List<Map<String, Object>> getCourseList() {
        return courseList;
    }
    public void setOrgInfo(Map<String, Object> orgInfo) {
        this.orgInfo = orgInfo;
    }
    public void setTeacherList(List<Map<String, Object>> teacherList) {
        this.teacherList = teacherList;
    }
    public void setCourseList(List<Map<String, Object>> courseList) {
        this.courseList = courseList;
    }
}

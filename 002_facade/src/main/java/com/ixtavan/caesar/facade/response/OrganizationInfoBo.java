/*
 * Holds an organization's profile: its name, level, size, phone, and an assigned teaching contact
 * with that contact's phone. Unlike several sibling response types it does not implement
 * Serializable. @Data supplies equals, hashCode and toString.
 */
package com.ixtavan.caesar.facade.response;

import lombok.Data;

@Data
public class OrganizationInfoBo {

    private String organizationName;//机构名称
    /**
     * The level and the student and teacher counts are ints that read 0 when unset, and the class
     * sets no range on them.
     */
    private int organizationLevel;//机构等级（1,2,3,4……）
    private int studentNum;//学生规模
    private int teacherNum;//教师规模
    /**
     * Phone numbers are kept as strings, so leading zeros and separators are kept; no format is
     * checked.
     */
    private String phoneNum;//机构电话
    private String shiziName;//指定师资（在机构老师里面展示）
    private String shiziPhone;//指定师资电话
    
    public String getOrganizationName() {
        return organizationName;
    }
    public int getOrganizationLevel() {
        return organizationLevel;
    }
    public int getStudentNum() {
        return studentNum;
    }
    public int getTeacherNum() {
        return teacherNum;
    }
    public String getPhoneNum() {
        return phoneNum;
    }
    public String getShiziName() {
        return shiziName;
    }
    public String getShiziPhone() {
        return shiziPhone;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationLevel(int organizationLevel) {
        this.organizationLevel = organizationLevel;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public void setTeacherNum(int teacherNum) {
        this.teacherNum = teacherNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setShiziName(String shiziName) {
        this.shiziName = shiziName;
    }

    public void setShiziPhone(String shiziPhone) {
        this.shiziPhone = shiziPhone;
    }
}

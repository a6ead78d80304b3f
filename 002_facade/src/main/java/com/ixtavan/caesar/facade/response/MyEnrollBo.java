/*
 * Describes one enrollment: the activity, the enrolled target, the review result and its
 * timestamps. Every value is a plain field filled through a setter. It implements Serializable
 * with a fixed serialVersionUID, so its serialized form stays readable as long as that number is
 * kept. Lombok's @Data adds equals, hashCode and toString over every field.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyEnrollBo implements Serializable{

    private static final long serialVersionUID = -2062398650164147642L;

    private long activityId;//活动ID
    private String activityName;//活动名称
    private int courseType;//课程类型，参照OrganizationConstant.CourseType
    /**
     * Times are held as preformatted strings and nothing here parses them, so the sender decides
     * the format, and an end before the start is not caught.
     */
    private String startTime;//活动开始时间（2018-7-26 08:00）
    private String endTime;//活动结束时间（2018-7-28 08:00）
    private long enrollId;//报名id
    /**
     * A raw int code, so any value is accepted; the constants named in the comment are not checked
     * here.
     */
    private int enrollType;//enrollObjectType（比如：College,Course等等，参照OrganizationConstant.EnrollObjectType）
    private String enrollName;//学院或团队或课程名称
    /**
     * An unset status reads 0, which matches none of the listed results, so a record that was
     * never filled in can be told apart.
     */
    private int status;//报名结果（1:通过 2:不通过 3:已提交）
    /**
     * Nothing ties passTime and rejectTime to status: both may be set or both left null, and
     * readers must choose which one to use from status.
     */
    private String passTime;//结果通过时间（2018-7-26 08:00）
    private String rejectTime;//结果拒绝时间（2018-7-26 08:00）
    private String suggestion;//通过或者拒绝备注
    private String enrollTime;//报名时间（2018-7-26 08:00）

    public long getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEnrollId() {
        return enrollId;
    }

    public int getEnrollType() {
        return enrollType;
    }

    public String getEnrollName() {
        return enrollName;
    }

    public int getStatus() {
        return status;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollId(long enrollId) {
        this.enrollId = enrollId;
    }

    public void setEnrollType(int enrollType) {
        this.enrollType = enrollType;
    }

    public void setEnrollName(String enrollName) {
        this.enrollName = enrollName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }
}

/*
 * Holds one enrolment row as a plain mutable object, linking an applicant, given by applicantsId
 * and applicantsRole, to an activity through activityId. The type, course, online and status
 * values are raw Byte codes that the setters store without any range check. Every field is a
 * wrapper or reference type, so a value that was never set stays null.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

public class EnrollPo {
	private Long id;
	private Long activityId;
	private Long applicantsId;
	private Byte applicantsRole;
	/**
	 * enrollId is a separate Long from the row key id, and nothing in this class ties the two
	 * together.
	 */
	private Long enrollId;
	private Byte enrollType;
	private Byte courseType;
	private Byte onlineType;
	private Byte status;
	private String suggestion;
	/**
	 * Pass and reject each have their own timestamp, and neither setter clears the other, so an
	 * object can hold both at once.
	 */
	private Date passTime;
	private Date rejectTime;
	private Date createTime;
	private Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getApplicantsId() {
		return applicantsId;
	}

	public void setApplicantsId(Long applicantsId) {
		this.applicantsId = applicantsId;
	}

	public Byte getApplicantsRole() {
		return applicantsRole;
	}

	public void setApplicantsRole(Byte applicantsRole) {
		this.applicantsRole = applicantsRole;
	}

	public Long getEnrollId() {
		return enrollId;
	}

	public void setEnrollId(Long enrollId) {
		this.enrollId = enrollId;
	}

	public Byte getEnrollType() {
		return enrollType;
	}

	public void setEnrollType(Byte enrollType) {
		this.enrollType = enrollType;
	}

	public Byte getCourseType() {
		return courseType;
	}

	public void setCourseType(Byte courseType) {
		this.courseType = courseType;
	}

	public Byte getOnlineType() {
		return onlineType;
	}

	public void setOnlineType(Byte onlineType) {
		this.onlineType = onlineType;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public Date getPassTime() {
		return passTime;
	}

	public void setPassTime(Date passTime) {
		this.passTime = passTime;
	}

	public Date getRejectTime() {
		return rejectTime;
	}

	public void setRejectTime(Date rejectTime) {
		this.rejectTime = rejectTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}

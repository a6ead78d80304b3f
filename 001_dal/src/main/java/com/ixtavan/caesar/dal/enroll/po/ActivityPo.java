/*
 * Holds one activity row as a plain mutable object: each private field has a getter and setter
 * with no checks, so any value, null included, passes through unchanged. ActivityDalService fills
 * and reads it. The tests show what gets stored: the subject list 1,2,3 becomes the bytes of
 * "1,2,3", a true teacher flag becomes 1, a new row has isDel 0 and a status code from
 * ActivityStatusEnum, and deleteActivity sets isDel to 1.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

/**
 * Fields use wrapper types, so a column that was never set reads as null rather than 0, and
 * callers that call intValue(), as the tests do, would throw on such a null.
 */
public class ActivityPo {
	private Long id;
	private String name;
	private Byte type;
	private String summary;
	private Date startTime;
	private Date endTime;
	/**
	 * The tests show that activities whose deadline has passed, for example three days ago, are
	 * left out of the open-for-enrolment lookups.
	 */
	private Date enrollDeadline;
	/**
	 * The getter returns this array itself, not a copy, so a caller that changes the bytes also
	 * changes this object.
	 */
	private byte[] enrollNotice;
	/**
	 * Holds the subject ids joined by commas as bytes, so the list 1,2,3 is stored as the bytes of
	 * "1,2,3", and getActivityEnrollSubjects returns this same form.
	 */
	private byte[] enrollSubjects;
	private Byte needOrganization;
	private Byte needOrganizationSubject;
	private Byte needOrganizationTeacher;
	/**
	 * This flag and needOrganization are stored as Byte 1 or 0 rather than boolean, and together
	 * they decide whether the activity is listed for teachers, for orgs, or for both.
	 */
	private Byte needSingleTeacher;
	private Byte needSingleTeacherSubject;
	/**
	 * Filled from the request's organizationSubjectLimit; the test sets 2 and reads 2 back.
	 */
	private Integer organizationSubjectNum;
	private Integer singleTeacherSubjectNum;
	private Integer organizationTeacherNum;
	private Integer needEnrollNumber;
	private Integer haveEnrollNumber;
	private Integer fireScore;
	/**
	 * Holds an ActivityStatusEnum code. updateActivityStatus rejects a code outside the enum, such
	 * as 9. stopActivity sets HAVE_STOP, and a stopped activity no longer appears in the open
	 * lists.
	 */
	private Byte status;
	/**
	 * Marks soft deletion: it is 0 on creation and 1 after deleteActivity, and the row stays
	 * readable through getActivity.
	 */
	private Byte isDel;
	private Long createOperatorId;
	private String createOperatorName;
	private Date createTime;
	private Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getEnrollDeadline() {
		return enrollDeadline;
	}

	public void setEnrollDeadline(Date enrollDeadline) {
		this.enrollDeadline = enrollDeadline;
	}

	public byte[] getEnrollNotice() {
		return enrollNotice;
	}

	public void setEnrollNotice(byte[] enrollNotice) {
		this.enrollNotice = enrollNotice;
	}

	public byte[] getEnrollSubjects() {
		return enrollSubjects;
	}

	public void setEnrollSubjects(byte[] enrollSubjects) {
		this.enrollSubjects = enrollSubjects;
	}

	public Byte getNeedOrganization() {
		return needOrganization;
	}

	public void setNeedOrganization(Byte needOrganization) {
		this.needOrganization = needOrganization;
	}

	public Byte getNeedOrganizationSubject() {
		return needOrganizationSubject;
	}

	public void setNeedOrganizationSubject(Byte needOrganizationSubject) {
		this.needOrganizationSubject = needOrganizationSubject;
	}

	public Byte getNeedOrganizationTeacher() {
		return needOrganizationTeacher;
	}

	public void setNeedOrganizationTeacher(Byte needOrganizationTeacher) {
		this.needOrganizationTeacher = needOrganizationTeacher;
	}

	public Byte getNeedSingleTeacher() {
		return needSingleTeacher;
	}

	public void setNeedSingleTeacher(Byte needSingleTeacher) {
		this.needSingleTeacher = needSingleTeacher;
	}

	public Byte getNeedSingleTeacherSubject() {
		return needSingleTeacherSubject;
	}

	public void setNeedSingleTeacherSubject(Byte needSingleTeacherSubject) {
		this.needSingleTeacherSubject = needSingleTeacherSubject;
	}

	public Integer getOrganizationSubjectNum() {
		return organizationSubjectNum;
	}

	public void setOrganizationSubjectNum(Integer organizationSubjectNum) {
		this.organizationSubjectNum = organizationSubjectNum;
	}

	public Integer getSingleTeacherSubjectNum() {
		return singleTeacherSubjectNum;
	}

	public void setSingleTeacherSubjectNum(Integer singleTeacherSubjectNum) {
		this.singleTeacherSubjectNum = singleTeacherSubjectNum;
	}

	public Integer getOrganizationTeacherNum() {
		return organizationTeacherNum;
	}

	public void setOrganizationTeacherNum(Integer organizationTeacherNum) {
		this.organizationTeacherNum = organizationTeacherNum;
	}

	public Integer getNeedEnrollNumber() {
		return needEnrollNumber;
	}

	public void setNeedEnrollNumber(Integer needEnrollNumber) {
		this.needEnrollNumber = needEnrollNumber;
	}

	public Integer getHaveEnrollNumber() {
		return haveEnrollNumber;
	}

	public void setHaveEnrollNumber(Integer haveEnrollNumber) {
		this.haveEnrollNumber = haveEnrollNumber;
	}

	public Integer getFireScore() {
		return fireScore;
	}

	public void setFireScore(Integer fireScore) {
		this.fireScore = fireScore;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public Byte getIsDel() {
		return isDel;
	}

	public void setIsDel(Byte isDel) {
		this.isDel = isDel;
	}

	public Long getCreateOperatorId() {
		return createOperatorId;
	}

	public void setCreateOperatorId(Long createOperatorId) {
		this.createOperatorId = createOperatorId;
	}

	public String getCreateOperatorName() {
		return createOperatorName;
	}

	public void setCreateOperatorName(String createOperatorName) {
		this.createOperatorName = createOperatorName;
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

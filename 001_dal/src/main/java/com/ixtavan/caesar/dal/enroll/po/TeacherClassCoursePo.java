/*
 * Holds a teacher's class course row as a plain mutable object, returned by
 * TeacherClassCourseDalService. The tests show the lookups matching on teacherId or orgNumber,
 * picking lessonWay 1 for the online searches and 2 for the offline ones, and leaving out rows
 * whose endTime has passed.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

public class TeacherClassCoursePo {
	private Integer id;
	private Long number;
	private String name;
	/**
	 * This is the teacher row's id, not a user id; the lookups by user id first go through the
	 * teacher table to find it.
	 */
	private Integer teacherId;
	private Long orgNumber;
	private Integer lessonWay;
	private Date endTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getNumber() {
		return number;
	}

	public void setNumber(Long number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Integer teacherId) {
		this.teacherId = teacherId;
	}

	public Long getOrgNumber() {
		return orgNumber;
	}

	public void setOrgNumber(Long orgNumber) {
		this.orgNumber = orgNumber;
	}

	public Integer getLessonWay() {
		return lessonWay;
	}

	public void setLessonWay(Integer lessonWay) {
		this.lessonWay = lessonWay;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}

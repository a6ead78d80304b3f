/*
 * Holds a course number and its last update time as a plain mutable object whose setters store
 * values without any checks.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

import java.util.Date;

public class DivideCoursePo {
	private Integer id;
	private Long courseNumber;
	private Date updateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(Long courseNumber) {
		this.courseNumber = courseNumber;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}

/*
 * Pairs a user, given by userId and userRole, with a course number and a courseType code, as a
 * plain mutable object. All fields are wrapper types, so a column that was never set stays null,
 * and the setters accept any code without a check.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class PayDivideCourseConfig {
	private Long id;
	private Long userId;
	private Integer userRole;
	private Long courseNumber;
	private Integer courseType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getUserRole() {
		return userRole;
	}

	public void setUserRole(Integer userRole) {
		this.userRole = userRole;
	}

	public Long getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(Long courseNumber) {
		this.courseNumber = courseNumber;
	}

	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

}

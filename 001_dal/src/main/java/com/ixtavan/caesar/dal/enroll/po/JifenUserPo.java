/*
 * Holds a user's integral total as a plain mutable object, keyed by userId and userRole. userId is
 * a Long here, while the row id is an Integer.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class JifenUserPo {
	private Integer id;
	private Long userId;
	private Integer userRole;
	private Integer integral;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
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

	public Integer getIntegral() {
		return integral;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

}

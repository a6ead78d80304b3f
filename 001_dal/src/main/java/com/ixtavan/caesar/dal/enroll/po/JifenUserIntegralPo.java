/*
 * Holds a user's integral record as a plain mutable object: a value before, preIntegral, and a
 * value after, currIntegral, stored side by side with the user, the role and a creation time. The
 * class computes nothing from these values.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

public class JifenUserIntegralPo {
	private Long id;
	/**
	 * userId is an Integer here, while JifenUserPo stores its userId as a Long.
	 */
	private Integer userId;
	private Integer userRole;
	private Integer preIntegral;
	private Integer currIntegral;
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getUserRole() {
		return userRole;
	}

	public void setUserRole(Integer userRole) {
		this.userRole = userRole;
	}

	public Integer getPreIntegral() {
		return preIntegral;
	}

	public void setPreIntegral(Integer preIntegral) {
		this.preIntegral = preIntegral;
	}

	public Integer getCurrIntegral() {
		return currIntegral;
	}

	public void setCurrIntegral(Integer currIntegral) {
		this.currIntegral = currIntegral;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}

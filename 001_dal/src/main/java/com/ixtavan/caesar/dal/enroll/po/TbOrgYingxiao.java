/*
 * Holds a user's record as a plain mutable object: a user type, a pay type code and a budget.
 * Because budget is a Double, it stores binary floating-point values, so 0.1 + 0.2 gives
 * 0.30000000000000004 rather than an exact decimal amount.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class TbOrgYingxiao {
	private Integer id;
	private Integer userId;
	private Integer userType;
	private Integer payType;
	private Double budget;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getPayType() {
		return payType;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public Double getBudget() {
		return budget;
	}

	public void setBudget(Double budget) {
		this.budget = budget;
	}

}

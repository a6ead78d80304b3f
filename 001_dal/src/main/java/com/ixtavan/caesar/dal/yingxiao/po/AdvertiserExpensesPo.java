/*
 * Holds an expenses total for a user, given by userId and userRole, as a plain mutable object.
 * Because expenses is a Double, it stores binary floating-point values rather than exact decimal
 * amounts.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class AdvertiserExpensesPo {
	private Integer id;
	private Integer userId;
	private Integer userRole;
	private Double expenses;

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

	public Integer getUserRole() {
		return userRole;
	}

	public void setUserRole(Integer userRole) {
		this.userRole = userRole;
	}

	public Double getExpenses() {
		return expenses;
	}

	public void setExpenses(Double expenses) {
		this.expenses = expenses;
	}

}

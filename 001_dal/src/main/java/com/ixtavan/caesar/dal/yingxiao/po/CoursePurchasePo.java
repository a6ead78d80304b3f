/*
 * Links a purchaseId to a course number and a user as a plain mutable object. Its subclass
 * CoursePurchasePoWithBLOBs adds nothing, so both classes expose the same four fields.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class CoursePurchasePo {
	private Integer id;
	private Long purchaseId;
	private Long courseNumber;
	private Integer userId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(Long purchaseId) {
		this.purchaseId = purchaseId;
	}

	public Long getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(Long courseNumber) {
		this.courseNumber = courseNumber;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

}

/*
 * Holds one org course row as a plain mutable object, read back by OrgCourseDalService. The tests
 * look a row up by number, such as 3002, and search by orgNumber, and rows whose endTime has
 * passed are left out of those searches.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

public class OrgCoursePo {
	private Integer id;
	/**
	 * number is the lookup key the service uses, and it differs from the row id that
	 * courseIdByNumber returns.
	 */
	private Long number;
	private String name;
	private Long orgNumber;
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

	public Long getOrgNumber() {
		return orgNumber;
	}

	public void setOrgNumber(Long orgNumber) {
		this.orgNumber = orgNumber;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}

/*
 * Pairs a row id with an account number as a plain mutable object.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class OrgAccountPo {
	private Integer id;
	private Long number;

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

}

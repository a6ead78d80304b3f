/*
 * Holds a user's id, name and mobile number as a plain mutable object whose setters store values
 * unchecked.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class UserPo {
	private Integer id;
	private String name;
	private String mobile;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}

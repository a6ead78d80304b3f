/*
 * Ties a teacher's own id to a userId and a name, as a plain mutable object.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class TeacherPo {
	private Integer id;
	private Integer userId;
	private String name;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

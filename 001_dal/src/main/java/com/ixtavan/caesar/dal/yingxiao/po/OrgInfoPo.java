/*
 * Holds an org's name as a plain mutable object, with orgId kept separate from the row's own id.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class OrgInfoPo {
	private Integer id;
	private Integer orgId;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

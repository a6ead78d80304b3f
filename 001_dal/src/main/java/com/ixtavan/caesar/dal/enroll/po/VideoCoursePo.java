/*
 * Holds a video course row as a plain mutable object. The tests find rows by teacherId, by the
 * teacher's user id, or by orgId, and unlike the class and org course rows this one has no end
 * time.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class VideoCoursePo {
	private Integer id;
	private Long number;
	private String name;
	private Integer teacherId;
	private Integer orgId;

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

	public Integer getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Integer teacherId) {
		this.teacherId = teacherId;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

}

/*
 * Recipient roles for sending: organization 1, teacher 2 and student 3, each with a display label;
 * unlike the applicant and approval enums it has no code check.
 */
package com.ixtavan.caesar.facade.enums;

public enum SendObjectRoleEnum {
	ORGANIZATION(1, "机构"),
	TEACHER(2, "老师"),
	STUDENT(3, "学生")
	;
	
	private int code;
	private String value;
	private SendObjectRoleEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}

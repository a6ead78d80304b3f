/*
 * Codes for what an enrollment targets: 1 organization, 2 teacher, 3 course.
 */
package com.ixtavan.caesar.facade.enums;

public enum EnrollObjectEnum {
	ORGANIZATION(1, "机构"),
	TEACHER(2, "老师"),
	COURSE(3, "课程")
	;
	
	private int code;
	private String value;
	private EnrollObjectEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * True only for 1, 2 or 3; every other int, including 0 and negatives, returns false.
	 */
	public static boolean hasValue(int code) {
		for (EnrollObjectEnum enu : values()) {
			if (enu.getCode() == code) {
				return true;
			}
		}
		
		return false;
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

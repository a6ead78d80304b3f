/*
 * Course type codes 1 to 6 with Chinese labels, used to check whether an int names a known course
 * type.
 */
package com.ixtavan.caesar.facade.enums;

public enum CourseTypeEnum {
	ORG_COURSE(1, "机构课"),
	CLASS_COURSE(2, "班课"),
	VIDEO_COURSE(3, "视频课"),
	COURSE_3810(4, "3810课"),
	ONLINE_CLASS_COURSE(5, "直播课"),
	ONE_V_ONE(6, "1对1")
	;
	
	private int code;
	private String value;
	private CourseTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Compares code against each constant in declaration order; hasValue(6) matches ONE_V_ONE, and
	 * any value outside 1 to 6 returns false.
	 */
	public static boolean hasValue(int code) {
		for (CourseTypeEnum enu : values()) {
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

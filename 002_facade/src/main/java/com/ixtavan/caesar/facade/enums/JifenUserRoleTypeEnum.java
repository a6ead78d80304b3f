/*
 * Role codes: teacher is 0 and student is 2, and no constant uses 1.
 */
package com.ixtavan.caesar.facade.enums;

public enum JifenUserRoleTypeEnum {
	TEACHER(0, "老师"),
	STUDENT(2, "学生")
	;
	
	private int code;
	private String value;
	private JifenUserRoleTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * hasValue(1) returns false because no constant uses 1, although 1 lies between the two
	 * defined codes.
	 */
	public static boolean hasValue(int code) {
		for (JifenUserRoleTypeEnum enu : values()) {
			if (enu.getCode() == code) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the teacher or student label for 0 or 2, and null for every other code.
	 */
	public static String getValueByCode(int code) {
		for (JifenUserRoleTypeEnum enu : values()) {
			if (enu.getCode() == code) {
				return enu.getValue();
			}
		}
		
		return null;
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

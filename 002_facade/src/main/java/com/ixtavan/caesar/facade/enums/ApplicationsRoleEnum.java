/*
 * Applicant roles, each pairing a numeric code with a display label: organization has code 1 and
 * teacher has code 2.
 */
package com.ixtavan.caesar.facade.enums;

public enum ApplicationsRoleEnum {
	ORGANIZATION(1, "机构"),
	TEACHER(2, "老师")
	;
	
	private int code;
	private String value;
	private ApplicationsRoleEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Scans the constants one by one and returns true only when some constant's code equals the
	 * argument, so 3 gives false.
	 */
	public static boolean hasValue(int code) {
		for (ApplicationsRoleEnum enu : values()) {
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

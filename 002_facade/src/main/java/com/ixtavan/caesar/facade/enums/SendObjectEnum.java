/*
 * Recipient codes for a send: 1 organizations, 2 independent teachers, 3 both together.
 */
package com.ixtavan.caesar.facade.enums;

public enum SendObjectEnum {
	ORGANIZATION(1, "机构"),
	SINGLE_TEACHER(2, "独立老师"),
	BOTH_ORGANIZATION_AND_SINGLE_TEACHER(3, "机构＋独立老师")
	;
	
	private int code;
	private String value;
	private SendObjectEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Checks the three constants in order; for example hasValue(3) is true for the combined
	 * recipient group, and hasValue(4) is false.
	 */
	public static boolean hasValue(int code) {
		for (SendObjectEnum enu : values()) {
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

/*
 * Enrollment review status codes 1 to 3 (waiting, approved, rejected), with lookups from a code to
 * whether it exists or to its label.
 */
package com.ixtavan.caesar.facade.enums;

public enum EnrollStatusEnum {
	WAIT_APPROVE(1, "待审核"),
	HAVE_APPROVE_PASS(2, "已通过"),
	HAVE_APPROVE_REJECT(3, "已驳回")
	;
	
	private int code;
	private String value;
	private EnrollStatusEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	public static boolean hasValue(int code) {
		for (EnrollStatusEnum enu : values()) {
			if (enu.getCode() == code) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the label of the matching constant, or null for any code outside 1 to 3, so callers
	 * that print or compare the result must handle null.
	 */
	public static String getValueByCode(int code) {
		for (EnrollStatusEnum enu : values()) {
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

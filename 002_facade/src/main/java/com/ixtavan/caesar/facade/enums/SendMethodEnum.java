/*
 * Delivery channel codes: 1 IM, 2 SMS, and 3 for sending by both IM and SMS.
 */
package com.ixtavan.caesar.facade.enums;

public enum SendMethodEnum {
	IM(1, "IM"),
	SMS(2, "短信"),
	BOTH_IM_AND_SMS(3, "IM + 短信")
	;
	
	private int code;
	private String value;
	private SendMethodEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Only 1, 2 and 3 match; the check compares whole codes, so no other value or combination is
	 * recognized.
	 */
	public static boolean hasValue(int code) {
		for (SendMethodEnum enu : values()) {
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

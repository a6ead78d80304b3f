/*
 * Approval outcomes, each pairing a code with a display label: pass has code 1 and reject has code
 * 2.
 */
package com.ixtavan.caesar.facade.enums;

public enum ApproveEnum {
	PASS(1, "通过"),
	REJECT(2, "驳回")
	;
	
	private int code;
	private String value;
	private ApproveEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Checks a raw code against every constant; for example 2 matches REJECT, while 0 matches none
	 * and gives false.
	 */
	public static boolean hasValue(int code) {
		for (ApproveEnum enu : values()) {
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

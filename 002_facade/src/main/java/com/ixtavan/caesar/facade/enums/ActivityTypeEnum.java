/*
 * Activity types, each pairing a numeric code with a display label; only one constant, with code
 * 1, is defined.
 */
package com.ixtavan.caesar.facade.enums;

public enum ActivityTypeEnum {
	KAIPING(1, "开屏")
	;
	
	private int code;
	private String value;
	private ActivityTypeEnum(int code, String value) {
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

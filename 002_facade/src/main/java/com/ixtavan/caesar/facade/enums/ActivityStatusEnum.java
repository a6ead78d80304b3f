/*
 * Activity status codes 1 to 5, each paired with a Chinese label; hasValue tells whether an int is
 * one of these codes.
 */
package com.ixtavan.caesar.facade.enums;

public enum ActivityStatusEnum {
	HAVE_NOT_SEND(1, "未下发"),
	HAVE_SEND(2, "已下发"),
	HAVE_STOP(3, "已停止"),
	SEND_MESSAGE_SUCCESS(4, "活动下方成功"),
	SEND_MESSAGE_FAILED(5, "活动下发失败")
	;
	
	private int code;
	private String value;
	private ActivityStatusEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Scans every constant in order; for example hasValue(3) finds HAVE_STOP and returns true,
	 * while 0 or 6 return false.
	 */
	public static boolean hasValue(int code) {
		for (ActivityStatusEnum enu : values()) {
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

/*
 * Teaching mode codes starting at 0: 0 offline, 1 online, 2 video course.
 */
package com.ixtavan.caesar.facade.enums;

public enum OnlineTypeEnum {
	OFFLINE(0, "线下"),
	ONLINE(1, "线上"),
	VIDEO_COURSE(2, "视频课")
	;
	
	private int code;
	private String value;
	private OnlineTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	
	/**
	 * Because OFFLINE is 0, hasValue(0) is true, so an int left at its default of 0 counts as a
	 * valid offline value.
	 */
	public static boolean hasValue(int code) {
		for (OnlineTypeEnum enu : values()) {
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

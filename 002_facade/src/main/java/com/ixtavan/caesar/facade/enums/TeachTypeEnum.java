/*
 * Teaching type codes held in two schemes, a yunying code and a search code, each with its own
 * label. All three constants use the same number for both codes (1, 2 and 3).
 */
package com.ixtavan.caesar.facade.enums;

public enum TeachTypeEnum {
	ONLINE_TEACH(1, 1, "在线授课", ""),
	OFFLINE_TEACH(2, 2, "线下授课", ""),
	VEDIO_TEACH(3, 3, "视频课", "")
	;
	
	private int yunyingCode;
	/**
	 * Search code; in every constant it equals the yunying code, so either field gives the same
	 * number for these three constants.
	 */
	private int searchCode;
	private String yunyingValue;
	private String searchValue;
	private TeachTypeEnum(int yunyingCode, int searchCode, String yunyingValue, String searchValue) {
		this.yunyingCode = yunyingCode;
		this.searchCode = searchCode;
		this.yunyingValue = yunyingValue;
		this.searchValue = searchValue;
	}
	
	/**
	 * Looks up by yunying code only and returns the yunying label, or null when no constant
	 * matches; no lookup by search code exists, so callers that need one read getSearchCode on a
	 * constant.
	 */
	public static String getYunyingValueByCode(int yunyingCode) {
		for (TeachTypeEnum enu : values()) {
			if (enu.getYunyingCode() == yunyingCode) {
				return enu.getYunyingValue();
			}
		}
		
		return null;
	}
	
	
	public int getYunyingCode() {
		return yunyingCode;
	}
	public void setYunyingCode(int yunyingCode) {
		this.yunyingCode = yunyingCode;
	}
	public int getSearchCode() {
		return searchCode;
	}
	public void setSearchCode(int searchCode) {
		this.searchCode = searchCode;
	}
	public String getYunyingValue() {
		return yunyingValue;
	}
	public void setYunyingValue(String yunyingValue) {
		this.yunyingValue = yunyingValue;
	}
	public String getSearchValue() {
		return searchValue;
	}
	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}
	
}

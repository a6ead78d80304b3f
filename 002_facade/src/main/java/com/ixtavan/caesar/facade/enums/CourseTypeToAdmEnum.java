/*
 * Maps course type codes between two numbering schemes, caesar codes 1 to 5 and adm codes 3, 4 and
 * 5, with lookups in both directions that return -1 when nothing matches. Caesar codes 1, 2 and 5
 * all map to adm code 3, so the mapping is not one-to-one.
 */
package com.ixtavan.caesar.facade.enums;

public enum CourseTypeToAdmEnum {
	ORG_COURSE(1, 3, "机构课"),
	CLASS_COURSE(2, 3, "班课"),
	VIDEO_COURSE(3, 4, "视频课"),
	COURSE_3810(4, 5, "3810课"),
	ONLINE_CLASS_COURSE(5, 3, "直播课")
	;
	
	private int caesarCourseCode;
	private int admCourseCode;
	private String value;
	private CourseTypeToAdmEnum(int caesarCourseCode, int admCourseCode, String value) {
		this.caesarCourseCode = caesarCourseCode;
		this.admCourseCode = admCourseCode;
		this.value = value;
	}
	
	public static boolean hasValue(int code) {
		for (CourseTypeToAdmEnum enu : values()) {
			if (enu.getCaesarCourseCode() == code) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * For example caesar 4 returns adm 5; caesar 6, which CourseTypeEnum defines as ONE_V_ONE, has
	 * no constant here and returns -1.
	 */
	public static int getAdmCodeByCaesarCode(int caesarCode) {
		for (CourseTypeToAdmEnum enu : values()) {
			if (enu.getCaesarCourseCode() == caesarCode) {
				return enu.getAdmCourseCode();
			}
		}
		return -1;
	}
	
	/**
	 * Returns the first constant in declaration order whose adm code matches, so adm 3 always
	 * gives caesar 1 (ORG_COURSE), never 2 or 5; adm 4 gives 3, and adm 5 gives 4.
	 */
	public static int getCaesarCodeByAdmCode(int admCode) {
		for (CourseTypeToAdmEnum enu : values()) {
			if (enu.getAdmCourseCode() == admCode) {
				return enu.getCaesarCourseCode();
			}
		}
		return -1;
	}

	
	public int getCaesarCourseCode() {
		return caesarCourseCode;
	}
	public void setCaesarCourseCode(int caesarCourseCode) {
		this.caesarCourseCode = caesarCourseCode;
	}
	public int getAdmCourseCode() {
		return admCourseCode;
	}
	public void setAdmCourseCode(int admCourseCode) {
		this.admCourseCode = admCourseCode;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}

/*
 * Holds one course's details for an organization as a Lombok @Data bean.
 */
package com.ixtavan.caesar.facade.response;

import java.util.List;

import lombok.Data;

/**
 * 机构课程信息
 * 
 */

@Data
public class CourseInfo4OrgBo {
	private int courseId;
    private long courseNumber;
    private int subjectId;
    private int courseType;
    private String name;
    private int applyCount;
    private int maxCount;
    private double price;
    private String courseStartTime;
    private String courseEndTime;
    
    private String image;
    /**
     * These flags are ints, so Lombok names their accessors getIsOnline() and getIsOnTg(), not
     * isOnline().
     */
    private int isOnline;
    private int isOnTg;
    private List<String> teacherNameList;	//课程老师列表;
    
    private double tgPrice;
}

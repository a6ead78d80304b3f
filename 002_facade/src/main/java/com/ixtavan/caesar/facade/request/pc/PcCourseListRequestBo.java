/*
 * Carries the chosen courses, each with a course number and share ratio, and validates them.
 * Without a user role, the course type picks an allowed ratio range and every ratio must fall
 * inside it. With a role, only the presence of number and ratio is checked.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.caesar.facade.enums.CourseTypeEnum;
import com.ixtavan.caesar.facade.utils.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

/**
 * 课程列表请求参数
 * @Title PcCourseListRequestBo.java
 */
@Data
public class PcCourseListRequestBo implements Serializable,ValidateService{


	private static final long serialVersionUID = -1591333574812188793L;
	/**
	 * 选中的课程的课程id与抽成比例
	 */
	private List<Course> courseList;
	
	private Integer courseType;
	
	private Long tick;
	
	private Long userId;
	
	private Integer userRole;
	
	
	@Override
	public void validateParam() throws Exception {
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(courseList), "courseNumList is empty");	
		double min = 0d;
		double max = 0d;
		// With no role, courseType must be set and must be one of the two handled types; any other
		// code throws before the list is read.
		if(userRole == null){
			if(courseType.intValue() == CourseTypeEnum.VIDEO_COURSE.getCode()){
				min = 0.5d;
				max = 0.99d;
			}else if(courseType.intValue() == CourseTypeEnum.ONLINE_CLASS_COURSE.getCode()){
				min = 0.4d;
				max = 0.99d;
			}else{
				throw new RuntimeException("课程类型有误");
			}
		}
		for(Course course:this.getCourseList()){
			Preconditions.checkArgument(course.getCourseNum() != null, "courseNum is null");
			Preconditions.checkArgument(course.getDevide() != null, "devide is null");
			if(userRole == null){
				// Bounds are inclusive: for a video course 0.5 and 0.99 pass and 0.49 fails, while
				// for an online class 0.4 passes.
				Preconditions.checkArgument(min <= course.getDevide() && max >= course.getDevide(), "devide is illegal");
			}
		}
		
	}

	@Override
	public Object printParams() {
		return this.toString();
	}
	/**
	 * Element of courseList; devide is the per-course share ratio checked against the range above.
	 */
	@Data
	public static class Course implements Serializable{
		
		private static final long serialVersionUID = -1945244428969119455L;

		private Long courseNum;
		
		private Double devide;
	}
}

/*
 * Carries a batch approve-or-reject request for courses. Validation runs the base request's checks
 * first, then requires the operation code to be one of the two constants and the course list to
 * hold at least one entry.
 */
package com.ixtavan.caesar.facade.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

/**
 * 通过/拒绝课程批量审核请求
 * @Title TeacBatchTgCourseRequest.java
 */
@Data
public class TeacBatchTgCourseRequest extends TeacBaseRequest implements Serializable{

	private static final long serialVersionUID = 4033231268087616240L;
	
	public static final int COURSE_OPTTYPE_ONLINE = 1;//通过
	public static final int COURSE_OPTTYPE_OFFLINE = 2;//拒绝

	/**
	 * Each entry is an untyped map, and its keys are not checked here.
	 */
	private List<Map<String,Object>> courseList;
	
	/**
	 * A primitive int, so an omitted value reads as 0 and fails validation.
	 */
	private int optType;
	

	@Override
	public void validateParam() throws Exception {
		super.validateParam();
		Preconditions.checkArgument(getOptType() == COURSE_OPTTYPE_ONLINE || getOptType() == COURSE_OPTTYPE_OFFLINE,"optType is unknow");
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(getCourseList()),"courseList is empty");		
	}


	@Override
	public Object printParams() {
		return this.toString();
	}
	
}

/*
 * Asks for all courses of one course type. Validation only requires courseType to be set, tick is
 * carried without any check, and printParams returns the Lombok toString.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

/**
 * 根据课程类型获取所有课程信息
 * @Title PcGetCourseByTypeRequestBo.java
 */
@Data
public class PcGetCourseByTypeRequestBo implements Serializable,ValidateService{


	private static final long serialVersionUID = 5434102705891186193L;
	/**
	 * 課程類型
	 */
	private Integer courseType;
	private Long tick;
	@Override
	public void validateParam() throws Exception {
		Preconditions.checkArgument(getCourseType() != null, "courseType is empty");
		
	}

	@Override
	public Object printParams() {
		return this.toString();
	}
	
}

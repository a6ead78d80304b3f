/*
 * Holds course search criteria for the PC side: a fuzzy name, a promotion flag, user fields and
 * paging. It has no validation of its own, since it does not implement ValidateService.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

/**
 * pc搜索课程请求信息
 * @Title PcCourseSearchRequestBo.java
 */
@Data
public class PcCourseSearchRequestBo implements Serializable{


	private static final long serialVersionUID = 3602388442554019105L;

	private Integer userId;
	
	private Boolean isOnTg;
	
	private Integer userRole;
	
	private String fuzzyCourseName;
	
	private PageDto pageDto;
	
	private Long tick;
}

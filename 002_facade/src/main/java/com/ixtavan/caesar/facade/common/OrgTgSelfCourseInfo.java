/*
 * Declares course query operations that each take a request object and return a Response. The tg
 * methods take a list or offline request object, and the find methods take a search request
 * object.
 */
package com.ixtavan.caesar.facade.common;

import com.ixtavan.caesar.facade.request.pc.PcCourseListRequestBo;
import com.ixtavan.caesar.facade.request.pc.PcCourseSearchRequestBo;
import com.ixtavan.caesar.facade.request.pc.PcOfflineCourseRequestBo;
import com.ixtavan.support.web.dto.Response;

public interface OrgTgSelfCourseInfo {
	public Response tgVideoCourse(PcCourseListRequestBo requestBo);
	
	public Response tgOnlineCourse(PcCourseListRequestBo requestBo);
	
	public Response tgOfflineCourse(PcOfflineCourseRequestBo requestBo);
	
	public Response tgTinyCourse(PcOfflineCourseRequestBo requestBo);
	
	/**
	 * Takes the same list request as tgVideoCourse and tgOnlineCourse, plus an int instType chosen
	 * by the caller; the interface sets no range on it.
	 */
	public Response tgCourse(PcCourseListRequestBo requestBo, int instType);
	
	/**
	 * Takes the course kind as a plain int courseType rather than an enum, so the signature itself
	 * accepts any int.
	 */
	public Response findOrgSelfCourse(PcCourseSearchRequestBo requestBo, int courseType);
	
	public Response findOnlineClassCourse(PcCourseSearchRequestBo requestBo);
	
	public Response findVideoCourse(PcCourseSearchRequestBo requestBo);
	
	public Response findOfflineClassCourse(PcCourseSearchRequestBo requestBo);
	
	public Response find3810Course(PcCourseSearchRequestBo requestBo);
}

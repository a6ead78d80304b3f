/*
 * Looks up organization courses by course number or by organization through the course mapper.
 * Each method logs the number with the exception and rethrows it unchanged, leaving error handling
 * to the caller. searchOrg3810Course also supplies the current time as an end-time filter.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.caesar.dal.enroll.po.OrgCoursePo;
import com.ixtavan.caesar.dal.enroll.service.OrgCourseDalService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orgCourseDalService")
public class OrgCourseDalServiceImpl implements OrgCourseDalService{
	private static final Logger log = LoggerFactory.getLogger(OrgCourseDalServiceImpl.class);
	
	@Resource(name = "orgCourseMapper")
	private OrgCourseMapper orgCourseMapper;

	@Override
	public int courseIdByNumber(long courseNumber) {
		try{
			return orgCourseMapper.getIdByNumber(courseNumber);
		}catch (Exception e) {
			log.error("get 3810 class course id by number failed, courseNumber:"+courseNumber, e);
			// Rethrowing the caught Exception compiles without a throws clause because the try
			// body throws only unchecked exceptions.
			throw e;
		}
	}

	
	@Override
	public OrgCoursePo getCourseInfoByNumber(long courseNumber) {
		try {
			return orgCourseMapper.getCourseInfoByNumber(courseNumber);
		}catch (Exception e) {
			log.error("get 3810 class course id by number failed, courseNumber:"+courseNumber, e);
			throw e;
		}
	}

	
	@Override
	public List<OrgCoursePo> searchOrg3810Course(long orgNumber, String fuzzyCourseName) {
		try {
	       	// A new formatter is created on each call and never shared; the current moment is
	       	// passed as text in yyyy-MM-dd HH:mm:ss form.
	       	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    	String  endTime = sdf.format(new Date());
	    	return orgCourseMapper.findCourseInfoByOrgNumber(orgNumber, endTime, fuzzyCourseName);
		}catch (Exception e) {
			log.error("get 3810 class course id by orgNumber failed, orgNumber:"+orgNumber, e);
			throw e;
		}
	}

}

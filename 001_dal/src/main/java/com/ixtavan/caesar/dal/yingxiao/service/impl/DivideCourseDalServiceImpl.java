/*
 * Delegates DivideCoursePo reads to DivideCourseMapper. Each method catches any exception, logs it
 * with its stack trace under the method's name and rethrows it unchanged.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.pay.mapper.DivideCourseMapper;
import com.ixtavan.caesar.dal.yingxiao.po.DivideCoursePo;
import com.ixtavan.caesar.dal.yingxiao.service.DivideCourseDalService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 返点课程
 */
@Service("divideCourseDalService")
public class DivideCourseDalServiceImpl implements DivideCourseDalService {

	private static final Logger log = LoggerFactory.getLogger(DivideCourseDalServiceImpl.class);

	@Resource(name = "divideCourseMapper")
	private DivideCourseMapper divideCourseMapper;

	@Override
	public List<DivideCoursePo> findDivideCourseByMaxThanUpdateTimeAndCount(Date minUpdateTime, int count) {
		try {
		    // The count becomes the mapper's end bound with start fixed at 0, so a call with count
		    // 100 asks for start 0 and end 100. This is always the first page; later pages cannot
		    // be requested through this method.
		    return divideCourseMapper.findDivideCourseByMaxThanUpdateTime(minUpdateTime, 0, count);
        }catch (Exception e) {
		    log.error("[DivideCourseDalService] [findDivideCourseByMaxThanUpdateTimeAndCount] [encounter error while find divide course list]", e);
		    throw e;
        }
	}

    @Override
    public Date getMinUpdateTime() {
        try {
            // The mapper's Date is returned without change; no default is substituted here.
            return divideCourseMapper.getMinUpdateTime();
        }catch(Exception e) {
            log.error("[DivideCourseDalService] [getMinUpdateTime] [encounter error]", e);
            throw e;
        }
    }
    
    @Override
    public List<DivideCoursePo> findDivideCourseConfigListByCourseNumbers(List<Long> courseNumberList) {
		try {
		    // The course number list goes to the mapper without checks, so a null or empty list
		    // reaches the mapped query as given.
		    return divideCourseMapper.findDivideCourseConfigListByCourseNumbers(courseNumberList);
        }catch (Exception e) {
		    log.error("[DivideCourseDalService] [findDivideCourseConfigListByCourseNumbers] [encounter error while find divide course list]", e);
		    throw e;
        }
    }

}

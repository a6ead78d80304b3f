/*
 * Reads DivideCoursePo rows; the implementation turns count into a first page of the mapper's
 * paged query.
 */
package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.DivideCoursePo;

import java.util.Date;
import java.util.List;

public interface DivideCourseDalService {

    public List<DivideCoursePo> findDivideCourseByMaxThanUpdateTimeAndCount(Date minUpdateTime, int count);

    public Date getMinUpdateTime();
    
    public List<DivideCoursePo> findDivideCourseConfigListByCourseNumbers(List<Long> courseNumberList);
}

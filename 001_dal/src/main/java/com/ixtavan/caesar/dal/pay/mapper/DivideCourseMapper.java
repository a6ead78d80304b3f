/*
 * Declares CRUD on DivideCoursePo rows by an Integer id, plus three queries: a paged read filtered
 * by an update time, a Date lookup, and a batch read by course numbers.
 */
package com.ixtavan.caesar.dal.pay.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.DivideCoursePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("divideCourseMapper")
public interface DivideCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(DivideCoursePo record);

    int insertSelective(DivideCoursePo record);

    DivideCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(DivideCoursePo record);

    int updateByPrimaryKey(DivideCoursePo record);
    
    public List<DivideCoursePo> findDivideCourseByMaxThanUpdateTime(@Param("minUpdateTime") Date minUpdateTime,@Param("start") int start,@Param("end")int end);

    public Date getMinUpdateTime();
    
    public List<DivideCoursePo> findDivideCourseConfigListByCourseNumbers(@Param("courseNumberList") List<Long> courseNumberList);
}

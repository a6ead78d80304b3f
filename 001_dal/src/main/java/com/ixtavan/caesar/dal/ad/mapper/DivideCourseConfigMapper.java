/*
 * Declares generic MyBatis statements for DivideCourseConfig rows keyed by a Long id. The
 * example-based variants take a DivideCourseConfigExample object that carries the filter for
 * counts, selects, updates and deletes.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.DivideCourseConfig;
import com.ixtavan.caesar.dal.enroll.po.DivideCourseConfigExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DivideCourseConfigMapper {
    int countByExample(DivideCourseConfigExample example);

    int deleteByExample(DivideCourseConfigExample example);

    int deleteByPrimaryKey(Long id);

    int insert(DivideCourseConfig record);

    int insertSelective(DivideCourseConfig record);

    List<DivideCourseConfig> selectByExample(DivideCourseConfigExample example);

    DivideCourseConfig selectByPrimaryKey(Long id);

    /**
     * The two arguments are named record and example, so the statement reads the new values from
     * one and the filter from the other.
     */
    int updateByExampleSelective(@Param("record") DivideCourseConfig record,
            @Param("example") DivideCourseConfigExample example);

    int updateByExample(@Param("record") DivideCourseConfig record,
            @Param("example") DivideCourseConfigExample example);

    int updateByPrimaryKeySelective(DivideCourseConfig record);

    int updateByPrimaryKey(DivideCourseConfig record);
}

/*
 * Declares MyBatis statements for PayDivideCourseConfig rows: generic reads and writes by Long id
 * or by PayDivideCourseConfigExample criteria. insertOrUpdate writes a batch for a list of item
 * ids under one course type, user and role.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.PayDivideCourseConfig;
import com.ixtavan.caesar.dal.enroll.po.PayDivideCourseConfigExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PayDivideCourseConfigMapper {
    int countByExample(PayDivideCourseConfigExample example);

    int deleteByExample(PayDivideCourseConfigExample example);

    int deleteByPrimaryKey(Long id);

    int insert(PayDivideCourseConfig record);

    int insertSelective(PayDivideCourseConfig record);

    List<PayDivideCourseConfig> selectByExample(PayDivideCourseConfigExample example);

    PayDivideCourseConfig selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") PayDivideCourseConfig record,
                                 @Param("example") PayDivideCourseConfigExample example);

    int updateByExample(@Param("record") PayDivideCourseConfig record,
                        @Param("example") PayDivideCourseConfigExample example);

    int updateByPrimaryKeySelective(PayDivideCourseConfig record);

    int updateByPrimaryKey(PayDivideCourseConfig record);

    /**
     * itemList is bound by name so the statement can iterate over it. courseType, userId and
     * userRole are primitives, so each call applies one concrete value of each to the whole list.
     */
    int insertOrUpdate(@Param("itemList") List<Long> itemList, @Param("courseType") int courseType,
                       @Param("userId") long userId, @Param("userRole") int userRole);
}

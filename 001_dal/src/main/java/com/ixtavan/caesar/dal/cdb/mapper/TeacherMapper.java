/*
 * MyBatis mapper for teacher records, with primary-key reads and writes and a lookup by user id.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.TeacherPo;
import com.ixtavan.caesar.dal.yingxiao.po.TeacherPoWithBLOBs;

import org.springframework.stereotype.Component;

@Component("teacherMapper")
public interface TeacherMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TeacherPoWithBLOBs record);

    int insertSelective(TeacherPoWithBLOBs record);

    TeacherPoWithBLOBs selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TeacherPoWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(TeacherPoWithBLOBs record);

    /**
     * This method takes the plain TeacherPo, while the other writes take the WithBLOBs type. Only
     * fields present on TeacherPo can reach it.
     */
    int updateByPrimaryKey(TeacherPo record);

    /**
     * Keyed by user id rather than the primary key.
     */
    TeacherPo getTeacherInfoByUserId(Integer userId);
}

/*
 * Declares insert, select, update and delete operations on single JifenUserIntegralPo rows, each
 * addressed by a Long primary key, as a Spring component named jifenUserIntegralMapper.
 */
package com.ixtavan.caesar.dal.jifen.mapper;

import com.ixtavan.caesar.dal.enroll.po.JifenUserIntegralPo;

import org.springframework.stereotype.Component;

@Component("jifenUserIntegralMapper")
public interface JifenUserIntegralMapper {
    int deleteByPrimaryKey(Long id);

    int insert(JifenUserIntegralPo record);

    int insertSelective(JifenUserIntegralPo record);

    JifenUserIntegralPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(JifenUserIntegralPo record);

    int updateByPrimaryKey(JifenUserIntegralPo record);
}

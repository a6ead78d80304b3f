/*
 * Spring-registered mapper interface for organization account records: it declares delete, insert,
 * select and update operations keyed by an Integer id, plus two lookups between an account's long
 * number and its int id.
 */
package com.ixtavan.caesar.dal.yunying.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.OrgAccountPo;

import org.springframework.stereotype.Component;

/**
 * 机构账号 Mapper
 */
@Component("orgAccountMapper")
public interface OrgAccountMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(OrgAccountPo orgAccountPo);

    int insertSelective(OrgAccountPo orgAccountPo);

    OrgAccountPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgAccountPo orgAccountPo);

    int updateByPrimaryKey(OrgAccountPo orgAccountPo);

    /**
     * 获取 id
     */
    int getIdByNumber(long number);

    /**
     * Goes the opposite way from getIdByNumber: it takes a primitive int id and returns a
     * primitive long number.
     */
    long getNumberById(int id);
}

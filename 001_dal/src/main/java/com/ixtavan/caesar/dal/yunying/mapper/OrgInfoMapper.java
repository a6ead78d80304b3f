/*
 * Spring-registered mapper interface for organization info records: it declares delete, insert,
 * select and update operations keyed by an Integer id, plus two lookups by organization id.
 */
package com.ixtavan.caesar.dal.yunying.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.OrgInfoPo;

import org.springframework.stereotype.Component;

/**
 * 机构信息 Mapper
 */
@Component("orgInfoMapper")
public interface OrgInfoMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(OrgInfoPo orgInfoPo);

    int insertSelective(OrgInfoPo orgInfoPo);

    OrgInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgInfoPo orgInfoPo);

    int updateByPrimaryKey(OrgInfoPo orgInfoPo);

    /**
     * Takes a boxed Integer orgId, which may be null, while getOrgInfoByOrgId below takes a
     * primitive int.
     */
    OrgInfoPo selectByOrgId(Integer orgId);

    /**
     * 获得 orgInfo
     */
    OrgInfoPo getOrgInfoByOrgId(int orgId);
}

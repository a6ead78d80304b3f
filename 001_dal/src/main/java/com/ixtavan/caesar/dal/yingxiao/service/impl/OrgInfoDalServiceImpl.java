/*
 * Fetches one OrgInfoPo by org id from OrgInfoMapper, logging the id and rethrowing when the query
 * fails.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.yingxiao.po.OrgInfoPo;
import com.ixtavan.caesar.dal.yingxiao.service.OrgInfoDalService;
import com.ixtavan.caesar.dal.yunying.mapper.OrgInfoMapper;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 获取渠道信息
 */

@Service("orgInfoDalService")
public class OrgInfoDalServiceImpl implements OrgInfoDalService{

    private static final Logger log = LoggerFactory.getLogger(OrgInfoDalServiceImpl.class);

    @Resource(name = "orgInfoMapper")
    private OrgInfoMapper orgInfoMapper;

    @Override
    public OrgInfoPo getOrgInfoByOrgId(int orgId) {
        try {
            return orgInfoMapper.getOrgInfoByOrgId(orgId);
        }catch (Exception e) {
            // The logged line names the orgId but not the exception itself; the rethrow below
            // leaves the exception for the caller to record.
            log.error("[OrgInfoDalService] [getOrgInfoByOrgId] [failed get org info by orgId:" + orgId + "]");
            throw e;
        }
    }
}

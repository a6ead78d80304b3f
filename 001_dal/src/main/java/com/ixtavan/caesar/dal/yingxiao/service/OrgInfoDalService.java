package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.OrgInfoPo;

/**
 * 获取渠道信息
 */
public interface OrgInfoDalService {

    /**
     * 根据orgId获取渠道信息
     * @param orgId
     * @return
     */
    OrgInfoPo getOrgInfoByOrgId(int orgId);
}

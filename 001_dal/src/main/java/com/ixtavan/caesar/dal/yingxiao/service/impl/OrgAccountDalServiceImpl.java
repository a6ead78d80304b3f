/*
 * Looks up between a long org number and an int id through OrgAccountMapper, one direction per
 * method. Failures are logged and rethrown unchanged.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.yingxiao.service.OrgAccountDalService;
import com.ixtavan.caesar.dal.yunying.mapper.OrgAccountMapper;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 渠道信息
 */
@Service("orgAccountDalService")
public class OrgAccountDalServiceImpl implements OrgAccountDalService{

    private static final Logger log = LoggerFactory.getLogger(OrgAccountDalServiceImpl.class);

    @Resource(name = "orgAccountMapper")
    private OrgAccountMapper orgAccountMapper;

    @Override
    public int getIdByNumber(long orgNumber) {
        try {
            return orgAccountMapper.getIdByNumber(orgNumber);
        }catch (Exception e) {
            // Only the exception's toString is appended to the message, so the log carries no
            // stack trace and no input value.
            log.error("[OrgAccountDalService] [getIdByNumber] [encounter error," + e + "]");
            throw e;
        }
    }

    @Override
    public long getNumberById(int userId) {
        try {
            // The int userId is handed to the mapper's number lookup as is.
            return orgAccountMapper.getNumberById(userId);
        }catch (Exception e) {
            log.error("[OrgAccountDalService] [getNumberById] [encounter error," + e + "]");
            throw e;
        }
    }
}

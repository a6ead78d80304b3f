/*
 * Passes a purchase-id lookup straight to CoursePurchaseMapper and returns its CoursePurchasePo
 * unchanged; on failure it logs, then rethrows the same exception.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.pay.mapper.CoursePurchaseMapper;
import com.ixtavan.caesar.dal.yingxiao.po.CoursePurchasePo;
import com.ixtavan.caesar.dal.yingxiao.service.CoursePurchaseDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 课包相关信息
 */
@Service("coursePurchaseDalService")
public class CoursePurchaseDalServiceImpl implements CoursePurchaseDalService{

    private static final Logger log = LoggerFactory.getLogger(CoursePurchaseDalServiceImpl.class);

    @Resource(name = "coursePurchaseMapper")
    private CoursePurchaseMapper coursePurchaseMapper;

    @Override
    public CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId) {
        try {
            return coursePurchaseMapper.getCoursePurchaseByPurchaseId(purchaseId);
        }catch (Exception e) {
            // The failure is recorded twice, through the logger with its stack trace and on
            // standard error by printStackTrace, before the unchanged exception propagates.
            log.error("[CoursePurchaseDalService] [getCoursePurchaseByPurchaseId] [failed] ", e);
            e.printStackTrace();
            throw e;
        }
    }
}

/*
 * Wraps AdvertiserExpensesMapper so that each call logs its inputs when it fails and then rethrows
 * the same exception. The read returns the mapper's list unchanged. The update turns the mapper's
 * row count into a boolean.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.caesar.dal.ad.mapper.AdvertiserExpensesMapper;
import com.ixtavan.caesar.dal.yingxiao.po.AdvertiserExpensesPo;
import com.ixtavan.caesar.dal.yingxiao.service.AdvertiserExpensesDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 渠道相关数据dal
 */
@Service("advertiserExpensesDalService")
public class AdvertiserExpensesDalServiceImpl implements AdvertiserExpensesDalService{

    private static final Logger log = LoggerFactory.getLogger(AdvertiserExpensesDalServiceImpl.class);

    @Resource(name = "advertiserExpensesMapper")
    private AdvertiserExpensesMapper advertiserExpensesMapper;

    @Override
    public List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(int userId, int userRole) {
        // Rethrowing e from a catch of Exception needs no throws clause because the try body can
        // only throw unchecked exceptions, which Java's precise rethrow recognizes.
        try {
            return advertiserExpensesMapper.getAdvertiserExpensesByUserIdAndRole(userId, userRole);
        }catch (Exception e) {
            log.error("[AdvertiserExpensesDalService] [getAdvertiserExpensesByUserIdAndRole] [encounter error where get advertiser expense by userId:"
                       + userId + ", userRole:" + userRole + "]");
            throw e;
        }
    }

    @Override
    public boolean updateAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo) {
        try {
            int count = advertiserExpensesMapper.updateByPrimaryKeySelective(advertiserExpensesPo);
            // A count of zero, such as from an update that touched no row, is logged with the
            // record as JSON and returned as false rather than thrown. Callers can therefore tell
            // it apart from a database error, which still propagates from the catch below.
            if (count > 0) {
                return true;
            }else {
                log.error("[AdvertiserExpensesDalService] [updateAdvertiserExpense] [error update advertiserExpense:" + JSON.toJSONString(advertiserExpensesPo) + "]");
                return false;
            }
        } catch (Exception e) {
            log.error("[AdvertiserExpensesDalService] [updateAdvertiserExpense] [encounter error where update advertiser expense:" + JSON.toJSONString(advertiserExpensesPo) + "]");
            throw e;
        }
    }
}

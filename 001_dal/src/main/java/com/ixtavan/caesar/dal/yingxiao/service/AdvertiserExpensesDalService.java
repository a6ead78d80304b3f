package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.AdvertiserExpensesPo;

import java.util.List;

/**
 * 渠道相关数据dal
 */
public interface AdvertiserExpensesDalService {

    /**
     * 根据userId和userRole获取渠道信息
     * @param userId
     * @param userRole
     * @return
     */
    List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(int userId, int userRole);

    /**
     * update渠道信息
     * @param advertiserExpensesPo
     * @return
     */
    boolean updateAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo);
}

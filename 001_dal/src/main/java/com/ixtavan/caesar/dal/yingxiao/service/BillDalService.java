package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.BillPo;

import java.util.Date;
import java.util.List;

/**
 * 流水相关接口类
 */
public interface BillDalService {

    /**
     * 返回bill中消耗金额
     * @param startDate
     * @param endDate
     * @param campaignId
     * @return
     */
    int getBillFireCash(Date startDate, Date endDate, int campaignId);

    /**
     * 返回bill中各课程和订单信息
     * @param startDate
     * @param endDate
     * @param campaignId
     * @return
     */
    List<BillPo> findTgSummaryInfo(Date startDate, Date endDate, int campaignId);

    /**
     * 返回bill中订单总数
     * @param startDate
     * @param endDate
     * @param campaignId
     * @return
     */
    int getBillOrderNumber(Date startDate, Date endDate, int campaignId);

    /**
     * 返回bill中通话总数
     * @param startDate
     * @param endDate
     * @param campaignId
     * @return
     */
    int getBillCallNumber(Date startDate, Date endDate, int campaignId);
}

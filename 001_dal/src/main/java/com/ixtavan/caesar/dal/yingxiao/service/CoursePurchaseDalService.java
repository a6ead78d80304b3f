package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.CoursePurchasePo;

/**
 * 课包相关接口
 */
public interface CoursePurchaseDalService {

    /**
     * 根据课包id获取课包相关po
     * @param purchaseId
     * @return
     */
    CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId);

}

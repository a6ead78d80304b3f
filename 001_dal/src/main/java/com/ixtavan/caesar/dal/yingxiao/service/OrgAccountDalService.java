package com.ixtavan.caesar.dal.yingxiao.service;

/**
 * 渠道信息
 */
public interface OrgAccountDalService {

    /**
     * 根据orgNumber获取advertiserId
     * @param orgNumber
     * @return
     */
    int getIdByNumber(long orgNumber);

    /**
     * 根据advertiserId获取orgNumber
     * @param userId
     * @return
     */
    long getNumberById(int userId);
}

package com.ixtavan.caesar.facade.response;

import lombok.Data;

@Data
public class QueryOrgStatusResponse {
    private int status;    //状态ID
    /**
     * Defaults to 0 when unset, which matches neither 1 nor -1.
     */
    private int isFirstUse;
    //是否为第一次使用 1=是 -1= 否
    private int isValid;
    //是否已经设置ID  0 =否 1= 是
    private int orgTgStatus;
    //是获取扫单状态 0=无状态 1 =已经开始扫单 -1 结束扫单
}

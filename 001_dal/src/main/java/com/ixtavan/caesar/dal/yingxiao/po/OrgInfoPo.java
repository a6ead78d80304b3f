package com.ixtavan.caesar.dal.yingxiao.po;

public class OrgInfoPo {
}

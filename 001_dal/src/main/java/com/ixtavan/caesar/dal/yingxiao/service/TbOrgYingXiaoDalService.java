/*
 * Reads, updates and inserts TbOrgYingxiao records, reading by user id, user type and pay type.
 */
package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiao;

public interface TbOrgYingXiaoDalService {

    TbOrgYingxiao selectByUserIdAndType(int userId, int userType, int payType);

    int updateByPrimaryKeySelective(TbOrgYingxiao orgYingXiaoPo);

    int insertSelective(TbOrgYingxiao orgYingXiaoPo);

}

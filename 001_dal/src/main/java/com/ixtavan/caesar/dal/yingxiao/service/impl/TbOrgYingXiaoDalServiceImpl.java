/*
 * Forwards select, update and insert calls for TbOrgYingxiao straight to TbOrgYingxiaoMapper.
 * Unlike the other services here, it has no try, catch or logging, so mapper exceptions reach the
 * caller untouched. The int results are the mapper's own values.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.ad.mapper.TbOrgYingxiaoMapper;
import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiao;
import com.ixtavan.caesar.dal.yingxiao.service.TbOrgYingXiaoDalService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tbOrgYingXiaoDalService")
public class TbOrgYingXiaoDalServiceImpl implements TbOrgYingXiaoDalService{

    @Resource(name = "tbOrgYingxiaoMapper")
    private TbOrgYingxiaoMapper tbOrgYingxiaoMapper;

    @Override
    public TbOrgYingxiao selectByUserIdAndType(int userId, int userType, int payType) {

        // The three filter values pass through in the order the mapper method takes them.
        return tbOrgYingxiaoMapper.selectByUserIdAndType(userId, userType, payType);
    }

    @Override
    public int updateByPrimaryKeySelective(TbOrgYingxiao orgYingXiaoPo) {

        return tbOrgYingxiaoMapper.updateByPrimaryKeySelective(orgYingXiaoPo);
    }

    @Override
    public int insertSelective(TbOrgYingxiao orgYingXiaoPo) {

        return tbOrgYingxiaoMapper.insertSelective(orgYingXiaoPo);
    }
}

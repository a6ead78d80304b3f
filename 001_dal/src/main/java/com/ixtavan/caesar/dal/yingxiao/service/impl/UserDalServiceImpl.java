/*
 * Fetches a UserPo by user id through the mapper's getUserInfoByUserId, logging and rethrowing the
 * same exception on failure.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.UserMapper;
import com.ixtavan.caesar.dal.yingxiao.po.UserPo;
import com.ixtavan.caesar.dal.yingxiao.service.UserDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 用户信息dal
 */
@Service("userDalService")
public class UserDalServiceImpl implements UserDalService {

    private static final Logger log = LoggerFactory.getLogger(UserDalServiceImpl.class);
    
    @Resource(name = "userMapper")
    private UserMapper userMapper;
    
    @Override
    public UserPo getUserById(int userId) {
        try {
            return userMapper.getUserInfoByUserId(userId);
        }catch (Exception e) {
            // The failure is written through the logger with its stack trace and again to standard
            // error by printStackTrace before it propagates.
            log.error("[UserDalService] [getUserById] [failed]", e);
            e.printStackTrace();
            throw e;
        }
    }
}

/*
 * MyBatis mapper with one query, which fetches a UserPo by its Integer user id.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.UserPo;

import org.springframework.stereotype.Component;

@Component("userMapper")
public interface UserMapper {
    UserPo getUserInfoByUserId(Integer userId);
}

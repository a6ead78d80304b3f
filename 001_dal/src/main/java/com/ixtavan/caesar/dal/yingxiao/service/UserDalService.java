/*
 * Looks up a single UserPo by its int user id.
 */
package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.UserPo;

public interface UserDalService {

    public UserPo getUserById(int userId);
}

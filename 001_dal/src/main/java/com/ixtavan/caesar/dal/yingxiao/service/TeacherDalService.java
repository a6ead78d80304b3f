/*
 * Looks up a single TeacherPo by the teacher's user id.
 */
package com.ixtavan.caesar.dal.yingxiao.service;

import com.ixtavan.caesar.dal.yingxiao.po.TeacherPo;

public interface TeacherDalService {

    public TeacherPo getTeacherInfoByUserId(Integer teacherUserId);
}

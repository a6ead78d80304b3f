/*
 * Subclass of TeacherPo that adds no fields or behavior.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

public class TeacherPoWithBLOBs extends TeacherPo{
}

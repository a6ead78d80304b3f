/*
 * Contract for reading one teacher's score, selected by an int type.
 */
package com.ixtavan.caesar.dal.enroll.service;

public interface JifenUserDalService {
    int getTeacherJifenScore(long teacherId, int type);
}

/*
 * Declares no methods, so the type carries no operations of its own.
 */
package com.ixtavan.caesar.dal.enroll.service;

public interface JifenUserIntegralDalService {
}

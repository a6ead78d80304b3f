/*
 * Generic lookup contract in which get returns one BaseDto subtype for a Serializable id.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.support.web.dto.BaseDto;

import java.io.Serializable;

public interface BaseService<T extends BaseDto, ID extends Serializable> {
	public T get(ID id);
}

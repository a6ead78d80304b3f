/*
 * Registered as a Spring service and given the points-history mapper, but it declares no methods,
 * so it performs no data access of its own.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.enroll.service.JifenUserIntegralDalService;
import com.ixtavan.caesar.dal.jifen.mapper.JifenUserIntegralMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("jifenUserIntegralDalService")
public class JifenUserIntegralDalServiceImpl implements JifenUserIntegralDalService {

	@Resource(name = "jifenUserIntegralMapper")
	private JifenUserIntegralMapper jifenUserIntegralMapper;
	
}

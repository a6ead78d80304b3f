/*
 * Reads a user's points balance for a given role through the points-user mapper and converts any
 * failure into a BusinessException.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.enroll.po.JifenUserPo;
import com.ixtavan.caesar.dal.enroll.service.JifenUserDalService;
import com.ixtavan.caesar.dal.jifen.mapper.JifenUserMapper;
import com.ixtavan.caesar.utils.BusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("jifenUserDalService")
public class JifenUserDalServiceImpl implements JifenUserDalService {

	private static final Logger log = LoggerFactory.getLogger(JifenUserDalServiceImpl.class);
	
	@Resource(name = "jifenUserMapper")
	private JifenUserMapper jifenUserMapper;
	
	@Override
	public int getTeacherJifenScore(long teacherId, int role) {
		try {
			// If no row matches, getIntegral throws a NullPointerException, which the catch turns
			// into the same query error. The log records only the exception's text, not its stack
			// trace.
			JifenUserPo jifenUserPo = jifenUserMapper.selectByUserIdAndRole(teacherId, role);
			return jifenUserPo.getIntegral();
		}catch(Exception ex) {
			log.error("[JifenUserDalServiceImpl] [getTeacherJifenScore] [have encounter sql exception: " + ex + "]");
			throw new BusinessException("查询异常");
		}
	}

}

/*
 * Fetches a TeacherPo by teacher user id from TeacherMapper, logging the id on failure and
 * rethrowing the same exception.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.TeacherMapper;
import com.ixtavan.caesar.dal.yingxiao.po.TeacherPo;
import com.ixtavan.caesar.dal.yingxiao.service.TeacherDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 老师信息dal
 */
@Service("teacherDalService")
public class TeacherDalServiceImpl implements TeacherDalService {

	private static final Logger log = LoggerFactory.getLogger(TeacherDalServiceImpl.class);

	@Resource(name = "teacherMapper")
	private TeacherMapper teacherMapper;

	@Override
	public TeacherPo getTeacherInfoByUserId(Integer teacherUserId) {
		try {
			// The boxed Integer id is handed to the mapper without a null check.
			return teacherMapper.getTeacherInfoByUserId(teacherUserId);
		}catch (Exception e) {
			// Only the id is recorded; the exception object is not passed to the logger, so no
			// stack trace is written here.
			log.error("[TeacherDalService] [getTeacherInfoByUserId] [have not get teacher info by userId:" + teacherUserId + "]");
			throw e;
		}
	}
}

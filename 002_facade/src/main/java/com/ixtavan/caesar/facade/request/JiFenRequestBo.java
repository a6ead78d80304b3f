/*
 * Carries the teacher id for a points lookup. validateParam rejects 0, the unset default, and
 * printParams logs teacherId:<id>.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

/**
 * 查老师积分
 */
@Data
public class JiFenRequestBo implements ValidateService,Serializable{
	private static final long serialVersionUID = -4482652678214047957L;
	
	private long teacherId;

	@Override
	public void validateParam() throws Exception {
		if(teacherId == 0){
			throw new Exception("老师ID不能为空");
		}
	}
	@Override
	public Object printParams() {
		return new String(new StringBuilder().append("teacherId:").append(teacherId).toString());
	}
}

/*
 * Asks for promotion data to be sent by email, carrying the address and paging information.
 * Validation runs the base checks, then requires a non-blank address and a page descriptor.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.support.web.dto.PageDto;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 发邮件修改推广计划
 * @Title TeacSendMailTgRequest.java
 */
@Data
public class TeacSendMailTgRequest extends TeacBaseRequest implements Serializable{


	private static final long serialVersionUID = 2565681453798936411L;
	
	private PageDto pageDto;
	
	private String email;

	@Override
	public void validateParam() throws Exception {
		super.validateParam();
		// Checked before pageDto, so when both are missing the error names the email.
		Preconditions.checkArgument(StringUtils.isNotBlank(getEmail()) ,"email is unknow");
		Preconditions.checkArgument(pageDto != null,"pageDto is empty");		
	}

	@Override
	public Object printParams() {
		return this.toString();
	}
	
}

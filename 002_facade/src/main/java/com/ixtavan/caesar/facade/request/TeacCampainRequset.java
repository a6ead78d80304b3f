/*
 * Holds new promotion settings, a daily budget and creative text. The request is rejected unless
 * the base checks pass, a budget is present and the text is not blank.
 */
package com.ixtavan.caesar.facade.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 修改推广信息请求
 * @Title TeacCampainRequset.java
 */
@Data
public class TeacCampainRequset extends TeacBaseRequest implements Serializable{

	private static final long serialVersionUID = -8583202833354283625L;

	private Double dailyBudget;
	
	private String creativeText;

	@Override
	public void validateParam() throws Exception {
		super.validateParam();
		// Only presence is checked, so any value, including zero, passes.
		Preconditions.checkArgument(getDailyBudget() != null ,"dailyBudget is unknow");
		// isNotBlank rejects null, empty and whitespace-only text.
		Preconditions.checkArgument(StringUtils.isNotBlank(getCreativeText()),"creativeText is empty");		
	}

	@Override
	public Object printParams() {
		return this.toString();
	}
	
}

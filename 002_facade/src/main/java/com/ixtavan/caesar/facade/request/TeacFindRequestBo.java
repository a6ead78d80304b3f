/*
 * Wraps paging information for a query and validates that, after the base checks, a page
 * descriptor is supplied; printParams returns the Lombok-generated toString of all fields.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.support.web.dto.PageDto;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页查询业务方请求bean
 * @Title TeacFindRequestBo.java
 */
@Data
public class TeacFindRequestBo extends TeacBaseRequest implements Serializable{


	private static final long serialVersionUID = -8579426265745513642L;
	
	private PageDto pageDto;

	@Override
	public void validateParam() throws Exception {
		super.validateParam();
		// Reads the field directly rather than through the getter, and both yield the same value
		// here.
		Preconditions.checkArgument(pageDto != null,"pageDto is empty");
	}

	@Override
	public Object printParams() {
		return this.toString();
	}	
}

/*
 * Runs a ValidateService check and turns a thrown exception into a business error on the given
 * response. validate returns 0 when validateParam passes. Otherwise it logs the parameters, sets
 * BUSINESS_ERROR with the exception message and returns 1.
 */
package com.ixtavan.caesar.utils;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.Response;
import com.ixtavan.support.web.dto.ResponseError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandleValidateBizRequest {
	private static final Logger log = LoggerFactory.getLogger(HandleValidateBizRequest.class);

	public static int validate(Response response, ValidateService validateService) {
		try {
			validateService.validateParam();
			return 0;
		} catch (Exception ex) {
			log.error("请求参数验证失败,参数:" + validateService.printParams());
			response.setStatus(Response.ResponseStatus.BUSINESS_ERROR);
			ResponseError error = new ResponseError(Response.ResponseStatus.BUSINESS_ERROR.getCode(), ex.getMessage());
			response.setError(error);
			return 1;
		}
	}
}

/*
 * Contract to validate parameters, failing by exception, and expose them for printing.
 */
package com.ixtavan.caesar.facade.utils;

public interface ValidateService {
	void validateParam() throws Exception;

	/**
	 * 打印接口参数
	 */
	Object printParams();

}

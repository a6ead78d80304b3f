/*
 * Runs a callback and turns any exception it throws into a BUSINESS_ERROR status and an error
 * entry on the given response; on success the response is left untouched. A BusinessException
 * passes its own message to the error, while any other exception gets a fixed generic message.
 */
package com.ixtavan.caesar.utils;

import com.ixtavan.support.web.dto.Response;
import com.ixtavan.support.web.dto.ResponseError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseErrorHandler {
	private static final Logger log = LoggerFactory.getLogger(ResponseErrorHandler.class);

    public static void handleError(Response resposne , CallService callService) {
        try {
            //业务逻辑
        	callService.excute();
        } catch (BusinessException e) {
            log.error("操作异常" + e);
            e.printStackTrace();
            resposne.setStatus(Response.ResponseStatus.BUSINESS_ERROR);
            ResponseError error = new ResponseError(Response.ResponseStatus.BUSINESS_ERROR.getCode(),e.getMessage());
            resposne.setError(error);

        } catch (Exception e) {
            log.error("操作异常" + e);
            e.printStackTrace();
            resposne.setStatus(Response.ResponseStatus.BUSINESS_ERROR);
            ResponseError error = new ResponseError(Response.ResponseStatus.BUSINESS_ERROR.getCode(),"操作异常");
            resposne.setError(error);
        }
    }
    
    /**
     * The unit of work run by handleError; it takes and returns nothing, so results reach the
     * response only through the caller's own state.
     */
    public interface CallService {
    	void excute();
    }
}

/*
 * Carries the activity id for a send-info lookup and rejects an id of 0, which is the default when
 * the field is never set.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetSendInfoRequestBo implements Serializable,ValidateService {
	private static final long serialVersionUID = 7195846974510115101L;
	private long activityId;
	@Override
	public void validateParam() throws Exception {
		if(activityId == 0){
			throw new Exception("活动ID不能为空");
		}		
	}
	@Override
	public Object printParams() {
		// The log string is just activityId:<id>, for example activityId:42.
		String reqParameter = new StringBuilder()
							.append("activityId:").append(activityId)
							.toString();
		return new String(reqParameter);
	}
}

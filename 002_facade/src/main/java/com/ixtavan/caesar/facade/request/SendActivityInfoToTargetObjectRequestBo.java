/*
 * Request naming a single activity by ID. validateParam throws when the ID is missing, and
 * printParams renders it as activityId:N.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class SendActivityInfoToTargetObjectRequestBo implements Serializable,
		ValidateService {

	private static final long serialVersionUID = -324846029339926235L;

	private long activityId;

	@Override
	public void validateParam() throws Exception {
		// The primitive long defaults to 0, so 0 stands for missing. Negative IDs still pass.
		if (activityId == 0) {
			throw new Exception("活动ID不能为空");
		}
	}

	@Override
	public Object printParams() {
		return new String(new StringBuilder("activityId:").append(activityId).toString());
	}

}

/*
 * Carries a request for one applicant's own enrollments. Only applicantsId is required, and
 * printParams logs the activity and applicant fields.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的报名信息
 */
@Data
public class MyEnrollRequestBo implements Serializable, ValidateService {
	private static final long serialVersionUID = 7270935724928324025L;

	private long orgId;//机构ID
	private long activityId;//活动ID
	private long applicantsId;//报名者ID
	private int applicantsRole;//报名角色ID 只能是机构或老师
	
	private String authToken;
	
	@Override
	public void validateParam() throws Exception {
		// activityId, orgId and applicantsRole are not checked, so 0 passes for each. The role is
		// also not matched against ApplicationsRoleEnum the way EnrollRequestBo does.
		if(0 == applicantsId){
			throw new Exception("报名者ID不能为空");
		}
		
	}
	@Override
	public Object printParams() {
		return new String(new StringBuilder()
							.append("activityId:").append(activityId)
							.append("applicantsId:").append(applicantsId)
							.append(",applicantsRole:").append(applicantsRole)
							.toString());
	}
}

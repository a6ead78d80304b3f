/*
 * Carries an enrollment submission for one activity: the applicant's id and role, plus a list of
 * per-applicant field maps. validateParam throws an Exception with a Chinese message at the first
 * failed check, and printParams builds a log line.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.enums.ApplicationsRoleEnum;
import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 报名信息bo
 */
@Data
public class EnrollRequestBo implements Serializable, ValidateService {
	private static final long serialVersionUID = 1791286921981168761L;
	
	private long orgId;//机构ID
	private long activityId;//活动ID
	private long applicantsId;//报名者ID（机构或老师）
	private int applicantsRole;//报名者角色ID 只能是机构或老师
	private String authToken;

	private List<Map<String, Object>> enrollList;//报名者信息

	@Override
	public void validateParam() throws Exception {
		// A primitive long defaults to 0, so 0 means the field was never set. activityId is
		// checked first, so when both ids are 0 only its message is thrown.
		if(activityId == 0){
			throw new Exception("活动ID不能为空");
		}
		if(0 == applicantsId){
			throw new Exception("报名者ID不能为空");
		}
		if( !ApplicationsRoleEnum.hasValue(applicantsRole) ){
			throw new Exception("报名者角色不明确");
		}
	}
	@Override
	public Object printParams() {
		// orgId and authToken are left out of this string, and enrollList is printed through its
		// own toString.
		return new String(new StringBuilder()
							.append("activityId:").append(activityId)
							.append(",applicantsId:").append(applicantsId)
							.append(",applicantsRole:").append(applicantsRole)
							.append(",enrollList:").append(enrollList)
							.toString());
	}
}

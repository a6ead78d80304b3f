/*
 * Carries a query for the enrollments of one activity, filtered by review statuses and enrolled
 * object type, with paging. validateParam throws on the first bad value, and enrollObjectType is
 * not checked.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.enums.EnrollStatusEnum;
import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FindEnrollRequestBo implements Serializable, ValidateService{
	private static final long serialVersionUID = 177546424975028659L;
	
	private long activityId;
	private List<Integer> verifyStatusList;
	private int enrollObjectType;//报名对象，机构OR老师，参考applicationEnum
	private PageDto pageDto;
	
	@Override
	public void validateParam() throws Exception {
		if(activityId == 0){
			throw new Exception("活动ID不能为空");
		}
		// A null or empty list fails with the same message as a list holding any value that
		// EnrollStatusEnum.hasValue rejects.
		if(verifyStatusList == null || verifyStatusList.size() == 0){
			throw new Exception("审核状态参数验证失败");
		}else{
			// Each Integer is unboxed to int here, so a null element in the list throws
			// NullPointerException.
			for(int verifyStatus : verifyStatusList){
				if(!EnrollStatusEnum.hasValue(verifyStatus)){
					throw new Exception("审核状态参数验证失败");
				}
			}
		}
	}
	@Override
	public Object printParams() {
		return new String(new StringBuilder()
							.append("activityId:").append(activityId)
							.append("verifyStatusList:").append(verifyStatusList)
							.append(",enrollObjectType:").append(enrollObjectType)
							.append(",pageDto:").append(pageDto)
							.toString());
	}
}

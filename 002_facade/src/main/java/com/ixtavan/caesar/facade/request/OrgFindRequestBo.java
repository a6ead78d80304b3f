/*
 * Carries an organization lookup with activity, token and paging fields. validateParam only checks
 * that orgId is set, and printParams prints orgId alone.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgFindRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 4100037047651335497L;
    
    private long orgId;
    private long activityId;
    private String authToken;
    private PageDto pageDto;
    
    @Override
	public void validateParam() throws Exception {
		// orgId is a primitive long, so an unset value arrives as 0 and is rejected. activityId,
		// authToken and pageDto are not checked here.
		if (0 == orgId) {
			throw new Exception("机构ID不能为空");
		}
	}
    
	@Override
	public Object printParams() {
		return new String(new StringBuilder("orgId:").append(orgId).toString());
	}
    
}

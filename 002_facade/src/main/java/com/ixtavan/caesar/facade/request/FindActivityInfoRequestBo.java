/*
 * Carries optional search filters for activities: an id, a name, region and subject codes, and
 * paging. validateParam accepts any combination, so every filter may be absent.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询活动信息
 */
@Data
public class FindActivityInfoRequestBo implements Serializable, ValidateService {
	
	private static final long serialVersionUID = -6083964633794312075L;

	private long activityId;
	private String activityName;
	
	private List<Integer> regions;
	private List<Integer> subjects;
	
	private PageDto pageDto;//第几页（必传），每页数量（可不传）

	@Override
	public void validateParam() throws Exception {
		// 无需校验
	}

	@Override
	public Object printParams() {
		// regions and subjects are not part of this log string, and null fields are appended as
		// the text null.
		return new String(new StringBuilder()
				.append("activityId:").append(activityId)
				.append(",activityName:").append(activityName)
				.append(",pageDto:").append(pageDto)
				.toString());
	}
}

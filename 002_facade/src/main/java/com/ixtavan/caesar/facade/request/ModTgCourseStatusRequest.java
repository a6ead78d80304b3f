/*
 * Holds an org id, a list of course ids, and optType, which selects disable (1) or enable (2).
 */
package com.ixtavan.caesar.facade.request;

import java.util.List;

import lombok.Data;

@Data
public class ModTgCourseStatusRequest {

	private Integer orgId; // 拓课orgID
	private List<String> courseList; // 老约课列表
	private Integer optType; // 1：修改状态为禁用，2：修改状态为启用
}

/*
 * Subject data carrier that adds the parent subject's id and name to the id and name inherited
 * from BaseSubjectDto.
 */
package com.ixtavan.caesar.facade.dto;

public class SubjectDto extends BaseSubjectDto {

	private static final long serialVersionUID = 1L;

	private Integer parentId;
	private String parentName;
	
	public Integer getParentId() {
		return parentId;
	}
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}
	public String getParentName() {
		return parentName;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}

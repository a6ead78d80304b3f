/*
 * Data carrier for a subject's numeric id and name; SubjectDto adds the parent subject's fields on
 * top of it.
 */
package com.ixtavan.caesar.facade.dto;

import com.ixtavan.support.web.dto.BaseDto;

public class BaseSubjectDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}

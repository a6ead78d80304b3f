/*
 * Subject service over SubjectDto keyed by Integer. It lists, searches and walks parents, and it
 * builds names by id. loadAllSubject loads every subject.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.facade.dto.BaseSubjectDto;
import com.ixtavan.caesar.facade.dto.NodesSubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectRequest;

import java.util.List;

public interface SubjectDalService extends BaseService<SubjectDto, Integer> {
	public List<NodesSubjectDto> all();

	public List<BaseSubjectDto> list(SubjectRequest request);

	public List<BaseSubjectDto> search(String keyword);

	public List<NodesSubjectDto> parent(SubjectRequest request);

	/**
	 * Level arrives here as a String, while SubjectMapper.getSubjectByLevel takes an int.
	 */
	public List<SubjectDto> getSubjectByLevel(String level);

	public String getLevel3Name(int id);

	public String wholeName(int id);

	/**
	 * Maps an id at one level to an int id at another, so a missing match still needs an int
	 * answer.
	 */
	public int getLevel1ByLevel3(int id);

	public void loadAllSubject();
}

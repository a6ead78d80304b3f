/*
 * Read-only MyBatis mapper for Subject rows, which it fetches by id, all at once, by int level or
 * by parent id.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.enroll.po.Subject;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SubjectMapper {
	public Subject getById(int id);

	public List<Subject> getAll();

	public List<Subject> getSubjectByLevel(int level);

	public List<Subject> getSubjectByParent(int parentId);
}

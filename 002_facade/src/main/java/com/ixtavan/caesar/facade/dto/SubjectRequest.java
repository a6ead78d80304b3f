/*
 * Request naming a parent subject id, which is primitive and so 0 when unset, and a list of
 * subject ids.
 */
package com.ixtavan.caesar.facade.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubjectRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private int parentId;
	private List<Integer> subjectIds;
}

/*
 * Holds a subject row whose parentId links it to another row, together with level and subNodes
 * values. It implements IdAware, and getId returns the Integer id field.
 */
package com.ixtavan.caesar.dal.enroll.po;

import com.ixtavan.support.web.po.IdAware;

public class Subject implements IdAware {
	private Integer id;
	private String name;
	private Integer parentId;
	private Integer level;
	private Integer subNodes;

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

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getSubNodes() {
		return subNodes;
	}

	public void setSubNodes(Integer subNodes) {
		this.subNodes = subNodes;
	}

}

/*
 * Tree node for a subject: it extends BaseSubjectDto with a level and a list of child nodes of the
 * same type, so nesting can go to any depth.
 */
package com.ixtavan.caesar.facade.dto;

import java.util.List;

public class NodesSubjectDto extends BaseSubjectDto {
	
	// 代表层级
	private int level;
	/**
	 * Child nodes; null until set, since nothing here creates the list.
	 */
	private List<NodesSubjectDto> nodes;
	
	
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public List<NodesSubjectDto> getNodes() {
		return nodes;
	}
	public void setNodes(List<NodesSubjectDto> nodes) {
		this.nodes = nodes;
	}
	
	
}

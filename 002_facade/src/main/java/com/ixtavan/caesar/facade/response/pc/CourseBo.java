/*
 * Serializable bean pairing a course number with its name; Lombok @Data generates accessors.
 */
package com.ixtavan.caesar.facade.response.pc;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourseBo implements Serializable{

	private static final long serialVersionUID = -707442307773435909L;

	private Long courseNumber;
	private String courseName;
}

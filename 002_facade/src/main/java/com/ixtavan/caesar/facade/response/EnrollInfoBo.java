/*
 * Holds one enrollment application as a serializable value object; Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the apply, pass and reject times are kept as
 * strings.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class EnrollInfoBo implements Serializable {

    /**
     * Explicit serialization id; changing it stops instances serialized under the old id from
     * being deserialized.
     */
    private static final long serialVersionUID = -6546531156272928320L;
	//招生对象ID
	private long enrollObjectId;
	//课程类型
	private int courseType;
	//申请人ID
	private long applicantsId;
	//申请人角色
	private int applicantsRole;
	//申请当前状态
	private int status;
	//申请时间
	private String enrollTime;
	//通过时间
	private String passTime;
	//拒绝时间
	private String rejectTime;
	//建议
	private String suggestion;
	//招生对象信息
	private Map<String, String> ObjectInfo;
	
	
}

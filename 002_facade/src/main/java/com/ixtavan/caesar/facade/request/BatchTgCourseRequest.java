/*
 * Serializable holder for a batch course request, with no validation of its fields.
 */
package com.ixtavan.caesar.facade.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class BatchTgCourseRequest implements Serializable{

    private static final long serialVersionUID = -8557798940258896503L;
    private String authToken;
    private int orgId;
    /**
     * Each course is an untyped key-to-value map.
     */
    private List<Map<String,Object>> courseList;
    private int optType;
}

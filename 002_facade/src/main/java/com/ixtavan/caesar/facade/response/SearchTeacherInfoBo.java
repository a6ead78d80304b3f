/*
 * Holds one teacher search result: an id, a name, years of teaching, a portrait address, and lists
 * of course numbers, subject names, subject ids and course names. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchTeacherInfoBo implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized copies still load after compatible field changes.
     */
    private static final long serialVersionUID = 1461873584314533246L;

    //老师Id
    private long teacherId;
    
    //老师名字
    private String teacherName;
    
    //教龄
    private int teachYear;
    
    //开课次数
    private List<Integer> courseNumbers;
    
    //科目
    private List<String> subjectNames;
    
    //科目Id
    private List<Integer> courseSubjects;
    
    //课程名称
    private List<String> courseNames;
    
    //老师头像
    private String coverImage;
    
}

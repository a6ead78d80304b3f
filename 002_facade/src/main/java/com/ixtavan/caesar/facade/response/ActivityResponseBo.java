/*
 * Carries one activity's data as a response bean, with Lombok @Data generating accessors, equals,
 * hashCode and toString; dates and times are held as strings, and subject ids sit beside their
 * names.
 */
package com.ixtavan.caesar.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class ActivityResponseBo {
	
	private long activityId;
    private String activityName;
    private String activitySummary;
    private String enrollNotice;
    private List<Integer> enrollSubjects;
    
    private List<String> enrollSubjectsNames;
    
    private String enrollDeadLine;

    private String activityStartDate;
    private String activityEndDate;
    
    private boolean needOrganizationSubject;
    private int organizationSubjectLimit;
    
    private boolean needSingleTeacherSubject;
    private int singleTeacherSubjectLimit;
    
    private boolean needOrganizationTeacher;
    private int organizationTeacherLimit;
    
    private boolean needSingleTeacher;
    private boolean needOrganization;
    
    private int status;
    private String createOperator;
    /**
     * Lombok drops the is prefix on a boolean field, so this field's accessors are isDel() and
     * setDel().
     */
    private boolean isDel;
    private String createTime;
    private String updateTime;
    
    private int needEnrollNumber;
    private int teacherGradeLevel;
    private int fireScore;
    private int activityType;
    
    private int haveEnrollNumber;

}

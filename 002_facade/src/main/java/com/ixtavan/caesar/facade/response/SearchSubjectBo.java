package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Serializable, so every value held in the Object fields must itself be serializable, or writing
 * fails.
 */
@Data
public class SearchSubjectBo implements Serializable {
    /**
     * A fixed UID keeps serialized forms compatible; change it only on incompatible field changes.
     */
    private static final long serialVersionUID = -5600962293030334728L;

    //课程Id
    private long courseId;

    //课程编号
    private long courseNumber;

    //科目
    private int subjectId;

    //课程名字
    private String courseName;

    //封面地址
    private String coverImage;

    //老师名字
    private List<String> teacherNameList;

    //课程费用
    private Object coursePrice;

    //可报名人数
    private Object canEnrollNum;

    //已报名人数
    private Object haveEnrollNum;

    //开课时间
    private Object beginTime;

    //结课时间
    private Object endTime;

    //课程类型:1 试听公开课;2 系列课;3 讲坛课;4 线上录播课；5 线上公开课
    private int courseType;

    private int onlineType;

}

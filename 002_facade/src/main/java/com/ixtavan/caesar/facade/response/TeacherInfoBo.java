package com.ixtavan.caesar.facade.response;

import lombok.Data;

/**
 * Not Serializable, unlike the search result classes.
 */
@Data
public class TeacherInfoBo {

    private String teacherName;    //老师姓名

    /**
     * The default 0 matches none of the listed types 1-5.
     */
    private int teacherType;    //老师类型 1-保留老师 2-热门主讲老师 3-评分筛选入选老师 4-新老师 5-非人工认定老师

    private int evaluateNum;    //老师评价数量

    private int courseNum;    //课程数量

    private int studentNum;    //聚集学生数量

    private String phoneNum;    //老师手机号

    private String shiziName;    //师资负责人姓名

    private String shiziPhone;    //师资负责人电话号
}

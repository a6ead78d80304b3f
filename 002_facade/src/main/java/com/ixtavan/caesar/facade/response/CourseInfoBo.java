package com.ixtavan.caesar.facade.response;

import lombok.Data;

/**
 * 推广商品信息
 *
 */

@Data
public class CourseInfoBo {
	//商品名
	private String courseName;
	//报名开始时间
	private String courseBeginTime;
	//商品类型
	private int teachType;
	//原价
	private double coursePrice;
	//招生数
	private int recruitNum;
	//热卖度
	private int courseEvaluateLevel;
	//主讲老师
	private String speakerTeacher;
}

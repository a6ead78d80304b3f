package com.ixtavan.caesar.facade.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的推广-讲师推广 - 视图对象
 *
 */

@Data
public class CpsCourseInfo4TeacherBo implements Serializable {
	/**
	 * Kept fixed so serialized instances stay compatible. Unlike the organization view, this holds
	 * a single teacherName rather than a list.
	 */
	private static final long serialVersionUID = 2059083785646456680L;
	//商品编号
	private long courseNumber;
	//主图
	private String imageUrl;
	//商品ID
	private int courseId;
	/** 课程类型 */
	private int courseType;
	//商品名
	private String courseName;
	//老师名
	private String teacherName;
	//原价
	private double price;
	//商品开始时间
	private long startTime;
	//商品结束时间
	private long endTime;
	//是否在推广（true-是；false-否）
	private boolean isOnTg;
	//佣金
	private double commissionRoi;
	//推广链接
	private String clickUrl;
	/** 总收入 */
	private Integer totalPay;

}

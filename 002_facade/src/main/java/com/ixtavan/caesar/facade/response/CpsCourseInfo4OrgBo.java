package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 我的推广-机构推广 - 视图对象
 *
 */

@Data
public class CpsCourseInfo4OrgBo implements Serializable {
	/**
	 * Kept fixed so instances serialized elsewhere still deserialize here. Lombok names the
	 * accessors for isOnTg as isOnTg() and setOnTg().
	 */
	private static final long serialVersionUID = 5703532116231371859L;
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
	private List<String> teacherNameList;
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

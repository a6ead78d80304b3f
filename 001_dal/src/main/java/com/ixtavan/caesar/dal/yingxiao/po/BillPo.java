/*
 * Holds one bill row as a plain mutable object, tying a campaignId and a course number to a source
 * code, a fireCash amount and a creation time. fireCash is an Integer, unlike the Double amounts
 * in the expense and budget holders, so it holds whole units only.
 */
package com.ixtavan.caesar.dal.yingxiao.po;

import java.util.Date;

public class BillPo {
	private Long id;
	private Integer campaignId;
	private Long courseNumber;
	private Integer source;
	private Integer fireCash;
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}

	public Long getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(Long courseNumber) {
		this.courseNumber = courseNumber;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getFireCash() {
		return fireCash;
	}

	public void setFireCash(Integer fireCash) {
		this.fireCash = fireCash;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}

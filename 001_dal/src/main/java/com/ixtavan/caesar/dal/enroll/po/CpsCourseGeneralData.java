/*
 * Mutable data holder for per-course statistics on one statState-style stat date. It holds general
 * order figures and a parallel set of cps order figures plus a cps cost, keyed by course number
 * and type, with teacher and organization ids.
 */
package com.ixtavan.caesar.dal.enroll.po;

import java.util.Date;

/**
 * Every field is a boxed type, so an unset value reads back as null. Unboxing such a value in int
 * or double arithmetic throws NullPointerException, so callers must check for null first.
 */
public class CpsCourseGeneralData {
	private Long id;
	private Date statDate;
	private Long courseNumber;
	private Integer courseType;
	private Integer teacherId;
	private Long organizationId;
	private Integer orderUserNumber;
	private Integer orderNumber;
	/**
	 * The amounts are Double, so sums of many of them carry binary floating-point rounding. For
	 * example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double payAmmount;
	/**
	 * The three cps counters mirror orderUserNumber, orderNumber and payAmmount above. Each pair
	 * is set independently, and nothing here keeps the two sets consistent.
	 */
	private Integer cpsOrderUserNumber;
	private Integer cpsOrderNumber;
	private Double cpsPayAmmount;
	private Double cpsCost;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getStatDate() {
		return statDate;
	}

	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}

	public Long getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(Long courseNumber) {
		this.courseNumber = courseNumber;
	}

	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	public Integer getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Integer teacherId) {
		this.teacherId = teacherId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Integer getOrderUserNumber() {
		return orderUserNumber;
	}

	public void setOrderUserNumber(Integer orderUserNumber) {
		this.orderUserNumber = orderUserNumber;
	}

	public Integer getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(Integer orderNumber) {
		this.orderNumber = orderNumber;
	}

	public Double getPayAmmount() {
		return payAmmount;
	}

	public void setPayAmmount(Double payAmmount) {
		this.payAmmount = payAmmount;
	}

	public Integer getCpsOrderUserNumber() {
		return cpsOrderUserNumber;
	}

	public void setCpsOrderUserNumber(Integer cpsOrderUserNumber) {
		this.cpsOrderUserNumber = cpsOrderUserNumber;
	}

	public Integer getCpsOrderNumber() {
		return cpsOrderNumber;
	}

	public void setCpsOrderNumber(Integer cpsOrderNumber) {
		this.cpsOrderNumber = cpsOrderNumber;
	}

	public Double getCpsPayAmmount() {
		return cpsPayAmmount;
	}

	public void setCpsPayAmmount(Double cpsPayAmmount) {
		this.cpsPayAmmount = cpsPayAmmount;
	}

	public Double getCpsCost() {
		return cpsCost;
	}

	public void setCpsCost(Double cpsCost) {
		this.cpsCost = cpsCost;
	}

}

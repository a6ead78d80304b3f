/*
 * Holds the sending settings of one activity, linked through activityId, as a plain mutable
 * object. The three Byte fields are raw codes that the setters store without a range check.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class SendPropertiesPo {
	private Integer id;
	private Long activityId;
	private Byte sameSendShizi;
	private Byte sendMethod;
	private Byte sendObjects;
	/**
	 * Held as a single String, and this class does not split it into parts.
	 */
	private String sendRegions;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Byte getSameSendShizi() {
		return sameSendShizi;
	}

	public void setSameSendShizi(Byte sameSendShizi) {
		this.sameSendShizi = sameSendShizi;
	}

	public Byte getSendMethod() {
		return sendMethod;
	}

	public void setSendMethod(Byte sendMethod) {
		this.sendMethod = sendMethod;
	}

	public Byte getSendObjects() {
		return sendObjects;
	}

	public void setSendObjects(Byte sendObjects) {
		this.sendObjects = sendObjects;
	}

	public String getSendRegions() {
		return sendRegions;
	}

	public void setSendRegions(String sendRegions) {
		this.sendRegions = sendRegions;
	}

}

/*
 * Base search request carrying the provider id, plan type and newMbrs flag, with fields protected
 * so subclasses can assign them directly.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class PostBaseSearchPCPRequest {

	@SerializedName("ProviderId") protected String providerId;
	@SerializedName("PlanType") protected String planType;
	@SerializedName("NewMbrs") protected boolean newMbrs;

	public PostBaseSearchPCPRequest(String providerId, String planType) {
		this.providerId = providerId;
		this.planType = planType;

		// New-member searching defaults to true for every request. A subclass or caller must set
		// it explicitly to send false.
		newMbrs = true;
	}

	public String getPlanType() {
		return planType;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
}

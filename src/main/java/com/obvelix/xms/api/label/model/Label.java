/*
 * Carries three string print options for the main label, isPrintTime, isPrintBuyerId and
 * isPrintPeihuo, each kept as text rather than a boolean and left null unless set.
 */
package com.obvelix.xms.api.label.model;

public class Label {
	private String isPrintTime;
	private String isPrintBuyerId;
	private String isPrintPeihuo;

	public String getIsPrintTime() {
		return isPrintTime;
	}

	public void setIsPrintTime(String isPrintTime) {
		this.isPrintTime = isPrintTime;
	}

	public String getIsPrintBuyerId() {
		return isPrintBuyerId;
	}

	public void setIsPrintBuyerId(String isPrintBuyerId) {
		this.isPrintBuyerId = isPrintBuyerId;
	}

	public String getIsPrintPeihuo() {
		return isPrintPeihuo;
	}

	public void setIsPrintPeihuo(String isPrintPeihuo) {
		this.isPrintPeihuo = isPrintPeihuo;
	}
}

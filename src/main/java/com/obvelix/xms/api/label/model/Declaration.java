/*
 * Carries one string option, isPrintCustomerWeight, for the declaration part of a print
 * configuration.
 */
package com.obvelix.xms.api.label.model;

public class Declaration {
	private String isPrintCustomerWeight;

	public String getIsPrintCustomerWeight() {
		return isPrintCustomerWeight;
	}

	public void setIsPrintCustomerWeight(String isPrintCustomerWeight) {
		this.isPrintCustomerWeight = isPrintCustomerWeight;
	}
}

/*
 * Carries the single string option isPrintPeiHuoBarcode, reached through PrintConfig's
 * peihuoLabel.
 */
package com.obvelix.xms.api.label.model;

public class PeiHuo {
	private String isPrintPeiHuoBarcode;

	public String getIsPrintPeiHuoBarcode() {
		return isPrintPeiHuoBarcode;
	}

	public void setIsPrintPeiHuoBarcode(String isPrintPeiHuoBarcode) {
		this.isPrintPeiHuoBarcode = isPrintPeiHuoBarcode;
	}
}

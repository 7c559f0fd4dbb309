/*
 * Groups the settings for one label request: format, type and size as strings, plus nested option
 * objects for the main, declaration and peihuo labels. No field is checked or defaulted here, so
 * any may stay null.
 */
package com.obvelix.xms.api.label.model;

public class PrintConfig {
	private String labelFormat;
	/**
	 * Matching constants in BaseLabelConstant run from "1" (label only) to "4" (label with peihuo
	 * and declaration).
	 */
	private String labelType;
	private String labelSize;
	private Label label;
	private Declaration declarationLabel;
	private PeiHuo peihuoLabel;

	public String getLabelFormat() {
		return labelFormat;
	}

	public void setLabelFormat(String labelFormat) {
		this.labelFormat = labelFormat;
	}
	
	public String getLabelType() {
		return labelType;
	}

	public void setLabelType(String labelType) {
		this.labelType = labelType;
	}


	public String getLabelSize() {
		return labelSize;
	}

	public void setLabelSize(String labelSize) {
		this.labelSize = labelSize;
	}

	public Label getLabel() {
		return label;
	}

	public void setLabel(Label label) {
		this.label = label;
	}

	public Declaration getDeclarationLabel() {
		return declarationLabel;
	}

	public void setDeclarationLabel(Declaration declarationLabel) {
		this.declarationLabel = declarationLabel;
	}
	
	public PeiHuo getPeihuoLabel() {
		return peihuoLabel;
	}

	public void setPeihuoLabel(PeiHuo peihuoLabel) {
		this.peihuoLabel = peihuoLabel;
	}
		
}

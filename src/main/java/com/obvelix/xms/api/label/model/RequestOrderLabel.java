/*
 * Root of the XML request body. JAXB maps it to a labelRequest element and binds fields directly,
 * carrying the print configuration and the tracking numbers to print.
 */
package com.obvelix.xms.api.label.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "labelRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class RequestOrderLabel {
	private PrintConfig printConfig;
	
	/**
	 * The list is written inside one wrapper element, so tracking numbers A and B become
	 * trackingNumbers holding two trackingNumber elements.
	 */
	@XmlElementWrapper(name = "trackingNumbers")
	@XmlElement(name = "trackingNumber")
	private List<String> trackingNos;

	public PrintConfig getPrintConfig() {
		return printConfig;
	}

	public void setPrintConfig(PrintConfig printConfig) {
		this.printConfig = printConfig;
	}

	public List<String> getTrackingNos() {
		return trackingNos;
	} 

	public void setTrackingNos(List<String> trackingNos) {
		this.trackingNos = trackingNos;
	}
}

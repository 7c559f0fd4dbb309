/*
 * Holds the text entries read from a result XML document, which JAXB binds straight onto the
 * field.
 */
package com.obvelix.xms.api.label.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result")
@XmlAccessorType(XmlAccessType.FIELD)
public class Result {
	/**
	 * Maps <dataList><data>…</data></dataList>; each data element becomes one string, in document
	 * order.
	 */
	@XmlElementWrapper(name = "dataList")
	@XmlElement(name = "data")
	private List<String> dataList;

	public List<String> getDataList() {
		return dataList;
	}

	public void setDataList(List<String> dataList) {
		this.dataList = dataList;
	}
}

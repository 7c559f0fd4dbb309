/*
 * Converts objects to XML strings and back through one JAXB context, built in the constructor for
 * the given classes and shared by every call.
 */
package com.obvelix.xms.api.label.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class JaxbUtil {
	private JAXBContext jaxbContext;

	public JaxbUtil(Class<?>... types) {
		try {
			// A bad class set fails here as an unchecked exception, so no instance exists without
			// a context.
			jaxbContext = JAXBContext.newInstance(types);
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}

	public String toXml(Object root, String encoding) throws JAXBException {
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
		StringWriter writer = new StringWriter();
		marshaller.marshal(root, writer);
		return writer.toString();
	}

	/**
	 * The cast is unchecked: a T that does not match the unmarshalled root fails with
	 * ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public <T> T fromXml(String xml) {
		try {
			return (T) jaxbContext.createUnmarshaller().unmarshal(new StringReader(xml));
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * handed to the context beside the root classes
	 */
	public static class CollectionWrapper {
	}
}

/*
 * Sends a label request as XML and parses the reply, and can save a base64 PDF label to disk.
 * getLabelResult marshals the RequestOrderLabel and posts it, with the token, as the request and
 * token parameters. The reply is unmarshalled into a Result. downloadPdfBase64File validates its
 * inputs, calls getLabelResult, decodes the first data entry and writes the bytes to a file.
 */
package com.obvelix.xms.api.label.util;

import com.obvelix.xms.api.label.model.PrintConfig;
import com.obvelix.xms.api.label.model.RequestOrderLabel;
import com.obvelix.xms.api.label.model.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.apache.commons.codec.binary.Base64;

public class SimpleLabelRequestService {
	/**
	 * This is read once when the class loads, so changing the system property afterwards has no
	 * effect.
	 */
	private static final String requestUrl = System.getProperty("label.requestUrl", "https://label-service.example/label/printOrder");

	private static final String contentType = "application/xml";

	public Result getLabelResult(RequestOrderLabel orderLabel, String token) throws Exception {
		Map<String, String> paraMaps = new HashMap<String, String>();
		String request = this.convertRequestOrderLabelToStringXml(orderLabel);
		paraMaps.put("request", request);
		paraMaps.put("token", token);
		String resultStr = HttpClientUtil.sendPostRequest(requestUrl, paraMaps, contentType);
		Result result = this.convertResultXmlStringToResult(resultStr);
		return result;
	}

	public void downloadPdfBase64File(RequestOrderLabel orderLabel, String token, String fileUrl) throws Exception {
		if (orderLabel == null) {
			throw new NullPointerException("RequestOrderLabel is null");
		}
		
		if(isBlank(token)){
			throw new NullPointerException("token is null");
		}
		
		if(isBlank(fileUrl)){
			throw new NullPointerException("fileUrl is null");
		}
		
		PrintConfig printConfig=orderLabel.getPrintConfig();
		if(printConfig==null){
			throw new NullPointerException("PrintConfig is null");
		}
		
		String labelFormat=printConfig.getLabelFormat();
		// Only pdf_base64 is accepted because the first result entry is decoded as base64 bytes
		// below.
		if(!BaseLabelConstant.LABEL_FORMAT_PDF_BASE64.equals(labelFormat)){
			throw new Exception("labelFormat is not 'pdf_base64'");
		}
		
		Result result=this.getLabelResult(orderLabel, token);
		List<String> dataList=result.getDataList();
		
		// An empty list would make get(0) throw, so it is reported as a missing result instead.
		if(dataList==null||dataList.isEmpty()){
			throw new NullPointerException("result data is null");
		}
		
		// Only the first entry is used, and any further entries are ignored.
		String base64=dataList.get(0);
		
		byte[] bytes=Base64.decodeBase64(base64);
		this.downloadFile(bytes, fileUrl);
	}

	private void downloadFile(byte[] bytes, String fileUrl) throws Exception {
		File file=new File(fileUrl);
		File parent=file.getParentFile();
		// getParentFile returns null for a bare name such as label.pdf, and then no directories
		// are created.
		if(parent!=null){
			parent.mkdirs();
		}
		FileOutputStream  fileout=null;
		try {
			// Opening without append replaces any existing file at that path.
			fileout = new FileOutputStream(file);
			fileout.write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		}finally {
			// the stream is null when opening the file failed
			if(fileout!=null){
				try {
					fileout.flush();
					fileout.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new IOException();
				}
			}
		}
	}

	private String convertRequestOrderLabelToStringXml(RequestOrderLabel orderLabel) throws JAXBException {
		JaxbUtil requestBinder = new JaxbUtil(RequestOrderLabel.class,JaxbUtil.CollectionWrapper.class);
		String retXml = requestBinder.toXml(orderLabel, "utf-8");
		System.out.println("xml:" + retXml);
		return retXml;
	}

	private Result convertResultXmlStringToResult(String resultStr) {
		JaxbUtil resultBinder = new JaxbUtil(Result.class,JaxbUtil.CollectionWrapper.class);
		Result result = resultBinder.fromXml(resultStr);
		return result;
	}

	/**
	 * Whitespace-only text counts as blank, since "  " trims to length 0.
	 */
	private boolean isBlank(String str) {
		  if ((str == null) || (str.trim().length() == 0)) {
		    return true;
		  }
		  return false;
	}
}

/*
 * Runs SimpleLabelRequestService against a local HTTP server from LabelServiceStub, started once
 * before all tests and stopped after them. Each test builds a fresh service and a request whose
 * PrintConfig sets only the label format.
 */
package com.obvelix.xms.api.label.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obvelix.xms.api.label.model.PrintConfig;
import com.obvelix.xms.api.label.model.RequestOrderLabel;
import com.obvelix.xms.api.label.model.Result;
import com.sun.net.httpserver.HttpServer;

import stubs.LabelServiceStub;

public class SimpleLabelRequestServiceTest {
	private static HttpServer labelService;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startLabelService() throws Exception {
		labelService = LabelServiceStub.start(0);
		// Port 0 lets the system pick a free port, and the real port is read back from the bound
		// address into label.requestUrl before any test runs.
		System.setProperty("label.requestUrl", "http://127.0.0.1:" + labelService.getAddress().getPort() + "/label/printOrder");
	}

	@AfterClass
	public static void stopLabelService() {
		labelService.stop(0);
	}

	private static RequestOrderLabel orderLabel(String labelFormat, String... trackingNos) {
		PrintConfig printConfig = new PrintConfig();
		printConfig.setLabelFormat(labelFormat);
		RequestOrderLabel orderLabel = new RequestOrderLabel();
		orderLabel.setPrintConfig(printConfig);
		orderLabel.setTrackingNos(Arrays.asList(trackingNos));
		return orderLabel;
	}

	@Test
	public void getLabelResultReadsOnePdfNamingEachTrackingNumber() throws Exception {
		// Two tracking numbers are expected back as a single data entry, one PDF naming both.
		Result result = new SimpleLabelRequestService().getLabelResult(orderLabel(BaseLabelConstant.LABEL_FORMAT_PDF_BASE64, "TN001", "TN002"), "token");
		assertEquals(1, result.getDataList().size());
		// ISO-8859-1 maps each byte to one char, so the PDF bytes survive for the checks. The
		// numbers appear in parentheses as PDF string literals.
		String pdf = new String(Base64.getDecoder().decode(result.getDataList().get(0)), StandardCharsets.ISO_8859_1);
		assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(TN001)") && pdf.contains("(TN002)"));
	}

	@Test
	public void downloadPdfBase64FileWritesThePdfIntoANewFolder() throws Exception {
		// The folder new does not exist yet, so the test expects missing parent folders to be
		// created.
		File file = new File(folder.getRoot(), "new/label.pdf");
		new SimpleLabelRequestService().downloadPdfBase64File(orderLabel(BaseLabelConstant.LABEL_FORMAT_PDF_BASE64, "TN003"), "token", file.getPath());
		String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(TN003)"));
	}

	@Test
	public void downloadPdfBase64FileRefusesWhatItCannotDownload() {
		String fileUrl = new File(folder.getRoot(), "label.pdf").getPath();
		RequestOrderLabel pdfBase64 = orderLabel(BaseLabelConstant.LABEL_FORMAT_PDF_BASE64, "TN004");
		assertFails("RequestOrderLabel is null", null, "token", fileUrl);
		// A blank token and an empty fileUrl are expected to give the same messages as null ones.
		assertFails("token is null", pdfBase64, " ", fileUrl);
		assertFails("fileUrl is null", pdfBase64, "token", "");
		assertFails("PrintConfig is null", new RequestOrderLabel(), "token", fileUrl);
		assertFails("labelFormat is not 'pdf_base64'", orderLabel(BaseLabelConstant.LABEL_FORMAT_PDF, "TN004"), "token", fileUrl);
		// With no tracking numbers the server returns an empty dataList, which is expected to be
		// reported as missing result data.
		assertFails("result data is null", orderLabel(BaseLabelConstant.LABEL_FORMAT_PDF_BASE64), "token", fileUrl);
	}

	private static void assertFails(String message, RequestOrderLabel orderLabel, String token, String fileUrl) {
		// Any exception type passes; only its message is compared.
		Exception e = assertThrows(Exception.class, () -> new SimpleLabelRequestService().downloadPdfBase64File(orderLabel, token, fileUrl));
		assertEquals(message, e.getMessage());
	}
}

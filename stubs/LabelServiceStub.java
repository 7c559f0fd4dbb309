/*
 * Stand-in for the XMS label service, which cannot be reached from here; it is not the real service.
 * JDK only. `java stubs/LabelServiceStub.java PORT` listens on 127.0.0.1:PORT.
 * POST /label/printOrder reads the form param `request` (the labelRequest XML) and answers
 * <result><dataList><data>Base64 of a one-page PDF naming each trackingNumber</data></dataList></result>,
 * with no <data> when the request has no tracking numbers.
 */
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpServer;

public class LabelServiceStub {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("label service stand-in on 127.0.0.1:" + args[0]);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/label/printOrder", exchange -> {
			String request = "";
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				if (pair.startsWith("request=")) {
					request = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
				}
			}
			int status = 200;
			String answer;
			try {
				NodeList numbers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new InputSource(new StringReader(request))).getElementsByTagName("trackingNumber");
				answer = numbers.getLength() == 0 ? "" : "<data>" + Base64.getEncoder().encodeToString(pdf(numbers)) + "</data>";
				answer = "<result><dataList>" + answer + "</dataList></result>";
			} catch (Exception e) {
				status = 400;
				answer = "bad request: " + e.getMessage();
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	private static byte[] pdf(NodeList numbers) {
		StringBuilder text = new StringBuilder("BT /F1 12 Tf 14 TL 40 820 Td");
		for (int i = 0; i < numbers.getLength(); i++) {
			String number = numbers.item(i).getTextContent();
			text.append(" (").append(number.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
		}
		text.append(" ET");
		String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
				"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}

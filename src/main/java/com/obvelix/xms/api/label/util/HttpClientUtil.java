/*
 * Sends a map of parameters as a UTF-8 form POST and returns the response body as a string.
 */
package com.obvelix.xms.api.label.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {

	/**
	 * contentType only sets the Accept header, and the body is always form-urlencoded. A non-2xx
	 * status is not an error here: its body is returned like any other.
	 */
	public static String sendPostRequest(String url, Map<String, String> params, String contentType) throws IOException {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> param : params.entrySet()) {
			pairs.add(new BasicNameValuePair(param.getKey(), param.getValue()));
		}
		HttpPost post = new HttpPost(url);
		post.setHeader("Accept", contentType);
		post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		// Each call builds its own client and closes it and the response once the body has been
		// read.
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse response = client.execute(post)) {
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		}
	}
}

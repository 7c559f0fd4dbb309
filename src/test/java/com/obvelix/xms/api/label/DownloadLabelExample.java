/*
 * Command-line example that builds a pdf_base64 label request with fixed type and size constants,
 * passes it to downloadPdfBase64File with a token and output path, then prints the absolute output
 * path.
 */
package com.obvelix.xms.api.label;

import java.io.File;
import java.util.Arrays;

import com.obvelix.xms.api.label.model.PrintConfig;
import com.obvelix.xms.api.label.model.RequestOrderLabel;
import com.obvelix.xms.api.label.util.BaseLabelConstant;
import com.obvelix.xms.api.label.util.SimpleLabelRequestService;

/**
 * Example: downloads a pdf_base64 label. Arguments: token outputFile [trackingNumber ...]
 */
public class DownloadLabelExample {

	public static void main(String[] args) throws Exception {
		PrintConfig printConfig = new PrintConfig();
		printConfig.setLabelFormat(BaseLabelConstant.LABEL_FORMAT_PDF_BASE64);
		printConfig.setLabelType(BaseLabelConstant.LABEL_TYPE_LABEL);
		printConfig.setLabelSize(BaseLabelConstant.LABEL_SIZE_LABEL_80X90);
		RequestOrderLabel orderLabel = new RequestOrderLabel();
		orderLabel.setPrintConfig(printConfig);
		// Arguments after the first two become the tracking numbers, as a view over args. Exactly
		// two arguments give an empty list, and fewer make subList throw.
		orderLabel.setTrackingNos(Arrays.asList(args).subList(2, args.length));
		new SimpleLabelRequestService().downloadPdfBase64File(orderLabel, args[0], args[1]);
		System.out.println("label written to " + new File(args[1]).getAbsolutePath());
	}
}

package com.obvelix.xms.api.label.util;

/**
 * Label types are the Strings "1" to "4", not ints, so they must be set as text.
 */
public class BaseLabelConstant {

	public static final String LABEL_FORMAT_HTML = "html";

	public static final String LABEL_FORMAT_PDF = "pdf";

	public static final String LABEL_FORMAT_IMG = "img";

	/**
	 * The only format downloadPdfBase64File accepts; the first response entry is then decoded and
	 * written to a file.
	 */
	public static final String LABEL_FORMAT_PDF_BASE64 = "pdf_base64";

	/**
	 * @param LABEL_TYPE_LABEL
	 *            only label
	 */
	public static final String LABEL_TYPE_LABEL = "1";

	/**
	 * @param LABEL_TYPE_LABEL_PEIHUO
	 *            label with peihuo
	 */
	public static final String LABEL_TYPE_LABEL_PEIHUO = "2";

	/**
	 * @param LABEL_TYPE_LABEL_DECLARATION
	 *            label with declaration
	 */
	public static final String LABEL_TYPE_LABEL_DECLARATION = "3";
	
	/**
	 * @param LABEL_TYPE_LABEL_PEIHUO_DECLARATION
	 *            label with peihuo with declaration
	 */
	public static final String LABEL_TYPE_LABEL_PEIHUO_DECLARATION = "4";

	/**
	 * @param LABEL_SIZE_LABEL_80X90
	 *            label size label_80x90
	 */
	public static final String LABEL_SIZE_LABEL_80X90 = "label_80x90";

	/**
	 * @param LABEL_SIZE_A4
	 *            label size A4
	 */
	public static final String LABEL_SIZE_A4 = "a4";
}

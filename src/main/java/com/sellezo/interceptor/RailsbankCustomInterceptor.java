/*
 * Adds the configured API key as the Authorization header on each outgoing REST request this
 * processor handles, then logs the resulting header names.
 */
package com.sellezo.interceptor;

import com.wavemaker.runtime.rest.processor.request.AbstractHttpRequestProcessor;
import com.wavemaker.runtime.rest.processor.request.HttpRequestProcessorContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;

public class RailsbankCustomInterceptor extends AbstractHttpRequestProcessor {

	private static final Logger logger = LoggerFactory.getLogger(RailsbankCustomInterceptor.class);
	@Value("${apikey}")
	private String apiKey;

	@Override
	protected void doProcess(HttpRequestProcessorContext httpRequestProcessorContext) {
		HttpHeaders headers = httpRequestProcessorContext.getHttpRequestDetails().getHeaders();
		// set replaces any Authorization value already on the request rather than adding a second
		// one, so the configured key is what gets sent.
		headers.set("Authorization", apiKey);

		// Only header names are logged so the API key stays out of the log
		logger.info("-----Interceptor headers: "+headers.keySet().toString());
	}

}

// Stand-in for the platform runtime's view of an outgoing REST call.
package com.wavemaker.runtime.rest.processor.request;

import org.springframework.http.HttpRequest;

public record HttpRequestProcessorContext(HttpRequest getHttpRequestDetails) {
}

// Stand-in for the platform runtime's view of an outgoing REST call and the incoming request that made it.
package com.wavemaker.runtime.rest.processor.request;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public record HttpRequestProcessorContext(HttpRequest getHttpRequestDetails) {

    public HttpServletRequest getHttpServletRequest() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }
}

// Stand-in for the platform runtime's sender of REST calls: adds the headers of the RequestContext in force,
// runs the request processors that the caller hands it, then sends.
package com.wavemaker.runtime.rest;

import com.wavemaker.runtime.rest.processor.request.AbstractHttpRequestProcessor;
import com.wavemaker.runtime.rest.processor.request.HttpRequestProcessorContext;

import java.net.URI;
import java.util.function.Supplier;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClient;

public class RestExecutor {

    private static final ThreadLocal<RequestContext> CONTEXT = ThreadLocal.withInitial(RequestContext::new);

    private final RestClient restClient = RestClient.create();

    public <T> T executeWithContext(RequestContext context, Supplier<T> call) {
        CONTEXT.set(context);
        try {
            return call.get();
        } finally {
            CONTEXT.remove();
        }
    }

    public <T> T send(HttpMethod method, URI uri, HttpHeaders headers, Object body, Class<T> type,
            AbstractHttpRequestProcessor... processors) {
        headers.addAll(CONTEXT.get().headers);
        RestClient.RequestBodySpec request = restClient.method(method).uri(uri).headers(outgoing -> outgoing.addAll(headers))
                .httpRequest(outgoing -> {
                    for (AbstractHttpRequestProcessor processor : processors) {
                        processor.process(new HttpRequestProcessorContext(outgoing));
                    }
                });
        if (body != null) {
            request.body(body);
        }
        return request.retrieve().body(type);
    }
}

// Stand-in for the platform runtime's processor of an outgoing REST call, run before it is sent.
package com.wavemaker.runtime.rest.processor.request;

public abstract class AbstractHttpRequestProcessor {

    public void process(HttpRequestProcessorContext httpRequestProcessorContext) {
        doProcess(httpRequestProcessorContext);
    }

    protected abstract void doProcess(HttpRequestProcessorContext httpRequestProcessorContext);
}

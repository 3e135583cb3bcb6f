// Stand-in for the platform runtime's headers that RestExecutor adds to the REST calls made within it.
package com.wavemaker.runtime.rest;

import org.springframework.http.HttpHeaders;

public class RequestContext {

    final HttpHeaders headers = new HttpHeaders();

    public static class Builder {

        private final RequestContext context = new RequestContext();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder addHeader(String name, String value) {
            context.headers.add(name, value);
            return this;
        }

        public Builder addJwtToken(String token) {
            context.headers.setBearerAuth(token);
            return this;
        }

        public RequestContext build() {
            return context;
        }
    }
}

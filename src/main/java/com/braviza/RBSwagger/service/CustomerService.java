/*
 * Fetches the entries of one ledger from the rbswagger API and returns them as a list. The URI is
 * built from the configured base URL, the ledger id and any query parameters the caller supplies.
 * The Railsbank interceptor is handed to the executor as a request processor for the outgoing
 * call.
 */
package com.braviza.RBSwagger.service;

import com.braviza.RBSwagger.model.InlineResponse2005;
import com.sellezo.interceptor.RailsbankCustomInterceptor;
import com.wavemaker.runtime.rest.RestExecutor;

import java.net.URI;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class CustomerService {

    @Autowired
    private RestExecutor restExecutor;

    @Autowired
    private RailsbankCustomInterceptor railsbankCustomInterceptor;

    @Value("${rbswagger.baseurl}")
    private String baseUrl;

    public List<InlineResponse2005> gETV1CustomerLedgersLedgerIdEntries(String ledgerId, MultiValueMap<String, String> params) {
        // Calling encode() before buildAndExpand strictly encodes the ledger id, so reserved
        // characters stay inside one path segment: "a/b" becomes a%2Fb.
        URI uri = UriComponentsBuilder.fromUriString(baseUrl).path("/v1/customer/ledgers/{ledgerId}/entries")
                .queryParams(params).encode().buildAndExpand(ledgerId).toUri();
        // The reply is read as an array and wrapped by List.of. That gives an unmodifiable list
        // and throws NullPointerException on a null array or a null element.
        return List.of(restExecutor.send(HttpMethod.GET, uri, new HttpHeaders(), null, InlineResponse2005[].class,
                railsbankCustomInterceptor));
    }
}

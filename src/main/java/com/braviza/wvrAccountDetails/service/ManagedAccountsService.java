/*
 * Fetches one managed account by id from the wvraccountdetails API with a GET and returns the
 * reply read into ManagedAccount. The caller's key, when not empty, is sent in an api-key header.
 */
package com.braviza.wvrAccountDetails.service;

import com.braviza.wvrAccountDetails.model.ManagedAccount;
import com.wavemaker.runtime.rest.RestExecutor;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class ManagedAccountsService {

    @Autowired
    private RestExecutor restExecutor;

    @Value("${wvraccountdetails.baseurl}")
    private String baseUrl;

    public ManagedAccount managedAccountGet(String id, String apiKey) {
        // Calling encode() before expansion strictly encodes the id, so "a/b" is sent as a%2Fb
        // within a single path segment.
        URI uri = UriComponentsBuilder.fromUriString(baseUrl).path("/managed_accounts/{id}").encode().buildAndExpand(id).toUri();
        HttpHeaders headers = new HttpHeaders();
        // An empty key sends no api-key header at all, while a null key throws
        // NullPointerException here.
        if (!apiKey.isEmpty()) {
            headers.set("api-key", apiKey);
        }
        return restExecutor.send(HttpMethod.GET, uri, headers, null, ManagedAccount.class);
    }
}

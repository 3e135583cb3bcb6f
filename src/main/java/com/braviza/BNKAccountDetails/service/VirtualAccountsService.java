/*
 * Asks the bnkaccountdetails API for a virtual account balance by posting the request body with
 * the caller's key in an api-key header, and returns the reply read into InlineResponse20019. The
 * base URL comes from configuration.
 */
package com.braviza.BNKAccountDetails.service;

import com.braviza.BNKAccountDetails.model.InlineResponse20019;
import com.braviza.BNKAccountDetails.model.VirtualaccountBalanceBody;
import com.wavemaker.runtime.rest.RestExecutor;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

@Service
public class VirtualAccountsService {

    @Autowired
    private RestExecutor restExecutor;

    @Value("${bnkaccountdetails.baseurl}")
    private String baseUrl;

    public InlineResponse20019 postVirtualAccountBalance(VirtualaccountBalanceBody body, String apiKey) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("api-key", apiKey);
        // The path is joined by plain concatenation, so a base URL ending in a slash gives a
        // double slash. URI.create throws IllegalArgumentException if the result is not a valid
        // URI.
        return restExecutor.send(HttpMethod.POST, URI.create(baseUrl + "/virtualaccount/balance"), headers, body,
                InlineResponse20019.class);
    }
}

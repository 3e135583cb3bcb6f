/*
 * Runs the whole application against a local test server for the three account APIs, driving it
 * through MockMvc. The server starts on a free port before the context is built, and all three
 * base URL properties point at it. The tests check the JSON or client error for each vendor host,
 * the stored state of the model endpoints, and a refused key in a nested context.
 */
package com.valsalio;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import jakarta.servlet.ServletException;

import java.io.IOException;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.HttpClientErrorException;

import outsideapis.OutsideApis;

@SpringBootTest
@AutoConfigureMockMvc
class AccountServiceApplicationTests {

    @Autowired
    private MockMvc mvc;

    @DynamicPropertySource
    static void outsideApis(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the bound address. The
        // data file path is resolved against the working directory.
        String url = "http://localhost:" + OutsideApis.start(0, "stubs/accounts.json").getAddress().getPort();
        for (String api : new String[] {"rbswagger", "wvraccountdetails", "bnkaccountdetails"}) {
            registry.add(api + ".baseurl", () -> url);
        }
    }

    /**
     * Prefixes the host name with bank. and always sends an authorization header, so callers pass
     * just the vendor part, e.g. APIVendor(W).
     */
    static ResultActions account(MockMvc mvc, String hostName, String accountId) throws Exception {
        return mvc.perform(get("/accountTransactions/managedAccountById").param("hostName", "bank." + hostName)
                .param("accountId", accountId).header("authorization", "token"));
    }

    /**
     * An exception left unhandled in the controller reaches MockMvc wrapped in ServletException.
     * getCause returns the client exception itself, e.g. HttpClientErrorException.NotFound for a
     * 404.
     */
    static Throwable error(MockMvc mvc, String hostName, String accountId) {
        return assertThrows(ServletException.class, () -> account(mvc, hostName, accountId)).getCause();
    }

    @Test
    void ledgerAnswersItsFirstEntry() throws Exception {
        // content().json compares leniently, so only the fields named here are checked. L1 must
        // answer an id and a balance with a null currency.
        account(mvc, "APIVendor(R)", "L1").andExpect(content().json("{id:'E-101',currency:null,availableBalance:'250.75'}"));
        // L2 must still answer an object, with a null id, rather than fail.
        account(mvc, "APIVendor(R)", "L2").andExpect(content().json("{id:null}"));
    }

    @Test
    void managedAccountAnswersItsFields() throws Exception {
        account(mvc, "APIVendor(W)", "M2").andExpect(content().json(
                "{id:'M2',currency:'GBP',friendlyName:'Travel',availableBalance:'80',tag:'family'}"));
    }

    @Test
    void virtualAccountAnswersItsBalance() throws Exception {
        account(mvc, "APIVendor(B)", "V2").andExpect(content().json(
                "{id:'ENT-1',currency:'EUR',friendlyName:'Rent',availableBalance:'42.10',tag:null}"));
    }

    @Test
    void otherHostAnswersAnEmptyModel() throws Exception {
        // A host name that matches no vendor is expected to give an all-null model rather than an
        // error.
        account(mvc, "other", "V2").andExpect(content().json("{id:null,currency:null,availableBalance:null}"));
    }

    @Test
    void unknownAccountIsAnError() {
        // M9 is expected to be unknown to the server, whose 404 surfaces as NotFound.
        assertInstanceOf(HttpClientErrorException.NotFound.class, error(mvc, "APIVendor(W)", "M9"));
    }

    @Test
    void modelServiceStoresAndAnswersFields() throws Exception {
        // The PUT's response is not checked. The test expects the following GETs to see its value,
        // so these steps must run in this order.
        mvc.perform(put("/managedAccountModel/tag").param("tag", "gold"));
        mvc.perform(get("/managedAccountModel/tag")).andExpect(content().string("gold"));
        // A GET with a currency parameter is expected to store it and answer the whole model,
        // still carrying the tag stored above.
        mvc.perform(get("/managedAccountModel/currency").param("currency", "EUR"))
                .andExpect(content().json("{currency:'EUR',tag:'gold'}"));
        mvc.perform(get("/managedAccountModel/toString")).andExpect(content().string(
                "ManagedAccountModel{id=null, currency=EUR, friendlyName=null, availableBalance=null, tag=gold}"));
    }

    /**
     * Inherits the outer configuration but sets apikey to refused, which needs its own application
     * context. The ledger call made under it is expected to fail with 401.
     */
    @Nested
    @TestPropertySource(properties = "apikey=refused")
    class RefusedKey {

        @Autowired
        private MockMvc refusingMvc;

        @Test
        void refusedKeyIsAnError() {
            assertInstanceOf(HttpClientErrorException.Unauthorized.class, error(refusingMvc, "APIVendor(R)", "L1"));
        }
    }
}

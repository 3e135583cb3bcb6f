/*
 * Exposes the account lookup as GET /accountTransactions/managedAccountById and passes the
 * hostName and accountId query parameters and the authorization header through unchanged.
 */
package com.valsalio.accounttransactions.controller;

import com.braviza.managedaccountmodel.ManagedAccountModel;
import com.valsalio.accounttransactions.AccountTransactions;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "AccountTransactionsController", description = "controller class for java service execution")
@RequestMapping("/accountTransactions")
public class AccountTransactionsController {

    @Autowired
    private AccountTransactions accountTransactions;

    /**
     * A missing hostName becomes an empty string, which matches no vendor marker and returns an
     * empty model instead of failing on null; accountId and authorization have no default and
     * arrive as null when missing.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/managedAccountById", method = RequestMethod.GET)
    public ManagedAccountModel getManagedAccountById(@RequestParam(value = "hostName", required = false, defaultValue = "") String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestParam(value = "accountId", required = false) String accountId) throws IOException {
        return accountTransactions.getManagedAccountById(hostName, authorization, accountId);
    }
}

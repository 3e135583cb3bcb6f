/*
 * Fetches one account and maps it into a ManagedAccountModel, picking a back end by which vendor
 * marker the hostName contains. The R branch reads customer ledger entries and keeps the first
 * one. The W branch runs the managed account lookup inside a request context that carries the API
 * key and the caller's JWT. The B branch posts a balance query tagged with the configured entity
 * id. Each branch fills a different subset of fields, and a hostName that matches none of the
 * markers yields an empty model.
 */
package com.valsalio.accounttransactions;

import com.braviza.BNKAccountDetails.model.InlineResponse20019;
import com.braviza.BNKAccountDetails.model.VirtualaccountBalanceBody;
import com.braviza.BNKAccountDetails.service.VirtualAccountsService;
import com.braviza.RBSwagger.model.InlineResponse2005;
import com.braviza.RBSwagger.service.CustomerService;
import com.braviza.managedaccountmodel.ManagedAccountModel;
import com.braviza.wvrAccountDetails.model.ManagedAccount;
import com.braviza.wvrAccountDetails.service.ManagedAccountsService;
import com.wavemaker.runtime.rest.RequestContext;
import com.wavemaker.runtime.rest.RestExecutor;
import com.wavemaker.runtime.service.annotations.ExposeToClient;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@ExposeToClient
public class AccountTransactions {

    private static final Logger logger = LoggerFactory.getLogger(AccountTransactions.class);

    /**
     * Matched with contains, not equality, so any hostName holding this text selects the branch;
     * the checks run R, then W, then B, so a name holding several markers takes the first of
     * these.
     */
    private static final String APIVENDOR_R = "APIVendor(R)";
    private static final String APIVENDOR_W = "APIVendor(W)";
    private static final String APIVENDOR_B = "APIVendor(B)";

    @Autowired
    private ManagedAccountsService wAccount;

    @Autowired
    private CustomerService rAccount;

    @Autowired
    private VirtualAccountsService bAccount;

    @Autowired
    private RestExecutor restExecutor;

    @Value("${apikey}")
    private String apiKey;

    @Value("${entityid}")
    private String bankableEntityId;

    public ManagedAccountModel getManagedAccountById(String hostName, String authorization, String accountId)
            throws IOException {

        // hostName must not be null, since contains would throw; the controller's empty default
        // prevents this for HTTP calls.
        if (hostName.contains(APIVENDOR_R)) {
            // Initialize the Params for the APICall
            MultiValueMap<String, String> customerLedgersParams = new LinkedMultiValueMap<String, String>();
            // Make the API call and store the response
            List<InlineResponse2005> customerLedgersResponse = rAccount.gETV1CustomerLedgersLedgerIdEntries(accountId,
                    customerLedgersParams);
            // With no ledger entries this returns an empty model instead of letting get(0) throw.
            if (customerLedgersResponse.isEmpty()) {
                return new ManagedAccountModel();
            }
            // Only the first entry is used, and only its entry id and amount; currency, friendly
            // name and tag stay unset.
            return new ManagedAccountModel().id(customerLedgersResponse.get(0).getLedgerEntryId())
                    .availableBalance( String.valueOf(customerLedgersResponse.get(0).getAmount()));
        } else if (hostName.contains(APIVENDOR_W)) {
            // authorization is used only in this branch, as the JWT token; the R and B branches
            // ignore it.
            RequestContext context = RequestContext.Builder.newInstance().addHeader("api-key", apiKey)
                    .addJwtToken(authorization).addHeader("Content-Type", "application/json").build();
            // The lambda runs under the context built above, so the managedAccountGet call goes
            // out with these headers.
            return restExecutor.executeWithContext(context, () -> {
                ManagedAccount managedAccount = wAccount.managedAccountGet(accountId, "");
                return new ManagedAccountModel().id(managedAccount.getId())
                        .currency(managedAccount.getCurrency()).friendlyName(managedAccount.getFriendlyName())
                        .availableBalance(String.valueOf(managedAccount.getBalances().getAvailableBalance()))
                        .tag(managedAccount.getTag());
            });
        } else if (hostName.contains(APIVENDOR_B)) {
            VirtualaccountBalanceBody virtualaccountBalanceBody = new VirtualaccountBalanceBody().entity_id(bankableEntityId).virtual_account_ref(accountId);
            InlineResponse20019 bankableAccount = bAccount.postVirtualAccountBalance(virtualaccountBalanceBody, apiKey);
            // The model id comes from the entity id in the response, not from accountId, and this
            // path sets no tag.
            return new ManagedAccountModel().id(bankableAccount.getEntityId())
                    .currency(bankableAccount.getVirtualAccountCurr())
                    .availableBalance(bankableAccount.getVirtualAccountBalance())
                    .friendlyName(bankableAccount.getVirtualAccountName());
        }
        // Reached when hostName contains none of the three markers, including the empty string.
        return new ManagedAccountModel();

    }
}

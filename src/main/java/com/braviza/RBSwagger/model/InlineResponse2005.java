/*
 * Reads one ledger entry as its id and an exact decimal amount; having only getters, it is filled
 * by deserialization alone.
 */
package com.braviza.RBSwagger.model;

import java.math.BigDecimal;

public class InlineResponse2005 {

    private String ledgerEntryId;
    private BigDecimal amount;

    public String getLedgerEntryId() {
        return ledgerEntryId;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}

/*
 * Reads a managed account reply: id, currency, friendly name and tag at the top level, and the
 * available balance as an exact decimal inside a nested balances object.
 */
package com.braviza.wvrAccountDetails.model;

import java.math.BigDecimal;

public class ManagedAccount {

    private String id;
    private String currency;
    private String friendlyName;
    private String tag;
    private Balances balances;

    public String getId() {
        return id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getTag() {
        return tag;
    }

    public Balances getBalances() {
        return balances;
    }

    /**
     * Its field stays null when the reply has no balances object; getBalances() then returns null,
     * so chaining getAvailableBalance() throws NullPointerException.
     */
    public static class Balances {

        private BigDecimal availableBalance;

        public BigDecimal getAvailableBalance() {
            return availableBalance;
        }
    }
}

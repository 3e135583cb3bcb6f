/*
 * Holds the reply of the virtual account balance call as four strings, the balance included. With
 * getters but no setters or constructor, these fields can be filled only by deserialization
 * through the fields.
 */
package com.braviza.BNKAccountDetails.model;

public class InlineResponse20019 {

    private String entityId;
    private String virtualAccountCurr;
    private String virtualAccountBalance;
    private String virtualAccountName;

    public String getEntityId() {
        return entityId;
    }

    public String getVirtualAccountCurr() {
        return virtualAccountCurr;
    }

    public String getVirtualAccountBalance() {
        return virtualAccountBalance;
    }

    public String getVirtualAccountName() {
        return virtualAccountName;
    }
}

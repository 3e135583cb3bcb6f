/*
 * Builds the JSON request body for the virtual account balance call from an entity id and a
 * virtual account reference, each set through a chained method.
 */
package com.braviza.BNKAccountDetails.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Snake case naming turns the properties entityId and virtualAccountRef, found through the
 * getters, into entity_id and virtual_account_ref in the JSON.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VirtualaccountBalanceBody {

    private String entityId;
    private String virtualAccountRef;

    /**
     * Returns this so calls chain, e.g. new
     * VirtualaccountBalanceBody().entity_id("E1").virtual_account_ref("R1").
     */
    public VirtualaccountBalanceBody entity_id(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public VirtualaccountBalanceBody virtual_account_ref(String virtualAccountRef) {
        this.virtualAccountRef = virtualAccountRef;
        return this;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getVirtualAccountRef() {
        return virtualAccountRef;
    }
}

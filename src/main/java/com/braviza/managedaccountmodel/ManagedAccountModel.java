/*
 * Mutable account model that keeps every value, the balance included, as a string. Each field can
 * be set by a chained method that returns the instance or by a void bean setter; both write the
 * same field. toString prints all five fields. The class has no stereotype annotation, and the
 * application class registers it as a bean through @Import.
 */
package com.braviza.managedaccountmodel;

public class ManagedAccountModel {

    private String id;
    private String currency;
    private String friendlyName;
    private String availableBalance;
    private String tag;

    /**
     * Chained form: new ManagedAccountModel().id("M2").tag("family") sets two fields and leaves
     * the other three null.
     */
    public ManagedAccountModel id(String id) {
        this.id = id;
        return this;
    }

    public ManagedAccountModel currency(String currency) {
        this.currency = currency;
        return this;
    }

    public ManagedAccountModel friendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    public ManagedAccountModel availableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
        return this;
    }

    public ManagedAccountModel tag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Unset fields print as the word null. For example, with currency EUR and tag gold the
        // result is ManagedAccountModel{id=null, currency=EUR, friendlyName=null,
        // availableBalance=null, tag=gold}.
        return "ManagedAccountModel{id=" + id + ", currency=" + currency + ", friendlyName=" + friendlyName
                + ", availableBalance=" + availableBalance + ", tag=" + tag + "}";
    }
}

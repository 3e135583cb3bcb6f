/*
 * Exposes one injected ManagedAccountModel over REST under /managedAccountModel. Each handler
 * passes its request parameter, if any, straight to the matching method of that bean and returns
 * the result. GET handlers cover both the plain getters and the builder-style methods that return
 * a ManagedAccountModel, while PUT handlers call the setters and return nothing. Every handler
 * works on the same injected field and the controller stores nothing itself, so what one request
 * sees after another depends only on that bean.
 */
package com.braviza.managedaccountmodel.controller;

import com.braviza.managedaccountmodel.ManagedAccountModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "ManagedAccountModelController", description = "controller class for java service execution")
@RequestMapping("/managedAccountModel")
public class ManagedAccountModelController {

    /**
     * Every handler in this class reads from and writes to this one field; the controller never
     * creates a model of its own.
     */
    @Autowired
    private ManagedAccountModel managedAccountModel;

    /**
     * GET /availableBalance runs the builder-style method, so the plain getter is mapped to
     * /availableBalance_1 instead; the parameter is optional and arrives as null when absent.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/availableBalance", method = RequestMethod.GET)
    public ManagedAccountModel availableBalance(@RequestParam(value = "availableBalance", required = false) String availableBalance) {
        return managedAccountModel.availableBalance(availableBalance);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/currency", method = RequestMethod.GET)
    public ManagedAccountModel currency(@RequestParam(value = "currency", required = false) String currency) {
        return managedAccountModel.currency(currency);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/friendlyName", method = RequestMethod.GET)
    public ManagedAccountModel friendlyName(@RequestParam(value = "friendlyName", required = false) String friendlyName) {
        return managedAccountModel.friendlyName(friendlyName);
    }

    /**
     * The _1 suffix is needed because GET /availableBalance already belongs to the builder-style
     * handler; /currency_1 and /friendlyName_1 follow the same split.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/availableBalance_1", method = RequestMethod.GET)
    public String getAvailableBalance() {
        return managedAccountModel.getAvailableBalance();
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/currency_1", method = RequestMethod.GET)
    public String getCurrency() {
        return managedAccountModel.getCurrency();
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/friendlyName_1", method = RequestMethod.GET)
    public String getFriendlyName() {
        return managedAccountModel.getFriendlyName();
    }

    /**
     * Here the split is reversed: the getter owns GET /id and the builder-style method moves to
     * /id_1, and tag does the same with /tag and /tag_1.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/id", method = RequestMethod.GET)
    public String getId() {
        return managedAccountModel.getId();
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/tag", method = RequestMethod.GET)
    public String getTag() {
        return managedAccountModel.getTag();
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/id_1", method = RequestMethod.GET)
    public ManagedAccountModel id(@RequestParam(value = "id", required = false) String id) {
        return managedAccountModel.id(id);
    }

    /**
     * Shares the /availableBalance path with the builder-style GET handler; Spring tells them
     * apart by HTTP method, so only PUT reaches the setter.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/availableBalance", method = RequestMethod.PUT)
    public void setAvailableBalance(@RequestParam(value = "availableBalance", required = false) String availableBalance) {
        managedAccountModel.setAvailableBalance(availableBalance);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/currency", method = RequestMethod.PUT)
    public void setCurrency(@RequestParam(value = "currency", required = false) String currency) {
        managedAccountModel.setCurrency(currency);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/friendlyName", method = RequestMethod.PUT)
    public void setFriendlyName(@RequestParam(value = "friendlyName", required = false) String friendlyName) {
        managedAccountModel.setFriendlyName(friendlyName);
    }

    /**
     * Sits on /id, the same path as the GET getter, and is told apart from it only by the PUT
     * method.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/id", method = RequestMethod.PUT)
    public void setId(@RequestParam(value = "id", required = false) String id) {
        managedAccountModel.setId(id);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/tag", method = RequestMethod.PUT)
    public void setTag(@RequestParam(value = "tag", required = false) String tag) {
        managedAccountModel.setTag(tag);
    }

    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/tag_1", method = RequestMethod.GET)
    public ManagedAccountModel tag(@RequestParam(value = "tag", required = false) String tag) {
        return managedAccountModel.tag(tag);
    }

    /**
     * Both overrides Object.toString and serves the same text at GET /toString, so logging or
     * concatenating the controller prints the model's text, not the controller's.
     */
    @Override
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/toString", method = RequestMethod.GET)
    public String toString() {
        return managedAccountModel.toString();
    }
}

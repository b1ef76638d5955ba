package com.valderex.laspotech.offer.model;

/**
 * Holds the parameters of a request for one store's offers: store_slug, then device_udid,
 * mobile_number and two paging values, all as strings. The constructor sets them in that order,
 * and plain getters and setters read or replace each one. No value is checked or converted, so
 * empty or null strings pass through unchanged.
 */
public class GetStoreOffer {
    private String store_slug;
    private String device_udid;
    private String mobile_number;
    private String per_page;
    private String page_number;

    /**
     * All five parameters are strings, so a swapped pair still compiles; the order is store_slug,
     * device_udid, mobile_number, per_page, page_number.
     */
    public GetStoreOffer(String store_slug, String device_udid, String mobile_number, String per_page, String page_number) {
        this.store_slug = store_slug;
        this.device_udid = device_udid;
        this.mobile_number = mobile_number;
        this.per_page = per_page;
        this.page_number = page_number;
    }


    public String getDevice_udid() {
        return device_udid;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPage_number() {
        return page_number;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getStore_slug() {
        return store_slug;
    }

    public void setDevice_udid(String device_udid) {
        this.device_udid = device_udid;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setStore_slug(String store_slug) {
        this.store_slug = store_slug;
    }
}

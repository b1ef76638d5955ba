/*
 * Models a Gson-parsed reply listing service categories, each with its own sub-categories,
 * alongside a message and a status. The outer list holds LocalServiceProvider entries carrying a
 * category id, name, search name and image, and each of those holds a list of
 * LocalServiceSubProvider entries, so the data is read as a two-level tree. It reads the same
 * "local_service_provider" key as ServiceProviderDetailsResponse but expects a different shape, so
 * parsing one reply with the other class leaves most fields null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceProviderResponse {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and callers can
     * hand it to APIs that need that concrete type. It is null when the key is missing.
     */
    @Expose
    @SerializedName("local_service_provider")
    private ArrayList<LocalServiceProvider> localServiceProvider = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    public ArrayList<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLocalServiceProvider(ArrayList<LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Both nested classes are non-static, so each instance holds a hidden reference to a
     * ServiceProviderResponse rather than being a standalone record.
     */
    public class LocalServiceProvider {

        @Expose
        @SerializedName("local_service_provider_id")
        private String localServiceProviderId;
        /**
         * Nested list of sub-categories for this category. It is null when the key is absent and
         * empty for an empty JSON array, so both cases need handling before iteration.
         */
        @Expose
        @SerializedName("local_service_sub_provider")
        private ArrayList<LocalServiceSubProvider> localServiceSubProvider = null;
        @Expose
        @SerializedName("service_provider_category_image")
        private String serviceProviderCategoryImage;
        @Expose
        @SerializedName("service_provider_category_name")
        private String serviceProviderCategoryName;
        /**
         * A separate search name is parsed next to the display name. Nothing here derives one from
         * the other, and each stays null independently when its key is missing.
         */
        @Expose
        @SerializedName("service_provider_category_name_search")
        private String serviceProviderCategoryNameSearch;

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public ArrayList<LocalServiceSubProvider> getLocalServiceSubProvider() {
            return localServiceSubProvider;
        }

        public String getServiceProviderCategoryImage() {
            return serviceProviderCategoryImage;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public String getServiceProviderCategoryNameSearch() {
            return serviceProviderCategoryNameSearch;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public void setLocalServiceSubProvider(ArrayList<LocalServiceSubProvider> localServiceSubProvider) {
            this.localServiceSubProvider = localServiceSubProvider;
        }

        public void setServiceProviderCategoryImage(String serviceProviderCategoryImage) {
            this.serviceProviderCategoryImage = serviceProviderCategoryImage;
        }

        public void setServiceProviderCategoryName(String serviceProviderCategoryName) {
            this.serviceProviderCategoryName = serviceProviderCategoryName;
        }

        public void setServiceProviderCategoryNameSearch(String serviceProviderCategoryNameSearch) {
            this.serviceProviderCategoryNameSearch = serviceProviderCategoryNameSearch;
        }
    }

    /**
     * Leaf records of the tree: id, name and image only, with no further nesting and no field
     * naming the parent category, which is known only from the list that holds the record.
     */
    public class LocalServiceSubProvider {

        @Expose
        @SerializedName("local_service_provider_sub_id")
        private String localServiceProviderSubId;
        @Expose
        @SerializedName("service_provider_sub_category_image")
        private String serviceProviderSubCategoryImage;
        @Expose
        @SerializedName("service_provider_sub_category_name")
        private String serviceProviderSubCategoryName;

        public String getLocalServiceProviderSubId() {
            return localServiceProviderSubId;
        }

        public String getServiceProviderSubCategoryImage() {
            return serviceProviderSubCategoryImage;
        }

        public String getServiceProviderSubCategoryName() {
            return serviceProviderSubCategoryName;
        }

        public void setLocalServiceProviderSubId(String localServiceProviderSubId) {
            this.localServiceProviderSubId = localServiceProviderSubId;
        }

        public void setServiceProviderSubCategoryImage(String serviceProviderSubCategoryImage) {
            this.serviceProviderSubCategoryImage = serviceProviderSubCategoryImage;
        }

        public void setServiceProviderSubCategoryName(String serviceProviderSubCategoryName) {
            this.serviceProviderSubCategoryName = serviceProviderSubCategoryName;
        }
    }
}

/*
 * Holds a status, a message and a visit_card list; each card gives a background string, a
 * card_empty string and an is_logo flag.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("visit_card")
    @Expose
    private List<VisitCard> visitCard = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VisitCard> getVisitCard() {
        return visitCard;
    }

    public static class VisitCard implements Serializable {

        @SerializedName("card_bg")
        @Expose
        private String cardBg;
        @SerializedName("card_empty")
        @Expose
        private String cardEmpty;
        /**
         * A primitive boolean, so a card that lacks is_logo, or has it as null, reads as false
         * through isLogo().
         */
        @SerializedName("is_logo")
        @Expose
        private boolean isLogo;

        public String getCardBg() {
            return cardBg;
        }

        public String getCardEmpty() {
            return cardEmpty;
        }

        public boolean isLogo() {
            return isLogo;
        }
    }
}

/*
 * Maps a JSON reply about events into objects through Gson. The reply has a status and message, a
 * flat "event" array, and an "event_list" object whose "my_event_details_list" holds the same
 * MyEvent element type. Events may therefore sit under either path, and each is null when its key
 * is absent, so callers need to check both. MyEvent holds booking counts, date parts, title,
 * location, invoice link and an expiry flag, and its getters return the parsed values untouched.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyEventResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Top-level array of MyEvent; it stays null when the JSON has no "event" key, independently of
     * eventList.
     */
    @SerializedName("event")
    @Expose
    private List<MyEvent> event = null;
    /**
     * A nested object rather than a list; getEventList returns null when "event_list" is missing,
     * so getEventList().getMyEventDetailsList() throws NullPointerException in that case.
     */
    @SerializedName("event_list")
    @Expose
    private EventList eventList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyEvent> getEvent() {
        return event;
    }

    public EventList getEventList() {
        return eventList;
    }

    public static class MyEvent implements Serializable {

        /**
         * The adult, child and guest booking counts are Strings, so arithmetic on them needs
         * parsing first; a JSON number here is accepted and kept as its text.
         */
        @SerializedName("adult_booked")
        @Expose
        private String adultBooked;
        @SerializedName("child_booked")
        @Expose
        private String childBooked;
        /**
         * The date arrives split into a day name, a day, a month-year piece and a separate time;
         * nothing here joins them back together or parses them as a date.
         */
        @SerializedName("event_day_name")
        @Expose
        private String eventDayName;
        @SerializedName("event_day_only")
        @Expose
        private String eventDayOnly;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_month_year_only")
        @Expose
        private String eventMonthYearOnly;
        @SerializedName("event_time")
        @Expose
        private String eventTime;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        @SerializedName("event_attend_id")
        @Expose
        private String event_attend_id;
        @SerializedName("event_location")
        @Expose
        private String event_location;
        @SerializedName("guest_booked")
        @Expose
        private String guestBooked;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        @SerializedName("recived_amount")
        @Expose
        private String recivedAmount;
        /**
         * The key and field keep the spelling is_evevt_expire; it is a primitive boolean, so a
         * missing key reads as false.
         */
        @SerializedName("is_evevt_expire")
        @Expose
        private boolean isEvevtExpire;

        public String getAdultBooked() {
            return adultBooked;
        }

        public String getChildBooked() {
            return childBooked;
        }

        public String getEventDayName() {
            return eventDayName;
        }

        public String getEventDayOnly() {
            return eventDayOnly;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventMonthYearOnly() {
            return eventMonthYearOnly;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEvent_attend_id() {
            return event_attend_id;
        }

        public String getEvent_location() {
            return event_location;
        }

        public String getGuestBooked() {
            return guestBooked;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getRecivedAmount() {
            return recivedAmount;
        }

        public boolean isEvevtExpire() {
            return isEvevtExpire;
        }
    }

    /**
     * A wrapper whose only content is the list; it is Serializable so it can travel with the
     * parent reply.
     */
    public static class EventList implements Serializable {

        @SerializedName("my_event_details_list")
        @Expose
        private List<MyEvent> myEventDetailsList = null;

        public List<MyEvent> getMyEventDetailsList() {
            return myEventDetailsList;
        }
    }
}

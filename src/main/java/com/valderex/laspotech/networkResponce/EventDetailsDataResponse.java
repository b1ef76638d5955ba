/*
 * Decodes event detail replies: EventData entries, reached through either the data or the event
 * key, each carrying its EventDay schedule and Gallery photos. EventDay holds per-day charges,
 * pass limits, remaining passes and booking counts, all as strings, plus one boolean. Gallery
 * wraps a single photo path. Gson builds the whole tree in JSON array order and nothing in these
 * classes changes it afterwards, so any arithmetic on charges or counts is done by the caller
 * after parsing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventDetailsDataResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data and event both decode to EventData. Which one is filled depends on the reply, and a
     * list whose key is absent stays null.
     */
    @SerializedName("data")
    @Expose
    private List<EventData> data = null;
    @SerializedName("event")
    @Expose
    private List<EventData> event = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EventData> getData() {
        return data;
    }

    public List<EventData> getEvent() {
        return event;
    }

    /**
     * One event with its details. bookingOpen is a string, not a boolean, so callers compare its
     * text.
     */
    public static class EventData implements Serializable {

        @SerializedName("booking_open")
        @Expose
        private String bookingOpen;
        /**
         * Each element becomes an EventDay in array order. The list is null when the event object
         * has no event_days key.
         */
        @SerializedName("event_days")
        @Expose
        private List<EventDay> eventDays = null;
        @SerializedName("event_description")
        @Expose
        private String eventDescription;
        @SerializedName("event_end_date")
        @Expose
        private String eventEndDate;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_location")
        @Expose
        private String eventLocation;
        @SerializedName("event_start_date_view")
        @Expose
        private String eventStartDateView;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        /**
         * Photo entries for the event. The list is null without a gallery key and empty for an
         * empty array.
         */
        @SerializedName("gallery")
        @Expose
        private List<Gallery> gallery = null;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;

        public String getBookingOpen() {
            return bookingOpen;
        }

        public List<EventDay> getEventDays() {
            return eventDays;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventLocation() {
            return eventLocation;
        }

        public String getEventStartDateView() {
            return eventStartDateView;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public List<Gallery> getGallery() {
            return gallery;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }
    }

    /**
     * One day of an event. Each charge key has a separate _view key; Gson binds the two
     * independently, so nothing keeps them consistent with each other.
     */
    public static class EventDay implements Serializable {

        @SerializedName("adult_charge")
        @Expose
        private String adultCharge;
        @SerializedName("adult_charge_view")
        @Expose
        private String adultChargeView;
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheet_id;
        @SerializedName("child_charge")
        @Expose
        private String childCharge;
        @SerializedName("child_charge_view")
        @Expose
        private String childChargeView;
        /**
         * A per-day value held separately from EventData's booking_open, and like it a string
         * rather than a boolean.
         */
        @SerializedName("day_booking_open")
        @Expose
        private String day_booking_open;
        @SerializedName("event_date")
        @Expose
        private String eventDate;
        @SerializedName("event_day_name")
        @Expose
        private String eventDayName;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        @SerializedName("event_time")
        @Expose
        private String event_time;
        @SerializedName("events_day_id")
        @Expose
        private String eventsDayId;
        @SerializedName("guest_charge")
        @Expose
        private String guestCharge;
        @SerializedName("guest_charge_view")
        @Expose
        private String guestChargeView;
        /**
         * Limits and remaining counts are strings. For example, with maximum_pass_adult "10" and
         * remaining_pass_adult "3", a caller must parse both to get the difference of 7, and must
         * handle null when either key is missing.
         */
        @SerializedName("maximum_pass_adult")
        @Expose
        private String maximumPassAdult;
        @SerializedName("maximum_pass_children")
        @Expose
        private String maximumPassChildren;
        @SerializedName("maximum_pass_guests")
        @Expose
        private String maximumPassGuests;
        @SerializedName("remaining_pass_adult")
        @Expose
        private String remaining_pass_adult;
        @SerializedName("remaining_pass_children")
        @Expose
        private String remaining_pass_children;
        @SerializedName("remaining_pass_guests")
        @Expose
        private String remaining_pass_guests;
        /**
         * Text rather than a boolean, so callers compare its string value.
         */
        @SerializedName("sold_out")
        @Expose
        private String sold_out;
        /**
         * A count held as text that needs parsing before any comparison with the pass limits.
         */
        @SerializedName("total_booked")
        @Expose
        private String totalBooked;
        /**
         * The only boolean in an EventDay. A missing is_pay key reads as false.
         */
        @SerializedName("is_pay")
        @Expose
        private boolean isPay;

        public String getAdultCharge() {
            return adultCharge;
        }

        public String getAdultChargeView() {
            return adultChargeView;
        }

        public String getBalancesheet_id() {
            return balancesheet_id;
        }

        public String getChildCharge() {
            return childCharge;
        }

        public String getChildChargeView() {
            return childChargeView;
        }

        public String getDay_booking_open() {
            return day_booking_open;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getEventDayName() {
            return eventDayName;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEvent_time() {
            return event_time;
        }

        public String getEventsDayId() {
            return eventsDayId;
        }

        public String getGuestCharge() {
            return guestCharge;
        }

        public String getGuestChargeView() {
            return guestChargeView;
        }

        public String getMaximumPassAdult() {
            return maximumPassAdult;
        }

        public String getMaximumPassChildren() {
            return maximumPassChildren;
        }

        public String getMaximumPassGuests() {
            return maximumPassGuests;
        }

        public String getRemaining_pass_adult() {
            return remaining_pass_adult;
        }

        public String getRemaining_pass_children() {
            return remaining_pass_children;
        }

        public String getRemaining_pass_guests() {
            return remaining_pass_guests;
        }

        public String getSold_out() {
            return sold_out;
        }

        public String getTotalBooked() {
            return totalBooked;
        }

        public boolean isPay() {
            return isPay;
        }
    }

    /**
     * Wraps one gallery_photo string per photo, null when that key is absent.
     */
    public static class Gallery implements Serializable {

        @SerializedName("gallery_photo")
        @Expose
        private String galleryPhoto;

        public String getGalleryPhoto() {
            return galleryPhoto;
        }
    }
}

// Stand-in for com.google.android.libraries.places:places (the served 6.x cannot be used here): Place,
// a picked place's id, name, address and position, built with Place.builder() and passed in Intents.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class Place implements Parcelable {
    private String id;
    private String name;
    private String address;
    private LatLng latLng;

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            Place place = new Place();
            place.id = in.readString();
            place.name = in.readString();
            place.address = in.readString();
            place.latLng = in.readParcelable(LatLng.class.getClassLoader());
            return place;
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    public static class Builder {
        private final Place place = new Place();

        public Builder setId(String id) {
            place.id = id;
            return this;
        }

        public Builder setName(String name) {
            place.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            place.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            place.latLng = latLng;
            return this;
        }

        /**
         * Each call to build returns the same Place instance. A setter called after build
         * therefore changes a Place that was already handed out, whereas the Places SDK's builder
         * returns a separate, immutable Place.
         */
        public Place build() {
            return place;
        }
    }
}

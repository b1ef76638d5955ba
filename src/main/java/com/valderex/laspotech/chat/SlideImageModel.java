/*
 * Carries a title and a URL through an Intent as a Parcelable. The parcel constructor reads the
 * two strings back in the order writeToParcel writes them, title first and then url.
 */
package com.valderex.laspotech.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image handed to ImageViewerActivity in its "images" list: a title and a URL.
 */
public class SlideImageModel implements Parcelable {
    private String title;
    private String url;

    public SlideImageModel() {
    }

    /**
     * The read order must match writeToParcel. If either side were swapped, the URL would land in
     * title and the title in url.
     */
    protected SlideImageModel(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<SlideImageModel> CREATOR = new Creator<SlideImageModel>() {
        @Override
        public SlideImageModel createFromParcel(Parcel in) {
            return new SlideImageModel(in);
        }

        @Override
        public SlideImageModel[] newArray(int size) {
            return new SlideImageModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero because only two strings are written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }
}

/*
 * Describes one image by a url string and a boolean isUri flag, optionally with an id and a
 * coverPhoto string. The three constructors differ only in how many of these they fill; any left
 * out stay null until a setter supplies them. Implementing Serializable lets instances go through
 * Java serialization, since every field is a String or boolean.
 */
package com.valderex.laspotech.newTheme.helper;

import java.io.Serializable;

public class UpdateImageHelper implements Serializable {
    private String url;
    private boolean isUri;
    private String id;
    private String coverPhoto;

    public UpdateImageHelper(String url, boolean isUri) {
        this.url = url;
        this.isUri = isUri;
    }
    public UpdateImageHelper(String url, boolean isUri, String id,String coverPhoto) {
        this.url = url;
        this.isUri = isUri;
        this.id=id;
        this.coverPhoto=coverPhoto;
    }
    public UpdateImageHelper(String url, boolean isUri, String id) {
        this.url = url;
        this.isUri = isUri;
        this.id=id;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUri() {
        return isUri;
    }


    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUri(boolean uri) {
        isUri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds one parsed news reply made up of a status, a message and a list of News items. Gson fills
 * each item from the keys in its SerializedName annotations. News is a static nested class, so it
 * can be created and serialized without an enclosing response. Every accessor only reads or
 * replaces one field, and all values, dates and times included, are kept as text.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsDetailsResponse implements Serializable {
    @SerializedName("news")
    @Expose
    private List<News> news = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<News> getNews() {
        return news;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Being static, a News can be built with new NewsDetailsResponse.News() and serialized on its
     * own, with no outer response attached.
     */
    public static class News implements Serializable {

        /**
         * Renaming this field does not change the JSON key, because the key comes only from the
         * annotation.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        /**
         * The two date fields come from separate keys, "news_date" and "news_date_full", and
         * neither is derived from the other here.
         */
        @SerializedName("news_date")
        @Expose
        private String newsDate;
        @SerializedName("news_date_full")
        @Expose
        private String newsDateFull;
        @SerializedName("news_description")
        @Expose
        private String newsDescription;
        @SerializedName("news_id")
        @Expose
        private String newsId;
        @SerializedName("news_publisher")
        @Expose
        private String newsPublisher;
        /**
         * The publisher logo is a separate string from the publisher name, and either one can be
         * null on its own.
         */
        @SerializedName("news_publisher_logo")
        @Expose
        private String newsPublisherLogo;
        /**
         * The status is kept as a string, so callers compare its text rather than a flag.
         */
        @SerializedName("news_status")
        @Expose
        private String newsStatus;
        /**
         * The time is stored as text next to the dates, and nothing here combines or parses them.
         */
        @SerializedName("news_time")
        @Expose
        private String newsTime;
        @SerializedName("news_title")
        @Expose
        private String newsTitle;
        /**
         * Stored as given, with no check that the string is a well-formed URL.
         */
        @SerializedName("news_url")
        @Expose
        private String newsUrl;
        @SerializedName("university_id")
        @Expose
        private String universityId;

        public String getCollageId() {
            return collageId;
        }

        public String getNewsDate() {
            return newsDate;
        }

        public String getNewsDateFull() {
            return newsDateFull;
        }

        public String getNewsDescription() {
            return newsDescription;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getNewsPublisher() {
            return newsPublisher;
        }

        public String getNewsPublisherLogo() {
            return newsPublisherLogo;
        }

        public String getNewsStatus() {
            return newsStatus;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public String getUniversityId() {
            return universityId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setNewsDate(String newsDate) {
            this.newsDate = newsDate;
        }

        public void setNewsDateFull(String newsDateFull) {
            this.newsDateFull = newsDateFull;
        }

        public void setNewsDescription(String newsDescription) {
            this.newsDescription = newsDescription;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsPublisher(String newsPublisher) {
            this.newsPublisher = newsPublisher;
        }

        public void setNewsPublisherLogo(String newsPublisherLogo) {
            this.newsPublisherLogo = newsPublisherLogo;
        }

        public void setNewsStatus(String newsStatus) {
            this.newsStatus = newsStatus;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

    }
}

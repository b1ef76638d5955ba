/*
 * Maps a reply with top-level status strings, several video and link strings, a slider list, and
 * an appmenu list of menu entries that may each hold sub-entries. Appmenu entries come either from
 * Gson parsing or from the ten-argument constructor, which lets code build an entry locally,
 * including an int icon value that no JSON key names. The only mutable state is the
 * new-notification flag on Appmenu, changed through setSetNewNotification.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeMenuResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("active_status")
    @Expose
    private String activeStatus;
    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;
    @SerializedName("appmenu")
    @Expose
    private List<HomeMenuResponse.Appmenu> appmenu = null;
    @SerializedName("chat_video")
    @Expose
    private String chatVideo;
    @SerializedName("festival_date")
    @Expose
    private String festivalDate;
    @SerializedName("setting_video")
    @Expose
    private String settingVideo;
    /**
     * The element type is SliderResponse.Slider, shared with that reply, so its field mapping is
     * defined there.
     */
    @SerializedName("slider")
    @Expose
    private List<SliderResponse.Slider> slider = null;
    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;
    /**
     * The upi_list value arrives as a single string rather than an array, so any splitting into
     * entries is left to the caller.
     */
    @SerializedName("upi_list")
    @Expose
    private String upiList;
    @SerializedName("view_status")
    @Expose
    private String viewStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public List<HomeMenuResponse.Appmenu> getAppmenu() {
        return appmenu;
    }

    public String getChatVideo() {
        return chatVideo;
    }

    public String getFestivalDate() {
        return festivalDate;
    }

    public String getSettingVideo() {
        return settingVideo;
    }

    public List<SliderResponse.Slider> getSlider() {
        return slider;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public String getUpiList() {
        return upiList;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    /**
     * A menu entry. It declares only a ten-argument constructor, so unless an InstanceCreator is
     * registered, Gson allocates instances without running any constructor. Fields whose keys are
     * missing then keep their default values.
     */
    public static class Appmenu implements Serializable {

        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;
        @SerializedName("appmenu_sub")
        @Expose
        private List<AppmenuSub> appmenuSub = null;
        @SerializedName("menu_click")
        @Expose
        private String menuClick;
        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;
        private int menuIconDrawable;
        @SerializedName("menu_sequence")
        @Expose
        private String menuSequence;
        @SerializedName("menu_title")
        @Expose
        private String menuTitle;
        @SerializedName("menu_title_search")
        @Expose
        private String menuTitleSearch;
        @SerializedName("tutorial_video")
        @Expose
        private String tutorialVideo;
        /**
         * Both this flag and is_set_new_notification below are primitive booleans, so a missing
         * key reads as false.
         */
        @SerializedName("is_new")
        @Expose
        private boolean isNew;
        @SerializedName("is_set_new_notification")
        @Expose
        private boolean isSetNewNotification;

        /**
         * The parameters do not follow field order. After appMenuId come title, click, icon and
         * sequence, then isNew, the tutorial video, the notification flag, the icon int and
         * finally the search title. Most are Strings, so swapped arguments still compile. The
         * appmenuSub list is not a parameter and stays null for entries built here.
         */
        public Appmenu(String appMenuId, String menuTitle, String menuClick, String menuIcon, String menuSequence, boolean isNew, String tutorialVideo, boolean isSetNewNotification, int menuIconDrawable, String menuTitleSearch) {
            this.appMenuId = appMenuId;
            this.menuTitle = menuTitle;
            this.menuClick = menuClick;
            this.menuIcon = menuIcon;
            this.menuSequence = menuSequence;
            this.isNew = isNew;
            this.tutorialVideo = tutorialVideo;
            this.isSetNewNotification = isSetNewNotification;
            this.menuIconDrawable = menuIconDrawable;
            this.menuTitleSearch = menuTitleSearch;
        }

        public List<AppmenuSub> getAppmenuSub() {
            return appmenuSub;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuTitleSearch() {
            return menuTitleSearch;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public boolean isSetNewNotification() {
            return isSetNewNotification;
        }

        /**
         * The one setter on Appmenu. It changes only this object, so a fresh parse brings back the
         * server's value.
         */
        public void setSetNewNotification(boolean isSetNewNotification) {
            this.isSetNewNotification = isSetNewNotification;
        }

        /**
         * A sub-entry of a menu entry. It has the same keys as Appmenu except nesting, the search
         * title, the icon int and the notification flag, and it has getters only.
         */
        public static class AppmenuSub implements Serializable {

            @SerializedName("app_menu_id")
            @Expose
            private String appMenuId;
            @SerializedName("menu_click")
            @Expose
            private String menuClick;
            @SerializedName("menu_icon")
            @Expose
            private String menuIcon;
            @SerializedName("menu_sequence")
            @Expose
            private String menuSequence;
            @SerializedName("menu_title")
            @Expose
            private String menuTitle;
            @SerializedName("tutorial_video")
            @Expose
            private String tutorialVideo;
            @SerializedName("is_new")
            @Expose
            private boolean isNew;

            public String getAppMenuId() {
                return appMenuId;
            }

            public String getMenuClick() {
                return menuClick;
            }

            public String getMenuIcon() {
                return menuIcon;
            }

            /**
             * The sequence comes as a string, so sorting by it numerically needs a parse; a plain
             * string sort would put 10 before 2.
             */
            public String getMenuSequence() {
                return menuSequence;
            }

            public String getMenuTitle() {
                return menuTitle;
            }

            public String getTutorialVideo() {
                return tutorialVideo;
            }

            public boolean isNew() {
                return isNew;
            }
        }
    }
}

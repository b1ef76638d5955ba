package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.HousieHistoryResultResponse;
import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.MyFacilityResponse;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.networkResponce.OccupationResponse;
import com.valderex.laspotech.networkResponce.OnlineTransactionResponse;
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.valderex.laspotech.networkResponce.PaymentGatewayResponse;
import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.networkResponce.ProfessionCategoryResponse;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.networkResponce.SecurityAlertAppResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.networkResponce.WalletResponse;
import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;
import com.valderex.laspotech.newTheme.newResponses.NewsDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.newResponses.PaymentsResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.newResponses.SearchResponse;
import com.valderex.laspotech.newTheme.newResponses.SemesterResponse;
import com.valderex.laspotech.offer.model.GetOfferCategory;
import com.valderex.laspotech.offer.model.GetStoreList;
import com.valderex.laspotech.offer.responses.CategoryListResponse;
import com.valderex.laspotech.offer.responses.StoreListResponse;
import com.valderex.laspotech.requestUserParking.ParkingDetailResponse;
import com.valderex.laspotech.requestUserParking.ParkingTypeResponse;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

/**
 * Retrofit generates this interface's implementation at runtime. None of the paths below starts
 * with a slash, so each one is resolved relative to the base URL's path. Every method returns an
 * RxJava 1 Single, which sends nothing until it is subscribed and sends a new request on each
 * subscription. For form calls, Retrofit leaves out any field whose value is null and writes the
 * remaining fields in parameter order.
 */
public interface RestCall {


    /**
     * The first field's name, not its value, is what sets this call apart. Its value is whatever
     * the caller passes in.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<SemesterResponse> getSemester(@Field("getSemester") String getSemester,
                                         @Field("collage_id") String collage_id,
                                         @Field("branch_id") String branch_id,
                                         @Field("university_id") String university_id);


    /**
     * The GetOfferCategory object is serialized by whichever converter the Retrofit instance was
     * built with, and the Content-Type header is fixed here. The token goes into Authorization
     * exactly as passed, so any scheme prefix must already be part of the string. A null token
     * drops the header.
     */
    @POST("category_list")
    @Headers("Content-Type: application/json")
    Single<CategoryListResponse> getOfferCategoryList(@Header("Authorization") String token,
                                                      @Body GetOfferCategory getOfferCategory);

    /**
     * Same pattern as the category call: a JSON body, the fixed content type, and the token placed
     * in Authorization unchanged.
     */
    @POST("stores_list")
    @Headers("Content-Type: application/json")
    Single<StoreListResponse> getOfferStoreList(@Header("Authorization") String token,
                                                @Body GetStoreList getStoreList);

    /**
     * Nine String fields in a fixed order: year_id comes last and semester_id sits before
     * class_id. A swapped argument still compiles and goes out under the wrong key.
     */
    @FormUrlEncoded
    @POST("syllabus_controller.php")
    Single<MyCoursesResponse> getMyCoursesData(@Field("getSyllabus") String getSyllabus,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("language_id") String language_id,
                                               @Field("year_id") String year_id);

    @FormUrlEncoded
    @POST("my_facility_controller.php")
    Single<MyFacilityResponse> getMyFacility(@Field("getFacility") String getFacility,
                                                      @Field("university_id") String university_id,
                                                      @Field("collage_id") String collage_id,
                                                      @Field("student_id") String student_id,
                                                      @Field("language_id ") String language_id);




    /**
     * The Java parameter is named position, but the form key is pos1. The annotation decides what
     * is sent, not the parameter name. Ints go out as decimal text, so limit_feed 20 and position
     * 40 become "limit_feed=20&pos1=40".
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<TimelineResponse> getMyNewsFeed(@Field("getMyTimeline") String getMyTimeline,
                                          @Field("university_id") String university_id,
                                          @Field("student_id") String student_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("user_name") String user_name,
                                          @Field("limit_feed") int limit_feed,
                                          @Field("pos1") int position,
                                          @Field("language_id") String language_id);

    /**
     * This posts to the same file with the same fields as getOnlineTransaction. Only the action
     * key and the response type differ, so keep the two methods in step when a field changes.
     */
    @FormUrlEncoded
    @POST("wallet_controller.php")
    Single<WalletResponse> getMyTransaction(@Field("getTransaction") String getTransaction,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("country_code") String country_code,
                                            @Field("user_mobile") String user_mobile,
                                            @Field("branch_id") String branch_id);

    /**
     * This sends device and app details (version code, version name, model, brand) along with
     * user_token on the same form as the identity fields. All of them are Strings, so the caller
     * formats the version code as text.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<MyUnitResponse> getMyUnits(@Field("getMultiUnitsNew") String getMultiUnitsNew,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("country_code") String country_code,
                                      @Field("student_id") String student_id,
                                      @Field("user_token") String user_token,
                                      @Field("university_id") String university_id,
                                      @Field("app_version_code") String app_version_code,
                                      @Field("app_version_name") String app_version_name,
                                      @Field("phone_model") String phone_model,
                                      @Field("phone_brand") String phone_brand,
                                      @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<MyClassifiedItemsResponse> getMyclassifiedItems(@Field("getUserClassifiedItems") String getUserClassifiedItems,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("language_id") String language_id);

    /**
     * This shares news_feed_controller.php and TimelineResponse with getNotificationFeed. The two
     * calls differ only in the action key and in which fields they send.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<TimelineResponse> getNewsAdmin(@Field("getFeedFincasys") String getFeedFincasys,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id);

    @FormUrlEncoded
    @POST("news_controller.php")
    Single<NewsDetailsResponse> getNewsData(@Field("getNews") String getNews,
                        @Field("university_id") String university_id,
                        @Field("language_id") String language_id,
                        @Field("collage_id") String collage_id);

    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<NotesResponse> getNotes(@Field("getNotes") String getNotes,
                        @Field("university_id") String university_id,
                        @Field("student_id") String student_id,
                        @Field("language_id") String language_id);

    /**
     * device_type is sent as a plain String, and this call uses the same field order as
     * getPaymentGateWays and getPayments.
     */
    @FormUrlEncoded
    @POST("noticeBoardController.php")
    Single<NoticeBoardResponse> getNoticeBoard(@Field("getNotice") String getNotice,
                                      @Field("university_id") String university_id,
                                      @Field("year_id") String year_id,
                                      @Field("collage_id") String collage_id,
                                      @Field("branch_id") String branch_id,
                                      @Field("semester_id") String semester_id,
                                      @Field("class_id") String class_id,
                                      @Field("student_id") String student_id,
                                      @Field("device_type") String device_type,
                                      @Field("language_id") String language_id);

    /**
     * The last parameter's name differs from its key; the request carries it as language_id, as
     * the annotation says.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<NotificationResponse> getNotificationCount(@Field("getNotificationCount") String getNotificationCount,
                        @Field("student_id") String student_id,
                        @Field("read") String read,
                        @Field("university_id") String university_id,
                        @Field("collage_id") String collage_id,
                        @Field("branch_id") String branch_id,
                        @Field("language_id") String language_idv);

    /**
     * feed_id narrows this feed. Like getNewsAdmin, the result is parsed as a TimelineResponse.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<TimelineResponse> getNotificationFeed(@Field("getNotificationFeed") String getNotificationFeed,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id,
                                        @Field("branch_id") String branch_id,
                                        @Field("feed_id") String feed_id,
                                        @Field("language_id") String language_id);

    /**
     * read is a String field. Both this call and getNotificationCount send it to the same file
     * with different action keys.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<NotificationResponse> getNotificationList(@Field("getNotification") String getNotification,
                                          @Field("read") String read,
                                          @Field("university_id") String university_id,
                                          @Field("student_id") String student_id,
                                          @Field("year_id") String year_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("language_id") String language_id);

    /**
     * This is the six-argument getNotificationTimeline. It posts to
     * user_notification_controller.php, not to the timeline file used by the eight-argument
     * overload below.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<NotificationResponse> getNotificationTimeline(@Field("getNotificationTimeline") String getNotificationTimeline,
                                          @Field("student_id") String student_id,
                                          @Field("read") String read,
                                          @Field("university_id") String university_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("language_id") String language_id);

    /**
     * This shares its name with the six-argument method above, but it posts a different action key
     * to a different file and returns the same response type. Every parameter is a String, so only
     * the count (eight here, six there) decides which request a call sends.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<NotificationResponse> getNotificationTimeline(@Field("getTimelineNotification") String getTimelineNotification,
                                          @Field("university_id") String university_id,
                                          @Field("student_id") String student_id,
                                          @Field("class_id") String class_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<OccupationResponse> getOccupationList(@Field("searchBusiness") String searchBusiness,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("language_id") String language_id);

    /**
     * This mirrors getMyTransaction field for field, but sends getOnlineTransaction as the action
     * key and is read as an OnlineTransactionResponse.
     */
    @FormUrlEncoded
    @POST("wallet_controller.php")
    Single<OnlineTransactionResponse> getOnlineTransaction(@Field("getOnlineTransaction") String getOnlineTransaction,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id,
                                        @Field("country_code") String country_code,
                                        @Field("user_mobile") String user_mobile,
                                        @Field("branch_id") String branch_id);

    /**
     * new_primary_id and user_type are sent along with the student's own id.
     */
    @FormUrlEncoded
    @POST("family_controller.php")
    Single<FamilyMemberResponse> getOtherFamilyMember(@Field("getOtherFamilyMmeber") String getOtherFamilyMmeber,
                                                               @Field("university_id") String university_id,
                                                               @Field("student_id") String student_id,
                                                               @Field("new_primary_id") String new_primary_id,
                                                               @Field("user_type") String user_type,
                                                               @Field("branch_id") String branch_id,
                                                               @Field("language_id") String language_id);



    /**
     * The filter fields (category, sub-category, filter type, state, city) are all Strings. A null
     * in any of them leaves that key out of the request.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<OtherClassifiedItemsResponse> getOtherUserclassifiedItems(@Field("getOtherUserClassifiedItems") String getOtherUserClassifiedItems,
                                                                     @Field("university_id") String university_id,
                                                                     @Field("student_id") String student_id,
                                                                     @Field("category_id") String category_id,
                                                                     @Field("sub_category_id") String sub_category_id,
                                                                     @Field("filter_type") String filter_type,
                                                                     @Field("state_id") String state_id,
                                                                     @Field("city_id") String city_id,
                                                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ParcelResponse> getParcelList(@Field("getParcelList") String getParcelList,
                                         @Field("university_id") String university_id,
                                         @Field("branch_id") String branch_id,
                                         @Field("student_id") String student_id,
                                         @Field("language_id") String language_id);


    /**
     * This is a different endpoint and response type from getParkingDetail below. It is keyed by
     * branch rather than by a society_parking_id.
     */
    @FormUrlEncoded
    @POST("get_parking_detail_controller.php")
    Single<ParkingResponse> getParkigDetail(@Field("getMyParking") String getMyParking,
                                            @Field("university_id") String university_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("language_id") String language_id);


    /**
     * This shares parking_controller.php with getParkingType. The society_parking_id field selects
     * which parking entry is returned.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<ParkingDetailResponse> getParkingDetail(@Field("getParkingList") String getParkingList,
                                                   @Field("university_id") String university_id,
                                                   @Field("society_parking_id") String society_parking_id,
                                                   @Field("language_id") String language_id);

    /**
     * This sends only university and language. The action key is getBlockList, although the
     * response is read as a ParkingTypeResponse.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<ParkingTypeResponse> getParkingType(@Field("getBlockList") String getBlockList,
                                               @Field("university_id") String university_id,
                                               @Field("language_id") String language_id);

    /**
     * Unlike the other list calls, this one is multipart. Each RequestBody becomes one part, named
     * by its annotation and carrying whatever content type the caller gave that body. Callers must
     * therefore wrap every plain string value in a RequestBody themselves.
     */
    @Multipart
    @POST("penaltyController.php")
    Single<PenaltyResponse> getPenalty(@Part("getList") RequestBody getList,
                                       @Part("university_id") RequestBody university_id,
                                       @Part("student_id") RequestBody student_id,
                                       @Part("class_id") RequestBody class_id,
                                       @Part("language_id") RequestBody language_id);

    @FormUrlEncoded
    @POST("businessCategoryController.php")
    Single<ProfessionCategoryResponse> getProfessionCat(@Field("getCatgory") String getCatgory,
                                                        @Field("university_id") String university_id,
                                                        @Field("language_id") String language_id);

    /**
     * This is the profile_controller.php variant of getProfileData. Changing its fields has no
     * effect on the resident_data_update_controller.php call below, which uses the same key.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<ProfileDataResponse> getProfile(@Field("getProfileData") String getProfileData,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("collage_id") String collage_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("semester_id") String semester_id,
                                            @Field("class_id") String class_id,
                                            @Field("language_id") String language_id);


    /**
     * This sends the same action key as getProfile but to resident_data_update_controller.php, and
     * it is read as a NewMemberResponse. The argument order is also different: branch_id comes
     * before student_id, so a call copied from getProfile still compiles but puts values under the
     * wrong keys.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<NewMemberResponse> getProfileData(@Field("getProfileData") String getProfileData,
                                                @Field("branch_id") String branch_id,
                                                @Field("isSociety") String isSociety,
                                                @Field("student_id") String student_id,
                                                @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("settings_controller.php")
    Single<NewMemberResponse> getProfileSetting(@Field("getSettings") String getSettings,
                                                @Field("university_id") String university_id,
                                                @Field("student_id") String student_id,
                                                @Field("collage_id") String collage_id,
                                                @Field("branch_id") String branch_id,
                                                @Field("semester_id") String semester_id,
                                                @Field("class_id") String class_id,
                                                @Field("student_name") String student_name,
                                                @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("projects_controller.php")
    Single<ProjectShowcaseResponse> getProjects(@Field("getProjects") String getProjects,
                                    @Field("university_id") String university_id,
                                    @Field("student_id") String student_id,
                                    @Field("branch_id") String branch_id,
                                    @Field("collage_id") String collage_id,
                                    @Field("semester_id") String semester_id,
                                    @Field("class_id") String class_id,
                                    @Field("language_id") String language_id);

    /**
     * This sends student_id, whereas getPropertyDataOther on the same file does not. It is the
     * only one of the pair that can limit results to the calling student.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getPropertyData(@Field("getRentSell") String getRentSell,
                                                @Field("branch_id") String branch_id,
                                                @Field("student_id") String student_id,
                                                @Field("user_type") String user_type,
                                                @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * This posts to the same file as getPropertyData, with a different action key and no
     * student_id field.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getPropertyDataOther(@Field("getRentSellAll") String getRentSellAll,
                                             @Field("branch_id") String branch_id,
                                             @Field("user_type") String user_type,
                                             @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * user_id and userId are two separate form keys, and both are sent on every call. limit_chat
     * is an int and goes out as its decimal text, e.g. 50 becomes "limit_chat=50".
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<ChatResponse> getPrvChat(
            @Field("getPrvChatNew") String getPrvChatNew,
            @Field("user_id") String user_id,
            @Field("userId") String userId,
            @Field("university_id") String university_id,
            @Field("sentTo") String sentTo,
            @Field("isRead") String isRead,
            @Field("limit_chat") int limit_chat
    );

    /**
     * unread_count and limit_chat are ints sent as decimal text. The group call identifies the
     * caller by student_id and branch_id, whereas the one-to-one chat call uses user_id and
     * userId.
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<ChatResponse> getPrvChatGroup(
            @Field("getPrvChatNewDesc") String getPrvChatNewDesc,
            @Field("student_id") String student_id,
            @Field("branch_id") String branch_id,
            @Field("university_id") String university_id,
            @Field("sentTo") String sentTo,
            @Field("group_id") String group_id,
            @Field("read_flag") String read_flag,
            @Field("unread_count") int unread_count,
            @Field("limit_chat") int limit_chat
    );

    /**
     * This is the eight-string form of getReminder. If a parameter change left both overloads with
     * the same count of strings, the interface would no longer compile.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminder(@Field("getReminder") String getReminder,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("collage_id") String collage_id,
                                            @Field("semester_id") String semester_id,
                                            @Field("class_id") String class_id,
                                            @Field("language_id") String language_id);

    /**
     * This overloads getReminder with the same action field and endpoint. Java picks the overload
     * by argument count: four strings here, eight in the other. This short form sends no branch,
     * college, semester or class fields at all.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminder(@Field("getReminder") String getReminder,
                                      @Field("university_id") String university_id,
                                      @Field("student_id") String student_id,
                                      @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminderNotification(@Field("getReminderNotification") String getReminderNotification,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("reminder_text") String reminder_text,
                                               @Field("language_id") String language_id);

    /**
     * This is the nine-string overload of getReminderNotification. The five-string form above
     * sends the same action key without the branch, college, semester and class fields.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminderNotification(@Field("getReminderNotification") String getReminderNotification,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("reminder_text") String reminder_text,
                                               @Field("language_id") String language_id);

    /**
     * class_id comes first here, ahead of university_id. Since every argument is a String, a call
     * site that swaps them still compiles.
     */
    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<RequestResponse> getRequest(@Field("getRequest") String getRequest,
                                                 @Field("class_id") String class_id,
                                                 @Field("university_id") String university_id,
                                                 @Field("student_id") String student_id,
                                                 @Field("language_id") String language_id);

    /**
     * This posts to the same file as getRequest, plus request_id. The argument order matches
     * getRequest, with request_id placed before language_id.
     */
    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<RequestResponseDetail> getRequestDetail(@Field("getRequestDetail") String getRequestDetail,
                                           @Field("class_id") String class_id,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("request_id") String request_id,
                                           @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<ResourceTimingResponse1> getResourceTime(@Field("getSchedule") String getSchedule,
                                                   @Field("emp_id") String emp_id,
                                                   @Field("branch_id") String branch_id,
                                                   @Field("university_id") String university_id,
                                                   @Field("language_id") String language_id);

    /**
     * kbg_game_id picks which game's result history is returned for the student.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameResultHistoryResponse> getResult(@Field("getResult") String getResult,
                                   @Field("university_id") String university_id,
                                   @Field("student_id") String student_id,
                                   @Field("kbg_game_id") String kbg_game_id,
                                   @Field("language_id") String language_id);

    /**
     * This shares the getResult key with the KBG results call, but posts to housie_controller.php
     * with no game id.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieHistoryResultResponse> getResultHousie(@Field("getResult") String getResult,
                                                   @Field("university_id") String university_id,
                                                   @Field("student_id") String student_id,
                                                        @Field("language_id") String language_id);

    /**
     * This posts to the same file as getResultHousie. room_id and user_name are sent alongside the
     * student fields.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieRulesResponse> getRules(@Field("getRules") String getRules,
                                 @Field("university_id") String university_id,
                                 @Field("student_id") String student_id,
                                 @Field("room_id") String room_id,
                                         @Field("user_name") String user_name,
                                         @Field("language_id") String language_id);

    /**
     * limit_feed is an int sent as decimal text. Unlike getMyNewsFeed, this call sends no pos1 or
     * user_name.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<TimelineResponse> getSavedTimeline(@Field("getSavedTimeline") String getSavedTimeline,
                                    @Field("university_id") String university_id,
                                    @Field("student_id") String student_id,
                                    @Field("collage_id") String collage_id,
                                    @Field("branch_id") String branch_id,
                                    @Field("semester_id") String semester_id,
                                    @Field("class_id") String class_id,
                                    @Field("limit_feed") int limit_feed,
                                              @Field("language_id") String language_id);

    /**
     * search_keyword is sent as given and form URL encoded by Retrofit, so spaces and symbols need
     * no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("student_search.php")
    Single<SearchResponse> getSearchStudents(@Field("getStudents") String getStudents,
                                             @Field("university_id") String university_id,
                                             @Field("collage_id") String collage_id,
                                             @Field("search_keyword") String search_keyword,
                                             @Field("student_id") String student_id,
                                             @Field("language_id") String language_id);

    /**
     * This is the only call here that sends just the action key and language_id, with no
     * university or student field.
     */
    @FormUrlEncoded
    @POST("securityAlertAppListController.php")
    Single<SecurityAlertAppResponse> getSecurityAlertApp(@Field("getSecurityAlertApp") String getSecurityAlertApp,
                                                         @Field("language_id") String language_id);

    /**
     * transaction_amount is a String, so the amount is sent exactly as the caller formats it,
     * without numeric conversion.
     */
    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<PaymentGatewayResponse> getPaymentGateway(@Field("getMerchantDetailsNew") String getMerchantDetailsNew,
                                   @Field("balancesheet_id") String balancesheet_id,
                                   @Field("transaction_amount") String transaction_amount,
                                   @Field("university_id") String university_id,
                                   @Field("user_mobile") String user_mobile,
                                   @Field("student_id") String student_id,
                                   @Field("language_id") String language_id);

    /**
     * This is one of three actions on payment_controller.php; each is chosen by its own first
     * field name. The fields from university_id through language_id match getPayments in the same
     * order.
     */
    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<PaymentGatWayResponse> getPaymentGateWays(@Field("getPaymentGateWays") String getPaymentGateWays,
                                   @Field("university_id") String university_id,
                                   @Field("year_id") String year_id,
                                   @Field("collage_id") String collage_id,
                                   @Field("branch_id") String branch_id,
                                   @Field("semester_id") String semester_id,
                                   @Field("class_id") String class_id,
                                   @Field("student_id") String student_id,
                                   @Field("device_type") String device_type,
                                                     @Field("language_id") String language_id);

    /**
     * This uses the same field list and order as getPaymentGateWays, but sends the getPayments
     * action key and reads a PaymentsResponse.
     */
    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<PaymentsResponse> getPayments(
            @Field("getPayments") String getPayments,
            @Field("university_id") String university_id,
            @Field("year_id") String year_id,
            @Field("collage_id") String collage_id,
            @Field("branch_id") String branch_id,
            @Field("semester_id") String semester_id,
            @Field("class_id") String class_id,
            @Field("student_id") String student_id,
            @Field("device_type") String device_type,
            @Field("language_id") String language_id
    );
}

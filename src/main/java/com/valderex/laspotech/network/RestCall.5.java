package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainCategoryResponce;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.networkResponce.DocumentResponse;
import com.valderex.laspotech.networkResponce.ElectionResultResponse;
import com.valderex.laspotech.networkResponce.EmergencyContactResponse;
import com.valderex.laspotech.networkResponce.EmergencyResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.networkResponce.EmployeeAttendanceResponse;
import com.valderex.laspotech.networkResponce.EmployeeTypeResponse;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.ExpensesResponse;
import com.valderex.laspotech.networkResponce.FacilityResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.networkResponce.GalleryResponse;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.HousieGameInfoResponse;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponce;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.networkResponce.KBGQuestionResponse;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;
import com.valderex.laspotech.networkResponce.LanguageBySocietyResponse;
import com.valderex.laspotech.networkResponce.LanguageResponse;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.valderex.laspotech.networkResponce.MaintenanceDetailsResponse;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.networkResponce.MemberResponse;
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.networkResponce.PassResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.networkResponce.StaffResponse;
import com.valderex.laspotech.networkResponce.StaffTypeResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.newResponses.ElearningResponse;
import com.valderex.laspotech.newTheme.newResponses.IReportResponse;
import com.valderex.laspotech.newTheme.newResponses.ManagementDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;

import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

/**
 * Retrofit service for the form-encoded controller endpoints, resolved against the base URL of the
 * Retrofit instance that creates it. Each method returns an RxJava 1 Single that emits one parsed
 * response or an error, and with Retrofit's RxJava adapter the request is only sent on
 * subscription. Almost every argument is a String, so the compiler cannot catch two arguments
 * passed in the wrong order, and the field order differs from method to method. Methods that post
 * to the same controller differ mainly by the name of their first field. That key string is part
 * of the request and must not be edited as if it were a label. Retrofit leaves a field out of the
 * body when its argument is null.
 */
public interface RestCall {
    /**
     * Shares resident_complain_controller.php with getComplainCategory and getComplainDetail, and
     * the three differ by their first key.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> getComplain(@Field("getComplain") String getComplain,
                                     @Field("university_id") String university_id,
                                     @Field("student_id") String student_id,
                                     @Field("branch_id") String branch_id,
                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<ServiceProviderResponse> getLocalServiceProviders(
            @Field("getLocalServiceProviders") String action,
            @Field("university_id") String universityId,
            @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainCategoryResponce> getComplainCategory(
            @Field("getComplainCategory") String getComplainCategory,
            @Field("university_id") String university_id,
            @Field("language_id") String language_id);

    /**
     * The parameter named getComplain sends getComplainDetail, and complain_id picks the record.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> getComplainDetail(@Field("getComplainDetail") String getComplain,
                                       @Field("university_id") String university_id,
                                       @Field("student_id") String student_id,
                                       @Field("complain_id") String complain_id,
                                       @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getCountry(@Field("getCountries") String getCountries,
                                        @Field("language_id") String language_id);

    /**
     * The parameter is named getComplain, but the key sent is getEmpAttendNewDaily. The person is
     * identified by visitor_id, where getEmpAttend on the same controller uses emp_id.
     */
    @FormUrlEncoded
    @POST("employee_attendence_controller.php")
    Single<EmployeeAttendanceResponse> getDailyVisitorAttend(@Field("getEmpAttendNewDaily") String getComplain,
                                                             @Field("university_id") String university_id, @Field("branch_id") String branch_id, @Field("visitor_id") String visitor_id,
                                                             @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<DailyVisitorResponse> getDailyVisitorList(@Field("getDailyVisitorList") String getDailyVisitorList,
                                                     @Field("university_id") String university_id, @Field("student_id") String student_id,
                                                     @Field("country_id") String country_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<CommonResponse> getDeleteNotification(@Field("DeleteUserNotification") String DeleteUserNotification,
                                                 @Field("user_notification_id") String user_notification_id,
                                                 @Field("university_id")String university_id,
                                                 @Field("language_id") String language_id);
    /**
     * Overloads the method above by argument count only. Four Strings go to
     * user_notification_controller.php, nine go to timeline_controller.php under a different key.
     * Adding or removing a parameter on either can make a call site silently switch endpoint, or
     * make the two signatures clash.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<CommonResponse> getDeleteNotification(@Field("deleteTimelineNotification") String DeleteUserNotification,
                                                 @Field("university_id") String university_id,
                                                 @Field("student_id") String student_id,
                                                 @Field("class_id") String class_id,
                                                 @Field("collage_id") String collage_id,
                                                 @Field("semester_id") String semester_id,
                                                 @Field("branch_id") String branch_id,
                                                 @Field("notification_id") String notification_id,
                                                 @Field("language_id") String language_id);

    /**
     * Twelve String arguments follow the key. filter_date_from and filter_date_to sit between
     * student_id and user_type, so count positions carefully when calling.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<DiscussionResponse> getDiscussion(@Field("getDiscussion") String getDiscussion,
                                             @Field("university_id") String university_id,
                                             @Field("collage_id") String collage_id,
                                             @Field("branch_id") String branch_id,
                                             @Field("semester_id") String semester_id,
                                             @Field("class_id") String class_id,
                                             @Field("student_id") String student_id,
                                             @Field("filter_date_from") String filter_date_from,
                                             @Field("filter_date_to") String filter_date_to,
                                             @Field("user_type") String user_type,
                                             @Field("country_code") String country_code,
                                             @Field("user_mobile") String user_mobile,
                                             @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<DiscussionResponse> getDiscussionDetails(@Field("getDiscussionDetails") String getDiscussionDetails,
                                                    @Field("university_id") String university_id,
                                                    @Field("collage_id") String collage_id,
                                                    @Field("branch_id") String branch_id,
                                                    @Field("semester_id") String semester_id,
                                                    @Field("class_id") String class_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("discussion_forum_id") String discussion_forum_id,
                                                    @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("document_controller.php")
    Single<DocumentResponse> getDoc(@Field("getDoc") String getDoc,
                                    @Field("university_id") String university_id,
                                    @Field("collage_id") String collage_id,
                                    @Field("branch_id") String branch_id,
                                    @Field("semester_id") String semester_id,
                                    @Field("class_id") String class_id,
                                    @Field("student_id") String student_id,
                                    @Field("user_type") String user_type,
                                    @Field("language_id") String language_id);

    /**
     * Sends only three fields and no language_id, unlike its neighbours.
     */
    @FormUrlEncoded
    @POST("e_learing_controller.php")
    Single<ElearningResponse> getElearningData(@Field("geteLearning") String geteLearning,
                                               @Field("university_id") String university_id,
                                               @Field("collage_id") String collage_id);

    /**
     * election_id is the second argument and university_id the fifth, not the usual leading
     * position.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<VotingOptionResponse> getElectionOptions(@Field("getElectionOptionList") String getElectionOptionList,
                                                    @Field("election_id") String election_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("class_id") String class_id,
                                                    @Field("university_id") String university_id,
                                                    @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("election_controller.php")
    Single<ElectionResultResponse> getElectionResult(@Field("getElectionResult") String getElectionResult,
                                                     @Field("election_id") String election_id,
                                                     @Field("university_id") String university_id,
                                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<EmergencyContactResponse> getEmergencyContact(@Field("getEmergencyContact") String getEmergencyContact,
                                                         @Field("university_id") String university_id,
                                                         @Field("student_id") String student_id,
                                                         @Field("branch_id") String branch_id,
                                                         @Field("language_id") String language_id);

    /**
     * Same name as the method above, told apart only by argument count. Eight Strings go to
     * profile_controller.php and return ProfileDataResponse, while five go to
     * resident_data_update_controller.php. Keep the counts different.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<ProfileDataResponse> getEmergencyContact(@Field("getEmergencyContact") String getEmergencyContact,
                                                         @Field("university_id") String university_id,
                                                         @Field("student_id") String student_id,
                                                         @Field("collage_id") String collage_id,
                                                         @Field("branch_id") String branch_id,
                                                         @Field("semester_id") String semester_id,
                                                         @Field("class_id") String class_id,
                                                         @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<EmergencyResponse> getEmergencyList(@Field("getEmergencyNumber") String getEmergencyNumber,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("class_id") String class_id,
                                               @Field("language_id") String language_id);

    /**
     * The path is a .json file name, but the call is still a form POST carrying getEmoji.
     * getEmojiSticker posts the same key to emojiController.php together with a language.
     */
    @FormUrlEncoded
    @POST("emoji_response.json")
    Single<EmojiResponse> getEmoji(@Field("getEmoji") String getEmoji);

    @FormUrlEncoded
    @POST("emojiController.php")
    Single<EmojiResponse> getEmojiSticker(@Field("getEmoji") String getEmoji,
                                          @Field("language_id") String language_id);

    /**
     * Same controller as getDailyVisitorAttend, but selected by getEmpAttendNew and keyed by
     * emp_id.
     */
    @FormUrlEncoded
    @POST("employee_attendence_controller.php")
    Single<EmployeeAttendanceResponse> getEmpAttend(@Field("getEmpAttendNew") String getEmpAttendNew,
                                                    @Field("university_id") String university_id,
                                                    @Field("branch_id") String branch_id,
                                                    @Field("emp_id") String emp_id,
                                                    @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<EmployeeTypeResponse> getEmpType(@Field("getEmployeeType") String getEmployeeType,
                                            @Field("university_id") String university_id,
                                            @Field("language_id") String language_id);

    /**
     * emp_type_id comes before university_id, the opposite of getEmployeeByFilter.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<StaffResponse> getEmployee(@Field("getEmployee") String getEmployee,
                                      @Field("emp_type_id") String emp_type_id,
                                      @Field("university_id") String universitI_id,
                                      @Field("student_id") String student_id,
                                      @Field("branch_id") String branch_id,
                                      @Field("language_id") String language_id);

    /**
     * university_id comes before emp_type_id here, while getEmployee takes emp_type_id first, so
     * the two are easy to mix up at call sites.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<StaffResponse> getEmployeeByFilter(@Field("getEmployeeByFilter") String getEmployeeByFilter,
                                              @Field("university_id") String university_id,
                                              @Field("emp_type_id") String emp_type_id,
                                              @Field("schedule_day") String schedule_day,
                                              @Field("time_slot_id") String time_slot_id,
                                              @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("employee_type_controller.php")
    Single<StaffTypeResponse> getEmployeeType(@Field("getEmployeeType") String getEmployeeType,
                                              @Field("university_id") String university_id,
                                              @Field("language_id") String language_id);

    /**
     * The response is wanted as a raw String, not a parsed model, so the Retrofit instance needs a
     * converter that can produce String. It sends the same getCountries key as getCountry, but to
     * location_controller_enc.php.
     */
    @FormUrlEncoded
    @POST("location_controller_enc.php")
    Single<String> getEnctypt(@Field("getCountries") String getCountries,
                              @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("event_controller.php")
    Single<EventResponse> getEventDetail(@Field("getEventList") String getEventList,
                                         @Field("university_id") String university_id,
                                         @Field("class_id") String class_id,
                                         @Field("student_id") String student_id,
                                         @Field("language_id") String language_id);

    /**
     * The parameter is named getEventList, but the key sent is getEventDetails. getEventDetail
     * uses getEventList on the same controller.
     */
    @FormUrlEncoded
    @POST("event_controller.php")
    Single<EventDetailsDataResponse> getEventDetailSingle(@Field("getEventDetails") String getEventList,
                                                    @Field("university_id") String university_id,
                                                    @Field("class_id") String class_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("user_type") String user_type,
                                                    @Field("event_id") String event_id,
                                                    @Field("country_id") String country_id,
                                                    @Field("language_id") String language_id);

    /**
     * Also posts to event_controller.php with a parameter named getEventList, but the key sent is
     * getPassesDayWise.
     */
    @FormUrlEncoded
    @POST("event_controller.php")
    Single<PassResponse> getEventPasses(@Field("getPassesDayWise") String getEventList,
                                        @Field("university_id") String university_id,
                                        @Field("class_id") String class_id,
                                        @Field("student_id") String student_id,
                                        @Field("event_id") String event_id,
                                        @Field("event_attend_id") String event_attend_id,
                                        @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ExVisitorResponse> getExVisitorList(@Field("getExVisitorList") String getExVisitorList,
                                               @Field("university_id") String universityI_id,
                                               @Field("student_id") String student_id,
                                               @Field("language_id") String language_id);

    /**
     * balancesheet_id, month and year come before university_id. month and year are sent as
     * whatever strings the caller builds.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<ExpensesResponse> getExpenses(@Field("getExpenses") String getExpenses,
                                         @Field("balancesheet_id") String balancesheet_id,
                                         @Field("month") String month,
                                         @Field("year") String year,
                                         @Field("university_id") String university_id,
                                         @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityResponse> getFacilityList(@Field("getFacility") String getFacility,
                                             @Field("university_id") String university_id,
                                             @Field("language_id") String language_id);

    /**
     * isSociety is a boolean and is written in its string form, so the body holds isSociety=true
     * or isSociety=false. The first parameter is named getComplain, but the key actually sent is
     * getFamilymember, because only the annotation string reaches the server.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<FamilyMemberResponse> getFamily(@Field("getFamilymember") String getComplain,
                                           @Field("university_id") String universitI_id,
                                           @Field("student_id") String student_id,
                                           @Field("branch_id") String branch_id,
                                           @Field("floor_id") String floor_id,
                                           @Field("block_id") String block_id,
                                           @Field("member_status") String member_status,
                                           @Field("isSociety") boolean isSociety,
                                           @Field("language_id") String language_id);
    

    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<FloorUnitResponse> getFloorUnitList(@Field("getFloorandUnit") String getFloorandUnit,
                                               @Field("university_id") String university_id,
                                               @Field("block_id") String block_id,
                                               @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("event_gallery_controller.php")
    Single<GalleryResponse> getGallery(@Field("getGallery") String getGallery,
                                       @Field("university_id") String university_id,
                                       @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> getGroupListRecent(@Field("getGroupListRecent") String getGroupListRecent,
                                                       @Field("university_id") String university_id,
                                                       @Field("student_id") String student_id,
                                                       @Field("branch_id") String branch_id,
                                                       @Field("collage_id") String collage_id,
                                                       @Field("language_id") String language_id);

    /**
     * countryId, stateId and cityId go out under the underscore keys from the annotations, because
     * the Java names never reach the server.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<HomeMenuResponse> getHomeMenu(@Field("getAppMenu") String getAppMenu,
                                         @Field("university_id") String university_id,
                                         @Field("student_id") String student_id,
                                         @Field("branch_id") String branch_id,
                                         @Field("country_id") String countryId,
                                         @Field("state_id") String stateId,
                                         @Field("city_id") String cityId,
                                         @Field("device") String device,
                                         @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieGameInfoResponse> getHousieGameInfo(@Field("getGameNew") String getGameNew,
                                                     @Field("university_id") String university_id,
                                                     @Field("student_id") String student_id,
                                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("i_report_controller.php")
    Single<IReportResponse> getIReports(@Field("getIReports") String getIReports,
                                        @Field("university_id") String university_id,
                                        @Field("collage_id") String collage_id,
                                        @Field("branch_id") String branch_id,
                                        @Field("semester_id") String semester_id,
                                        @Field("class_id") String class_id,
                                        @Field("student_id") String student_id,
                                        @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieJoinRoomResponce> getJoinUsers(@Field("getJoinUsers") String getJoinUsers,
                                                @Field("university_id") String university_id,
                                                @Field("room_id") String room_id,
                                                @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataTransactionResponse> getKataCustomerTransaction(@Field("getTransaction") String getTransaction,
                                                                @Field("university_id") String university_id,
                                                                @Field("student_id") String student_id,
                                                                @Field("finbook_customer_id") String finbook_customer_id,
                                                                @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameListResponse> getKbg(@Field("getKbg") String getKbg,
                                       @Field("university_id") String university_id,
                                       @Field("student_id") String student_id,
                                       @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGQuestionResponse> getKbgQuestion(@Field("getKbgQuestion") String getKbgQuestion,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("kbg_game_id") String kbg_game_id,
                                               @Field("unit_name") String unit_name,
                                               @Field("user_full_name") String user_full_name,
                                               @Field("user_mobile") String user_mobile,
                                               @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataCustomerListResponse> getKhataCustomerList(@Field("getCustomer") String getCustomer,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("branch_id") String branch_id,
                                                           @Field("language_id") String language_id);

    /**
     * Only country_id is posted with getLanguageNew, with no university_id or language_id.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageResponse> getLanguage(@Field("getLanguageNew") String getLanguageNew,
                                         @Field("country_id") String country_id);

    /**
     * The key sent is checkLangugeModify, spelled exactly as in the annotation. Correcting the
     * spelling would change the key the server receives.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageBySocietyResponse> getLanguageBySociety(@Field("checkLangugeModify") String getLanguage,
                                         @Field("university_id") String university_id,
                                         @Field("language_id") String language_id);
    
    /**
     * With encoded = true, Retrofit inserts the path as given, without percent-encoding it.
     * Slashes in it stay segment separators, so "lang/en.json" is fetched relative to the base URL
     * as a two-segment path. The caller must escape any reserved characters itself. The body comes
     * back as Object, so its shape is whatever the configured converter produces.
     */
    @GET("{path}")
    Single<Object> getLanguageFile(@Path(value = "path", encoded = true) String path);
    
    /**
     * The response is typed as Object, so callers get the converter's generic representation and
     * must inspect its shape themselves.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<Object>  getLanguageValues(@Field("getLanguageValues") String getLanguageValues,
                                      @Field("language_id") String language_id);

  
    

    /**
     * Shares otp_controller_new.php with getLoginOTP. Here the distinguishing key is
     * user_verify_new_country, and it is the second parameter, after university_id. is_firebase is
     * sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<LoginResponse> getLogin(@Field("university_id") String university_id,
                                   @Field("user_verify_new_country") String user_verify_new_country,
                                   @Field("user_mobile") String user_mobile,
                                   @Field("country_code") String country_code,
                                   @Field("user_token") String user_token,
                                   @Field("device") String device,
                                   @Field("otp") String otp,
                                   @Field("is_firebase") boolean isFirebase,
                                   @Field("language_id") String language_id);

    /**
     * Unlike the other login calls, this one sends no university_id, language_id or country_code.
     * user_password is posted as an ordinary form field.
     */
    @FormUrlEncoded
    @POST("demo_login_controller.php")
    Single<LoginResponse> getLoginDemo(@Field("user_login") String user_login,
                                   @Field("user_mobile") String user_mobile,
                                   @Field("user_password") String user_password,
                                   @Field("user_token") String user_token,
                                   @Field("device") String device);

    /**
     * On otp_controller_new.php this request is selected by user_login_new, passed second after
     * university_id. is_firebase is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<CommonResponse> getLoginOTP(@Field("university_id") String university_id,
                                       @Field("user_login_new") String user_login_new,
                                       @Field("country_code") String country_code,
                                       @Field("otp_type") String otp_type,
                                       @Field("user_mobile") String user_mobile,
                                       @Field("is_firebase") boolean isFirebase,
                                       @Field("language_id") String language_id);

    /**
     * Posts only student_logout and student_id, with no university or language.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<CommonResponse> getLogoutData(@Field("student_logout") String student_logout,
                                         @Field("student_id") String student_id);

    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<LostFoundResponse> getLostFoundList(@Field("getListNew") String getListNew,
                                               @Field("university_id") String university_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("student_id") String student_id,
                                               @Field("language_id") String language_id);


    /**
     * branch_id comes before university_id here, the reverse of most methods in this interface.
     */
    @FormUrlEncoded
    @POST("maintenance_controller_new.php")
    Single<MaintenanceDetailsResponse> getMaintenanceDetails(@Field("getMaintenanceDetailsNew") String getMaintenanceDetailsNew,
                                                             @Field("branch_id") String branch_id,
                                                             @Field("university_id") String university_id,
                                                             @Field("maintenance_id") String maintenance_id,
                                                             @Field("student_id") String student_id,
                                                             @Field("receive_maintenance_id") String receive_maintenance_id,
                                                             @Field("language_id") String language_id);

    /**
     * Field order here is branch_id, month, university_id, year. Since all are Strings, passing
     * university_id in the second slot still compiles and sends it as month. The parameter is
     * named getLostFoundList, but the key sent is getMaintenanceNew.
     */
    @FormUrlEncoded
    @POST("maintenance_controller_new.php")
    Single<MaintenanceResponse> getMaintenanceList(@Field("getMaintenanceNew") String getLostFoundList,
                                                   @Field("branch_id") String branch_id,
                                                   @Field("month") String month,
                                                   @Field("university_id") String university_id,
                                                   @Field("year") String year,
                                                   @Field("language_id") String language_id);

    /**
     * language_id is the third argument here, before student_id, class_id and collage_id, whereas
     * elsewhere it comes last. The parameter named getAppMenu sends the key getManagementList.
     */
    @FormUrlEncoded
    @POST("management_controller.php")
    Single<ManagementDetailsResponse> getManagementData(@Field("getManagementList") String getAppMenu,
                                                        @Field("university_id") String university_id,
                                                        @Field("language_id") String language_id,
                                                        @Field("student_id") String student_id,
                                                        @Field("class_id") String class_id,
                                                        @Field("collage_id") String collage_id);



    /**
     * The parameter named getFamilymember sends getMembersNew. This call identifies the user by
     * my_id, not student_id.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<MemberResponse> getMemberList(@Field("getMembersNew") String getFamilymember,
                                         @Field("university_id") String university_id,
                                         @Field("my_id") String my_id,
                                         @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("create_group_controller.php")
    Single<StudentChatListResponse> getMemberListGroupAdd(@Field("getMemberListGroup") String getAppMenu,
                                                          @Field("university_id") String university_id,
                                                          @Field("branch_id") String branch_id,
                                                          @Field("userIds[]") List<String> userIds,
                                                          @Field("student_id") String student_id,
                                                          @Field("collage_id") String collage_id,
                                                          @Field("language_id") String language_id);

    /**
     * As in getMemberList, the key sent is getMembers rather than the parameter name, and the user
     * goes in my_id.
     */
    @FormUrlEncoded
    @POST("view_parking_list_controller_new1.php")
    Single<ParkingListResponse> getMemberParkingList(@Field("getMembers") String getFamilymember,
                                                     @Field("university_id") String university_id,
                                                     @Field("my_id") String my_id,
                                                     @Field("language_id") String language_id);
}

/*
 * Declares the app's HTTP API as a Retrofit interface, in which each method stands for one request
 * whose reply is converted into the declared response class and delivered through an RxJava 1
 * Single. All methods except one are POSTs to a script path resolved against the base URL of
 * whichever Retrofit instance creates this interface. Most send form fields (@FormUrlEncoded with
 * @Field); uploads use multipart (@Multipart with @Part); four offer calls send a JSON @Body with
 * an Authorization header; getLanguageFile is the only GET. Many methods post to the same script
 * and differ mainly in the name of one action field, usually the first, whose value is whatever
 * the caller passes. Nothing is sent until the Single is subscribed, null @Field, @Part and
 * @Header values are left out of the request, and same-named Java overloads are separate requests
 * chosen at compile time by argument count and types.
 */
package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ElectionResponse;
import com.valderex.laspotech.networkResponce.ElectionResultResponse;
import com.valderex.laspotech.networkResponce.FacilityAvailabilityResponse;
import com.valderex.laspotech.networkResponce.FacilityEndTimeResponse;
import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse;
import com.valderex.laspotech.networkResponce.FacilityMonthResponse;
import com.valderex.laspotech.networkResponce.FacilitystartTimeResponse;
import com.valderex.laspotech.networkResponce.GatekeeperListResponse;
import com.valderex.laspotech.networkResponce.MerchantResponse;
import com.valderex.laspotech.networkResponce.MyEventResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

import com.valderex.laspotech.networkResponce.AddReplyCommentResponse;
import com.valderex.laspotech.networkResponce.BalanceSheetCatResponse;
import com.valderex.laspotech.networkResponce.BalanceSheetRecodeResponse;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.networkResponce.BlockResponse;
import com.valderex.laspotech.networkResponce.BuildingDetailsResponse;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.networkResponce.ChildAlertResponse;
import com.valderex.laspotech.networkResponce.ChildSecurityResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.networkResponce.CommentResponse;
import com.valderex.laspotech.networkResponce.CommercialListResponse;
import com.valderex.laspotech.networkResponce.ComplainCategoryResponce;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.networkResponce.DocumentResponse;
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
import com.valderex.laspotech.networkResponce.FincasysTeamResponse;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.networkResponce.GalleryResponse;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.HousieGameInfoResponse;
import com.valderex.laspotech.networkResponce.HousieHistoryResultResponse;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponce;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponse;
import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.networkResponce.HousieWinnerResponse;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.networkResponce.KBGQuestionResponse;
import com.valderex.laspotech.networkResponce.KBGSubmitResultResponse;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.networkResponce.KhataReportResponse;
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;
import com.valderex.laspotech.networkResponce.LanguageBySocietyResponse;
import com.valderex.laspotech.networkResponce.LanguageResponse;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.valderex.laspotech.networkResponce.MaintenanceDetailsResponse;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.networkResponce.MemberResponse;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.MyFacilityResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.networkResponce.NearByServiceProviderResponse;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.networkResponce.OccupationResponse;
import com.valderex.laspotech.networkResponce.OnlineTransactionResponse;
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.valderex.laspotech.networkResponce.PassResponse;
import com.valderex.laspotech.networkResponce.PaymentGatewayResponse;
import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.networkResponce.ProfessionCategoryResponse;
import com.valderex.laspotech.networkResponce.ProfessionalDetailResponse;
import com.valderex.laspotech.networkResponce.ProfilePicResponse;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.networkResponce.SecurityAlertAppResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.networkResponce.Sos_Event_Response;
import com.valderex.laspotech.networkResponce.StaffResponse;
import com.valderex.laspotech.networkResponce.StaffTypeResponse;
import com.valderex.laspotech.networkResponce.SurveyListResponse;
import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.networkResponce.SurveyResultResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.networkResponce.UploadResponse;
import com.valderex.laspotech.networkResponce.UserPaymentData;
import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.networkResponce.VisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.networkResponce.WalletResponse;
import com.valderex.laspotech.networkResponce.newLoginResponse;
import com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.AssignmentResponse;
import com.valderex.laspotech.newTheme.newResponses.BranchResponse;
import com.valderex.laspotech.newTheme.newResponses.CampusAttendanceResponse;
import com.valderex.laspotech.newTheme.newResponses.CollegeResponse;
import com.valderex.laspotech.newTheme.newResponses.ElearningResponse;
import com.valderex.laspotech.newTheme.newResponses.IReportResponse;
import com.valderex.laspotech.newTheme.newResponses.ManagementDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.MyActivityResponse;
import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;
import com.valderex.laspotech.newTheme.newResponses.NewsDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.newResponses.PaymentsResponse;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.newResponses.SearchResponse;
import com.valderex.laspotech.newTheme.newResponses.SemesterResponse;
import com.valderex.laspotech.newTheme.newResponses.SettingScreenResponse;
import com.valderex.laspotech.newTheme.newResponses.StreamResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;
import com.valderex.laspotech.newTheme.newResponses.SubjectListResponse;
import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse;
import com.valderex.laspotech.offer.model.GetOfferCategory;
import com.valderex.laspotech.offer.model.GetOfferList;
import com.valderex.laspotech.offer.model.GetStoreList;
import com.valderex.laspotech.offer.model.GetStoreOffer;
import com.valderex.laspotech.offer.responses.CategoryListResponse;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;
import com.valderex.laspotech.offer.responses.StoreListResponse;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;
import com.valderex.laspotech.requestUserParking.ParkingDetailResponse;
import com.valderex.laspotech.requestUserParking.ParkingTypeResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface RestCall {




    /**
     * Form-posts approveFamilyMember to family_controller.php with the student's id, the parent's
     * id and name, and the university, branch and language. Each String is sent under its
     * annotated key in the order listed, and a null argument is dropped from the body rather than
     * sent as an empty value. The reply is the generic CommonResponse.
     */
    @FormUrlEncoded
    @POST("family_controller.php")
    Single<CommonResponse> APPROVE_MEMBER_FAMILY(@Field("approveFamilyMember") String approveFamilyMember,
                                                  @Field("student_id") String student_id,
                                                  @Field("parent_id") String parent_id,
                                                  @Field("parent_name") String parent_name,
                                                  @Field("university_id") String university_id,
                                                  @Field("branch_id") String branch_id,
                                                  @Field("language_id") String language_id);


    /**
     * Posts acceptVisitor to user_visitor_controller.php. HoldVisitors, RejectVisitors and
     * DeleteVisitors post to the same script with nearly the same identity keys, but in a
     * different parameter order, so arguments copied between these calls must be rearranged to
     * match each declaration. getVisitorData sends these same six keys in this same order under
     * getVisitorStatus.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> AcceptVisitors(@Field("acceptVisitor") String acceptVisitor,
                                           @Field("visitor_id") String visitor_id,
                                           @Field("student_id") String student_id,
                                           @Field("university_id") String university_id,
                                           @Field("user_name") String user_name,
                                           @Field("block_id") String block_id,
                                           @Field("visitor_name") String visitor_name,
                                           @Field("language_id") String language_id);


    /**
     * Sends addElectionVote with two separate student keys: student_id, the caller, and
     * election_student_id, a second student row tied to the election. Both are plain Strings, so
     * passing them the wrong way round still produces a well-formed request with the two roles
     * reversed. The election_id key is the same one taken by the other election_controller.php
     * calls.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<CommonResponse> AddElectionvote(@Field("addElectionVote") String addElectionVote,
                                            @Field("election_id") String election_id,
                                            @Field("student_id") String student_id,
                                            @Field("class_id") String class_id,
                                            @Field("university_id") String university_id,
                                            @Field("election_student_id") String election_student_id,
                                            @Field("language_id") String language_id);

    /**
     * Posts addRating to employee_schedule_controller.php, the script that also takes addSchedule,
     * getSchedule and deleteSchedule. rating_star travels as text, so the caller formats the
     * number itself; for example, a rating of 4 is sent exactly as the string "4". A null
     * rating_msg drops that key.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<CommonResponse> AddRating(@Field("addRating") String addRating,
                                      @Field("university_id") String university_id,
                                      @Field("emp_id") String emp_id,
                                      @Field("branch_id") String branch_id,
                                      @Field("rating_star") String rating_star,
                                      @Field("rating_msg") String rating_msg,
                                      @Field("student_id") String student_id,
                                      @Field("language_id") String language_id);

    /**
     * Unlike AddElectionvote, the chosen answer goes in voting_option_id, and the poll is
     * identified by voting_id rather than election_id. GetPollRsult and getVotingOptions key on
     * the same voting_id on voting_list_controller.php.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<CommonResponse> AddVoting(@Field("addVote") String addVote,
                                      @Field("voting_id") String voting_id,
                                      @Field("class_id") String class_id,
                                      @Field("university_id") String university_id,
                                      @Field("voting_option_id") String voting_option_id,
                                      @Field("student_id") String student_id,
                                      @Field("language_id") String language_id);


    /**
     * Posts cancelAttend to event_controller.php with event_id and event_attend_id. delAttendList
     * sends the same action key to the same script but with user_name instead of student_id and
     * without event_attend_id, so one action key leaves the app with two different field sets.
     */
    @FormUrlEncoded
    @POST("event_controller.php")
    Single<CommonResponse> CancelPasses(@Field("cancelAttend") String cancelAttend,
                                         @Field("university_id") String university_id,
                                         @Field("student_id") String student_id,
                                         @Field("class_id") String class_id,
                                         @Field("event_id") String event_id,
                                         @Field("event_attend_id") String event_attend_id,
                                         @Field("language_id") String language_id);

    /**
     * The first of the facility booking checks on facility_controller.php: checkAvailiity carries
     * facility_type, book_date, no_of_person and no_of_months, all as text, and the reply is
     * parsed as FacilityAvailabilityResponse. Any of these passed as null is left out, so the body
     * holds only the keys the caller filled.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityAvailabilityResponse> CheckFacilityAvailiity(@Field("checkAvailiity") String checkAvailiity,
                                               @Field("university_id") String university_id,
                                               @Field("facility_id") String facility_id,
                                                @Field("facility_type") String facility_type,
                                               @Field("book_date") String book_date,
                                                @Field("no_of_person") String no_of_person,
                                                @Field("no_of_months") String no_of_months,
                                                @Field("language_id") String language_id);

    /**
     * Posts checkFacilityDate for one book_date and parses FacilitystartTimeResponse.
     * CheckFacilityStartTime below sends the same four identifying keys plus
     * booking_start_time_days and is read as FacilityEndTimeResponse, so the two reply types come
     * from the same field set with one added key.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilitystartTimeResponse> CheckFacilityDate(@Field("checkFacilityDate") String checkFacilityDate,
                                                              @Field("university_id") String university_id,
                                                              @Field("facility_id") String facility_id,
                                                              @Field("facility_type") String facility_type,
                                             @Field("book_date") String book_date,
                                             @Field("language_id") String language_id);


    /**
     * Sends CheckFacilityDate's keys plus booking_start_time_days under checkFacilityTime.
     * GetFacilityMonthList sends this key again together with booking_end_time_days, so the three
     * checks together carry a book_date, a start value and an end value.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityEndTimeResponse> CheckFacilityStartTime(@Field("checkFacilityTime") String checkFacilityTime,
                                                  @Field("university_id") String university_id,
                                                  @Field("facility_id") String facility_id,
                                                  @Field("facility_type") String facility_type,
                                                  @Field("book_date") String book_date,
                                                  @Field("booking_start_time_days") String booking_start_time_days,
                                                  @Field("language_id") String language_id);
    /**
     * The wire key is deleteEmergencyContact; the Java parameter name addEmergencyContact never
     * reaches the request. This five-argument overload posts to
     * emergency_numbber_list_controller.php and returns CommonResponse. The nine-argument overload
     * below is a different request with a different action key, id key and reply type.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<CommonResponse> DELETE_EMERGENCY_NUMBER(@Field("deleteEmergencyContact") String addEmergencyContact,
                                               @Field("student_id") String student_id,
                                               @Field("university_id") String university_id,
                                               @Field("emergencyContact_id") String emergencyContact_id,
                                               @Field("language_id") String language_id);


    /**
     * Nine-argument overload: posts deleteContact with emergency_id and the full university,
     * collage, semester and branch scope, and parses ProfileDataResponse, the same class
     * getProfile and the eight-argument getEmergencyContact return. The parameter spelled
     * oniversity_id is still sent under university_id.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<ProfileDataResponse> DELETE_EMERGENCY_NUMBER(@Field("deleteContact") String deleteContact,
                                                        @Field("university_id") String oniversity_id,
                                                        @Field("student_id") String student_id,
                                                        @Field("emergency_id") String emergency_id,
                                                        @Field("class_id") String class_id,
                                                        @Field("collage_id") String collage_id,
                                                        @Field("semester_id") String semester_id,
                                                        @Field("branch_id") String branch_id,
                                                        @Field("language_id") String language_id);


    /**
     * Posts to resident_register_controller.php, not family_controller.php where
     * APPROVE_MEMBER_FAMILY and updateFamilyMember post. member_status is sent as given, and a
     * null leaves the key out entirely.
     */
    @FormUrlEncoded
    @POST("resident_register_controller.php")
    Single<CommonResponse> DELETE_MEMBER_FAMILY(@Field("deleteFamilyMember") String deleteFamilyMember,
                                                 @Field("student_id") String student_id,
                                                 @Field("parent_id") String parent_id,
                                                 @Field("university_id") String university_id,
                                                 @Field("member_status") String member_status,
                                                 @Field("language_id") String language_id);


    /**
     * Sends deleteDailyVisitor with branch_id and visitor_id; the wire key comes from the
     * annotation, not from the parameter name DeleteDailyVisitors. The same visitor_id key is sent
     * by muteNotification and getDailyVisitorAttend.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> DeleteDailyVisitors(@Field("deleteDailyVisitor") String DeleteDailyVisitors,
                                         @Field("branch_id") String branch_id,
                                         @Field("student_id") String student_id,
                                         @Field("visitor_id") String visitor_id,
                                               @Field("university_id") String university_id,
                                               @Field("language_id") String language_id);

    /**
     * The action key is spelled DeleteUserNotificationAllTimline and is sent exactly as written.
     * deleteAllNotification posts DeleteUserNotificationAll to the same script and adds branch_id,
     * so the two calls differ by one key and one field.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<CommonResponse> DeleteUserNotificationAllTimline(@Field("DeleteUserNotificationAllTimline") String DeleteUserNotificationAllTimline,
                                                            @Field("student_id") String student_id,
                                                            @Field("university_id") String university_id,
                                                            @Field("language_id") String language_id);


    /**
     * Carries the same identity keys as HoldVisitors and RejectVisitors except block_id. user_name
     * and visitor_name are adjacent Strings, and swapping them at a call site would still compile
     * and send each value under the other key.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> DeleteVisitors(@Field("deleteVisitor") String deletevisitors,
                                                 @Field("visitor_id") String visitor_id,
                                                 @Field("student_id") String student_id,
                                                 @Field("user_name") String user_name,
                                                 @Field("visitor_name") String visitor_name,
                                                 @Field("university_id") String university_id,
                                                 @Field("language_id") String language_id);

    /**
     * Posts getElectionListNew with the student's whole academic scope and member_status, and
     * parses ElectionResponse. The other election_controller.php calls in this interface all key
     * on election_id, which is sent here as one of the list's fields.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<ElectionResponse> GetElectionDetails(@Field("getElectionListNew") String getElectionListNew,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("class_id") String class_id,
                                                @Field("collage_id") String collage_id,
                                                @Field("branch_id") String branch_id,
                                                @Field("semester_id") String semester_id,
                                                @Field("member_status") String member_status,
                                                @Field("language_id") String language_id);

    /**
     * The action key sent is ApplyStatus, not the parameter name getElectionStatus. Like
     * SubmitNomination's ApplyForNomination, it begins with a capital letter and is sent exactly
     * as written. The reply is only a CommonResponse.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<CommonResponse> GetElectionStatus(@Field("ApplyStatus") String getElectionStatus,
                                                @Field("election_id") String election_id,
                                                @Field("student_id") String student_id,
                                                @Field("class_id") String class_id,
                                                @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * Posts getFullFacilityDetailsNewTax for one facility_id, sending the user's student_name and
     * collage_id along with the ids, and parses FacilityFullDetailsResponse. facility_id is the
     * same key the other facility_controller.php calls take.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityFullDetailsResponse> GetFacilityDetails(@Field("getFullFacilityDetailsNewTax") String getFullFacilityDetailsNewTax,
                                 @Field("university_id") String university_id,
                                 @Field("facility_id") String facility_id,
                                                           @Field("student_name") String student_name,
                                                           @Field("student_id") String student_id,
                                                           @Field("collage_id") String collage_id,
                                                           @Field("language_id") String language_id);

    /**
     * Posts checkFacilityMonth, which combines book_date and no_of_person with both
     * booking_start_time_days and booking_end_time_days. paymentTransactions later uses its own
     * camel-case keys, bookingStartTimeDays and bookingEndTimeDays, so these snake-case names do
     * not carry over to that call.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityMonthResponse> GetFacilityMonthList(@Field("checkFacilityMonth") String checkFacilityMonth,
                                                           @Field("university_id") String university_id,
                                                           @Field("facility_id") String facility_id,
                                                       @Field("facility_type") String facility_type,
                                                       @Field("book_date") String book_date,
                                                           @Field("no_of_person") String no_of_person,
                                                       @Field("booking_start_time_days") String booking_start_time_days,
                                                       @Field("booking_end_time_days") String booking_end_time_days,
                                                       @Field("language_id") String language_id);

    /**
     * Sends getRecentChatMember; the parameter is named getMemberList, but that name never leaves
     * Java. The reply class StudentChatListResponse is shared with GetSecurityListChatNew,
     * GetStudentChatListList, getGroupListRecent and getMemberListGroupAdd.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> GetMemberListRecent(@Field("getRecentChatMember") String getMemberList,
                                                  @Field("university_id") String university_id,
                                                  @Field("student_id") String student_id,
                                                        @Field("user_type") String user_type,
                                                        @Field("branch_id") String branch_id,
                                                        @Field("collage_id") String collage_id,
                                                        @Field("language_id") String language_id);

    /**
     * Sends getVotingResult and parses ElectionResultResponse, the same class getElectionResult
     * returns, so poll and election results share one reply shape. Only voting_id, university and
     * language are sent, with no student identity.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<ElectionResultResponse> GetPollRsult(@Field("getVotingResult") String getElectionStatus,
                                             @Field("voting_id") String voting_id,
                                             @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * The action key is getekeeperList and the reply is GatekeeperListResponse.
     * GetSecurityListChatNew sends getekeeperListNew with identical fields and is parsed as
     * StudentChatListResponse, so the action key alone decides which reply class the caller gets.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<GatekeeperListResponse> GetSecurityList(@Field("getekeeperList") String getekeeperList,
                                                   @Field("university_id") String university_id,
                                                   @Field("student_id") String student_id,
                                                   @Field("branch_id") String branch_id,
                                                   @Field("language_id") String language_id);

    /**
     * Sends the same four ids as GetSecurityList under getekeeperListNew. The distinct action key
     * and the StudentChatListResponse reply type are the only differences between the two
     * requests.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> GetSecurityListChatNew(@Field("getekeeperListNew") String getekeeperListNew,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("branch_id") String branch_id,
                                                           @Field("language_id") String language_id);

    /**
     * Sends getMemberList with group_id and user_type between branch_id and student_id. Either can
     * be null, which drops that key from the form body rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> GetStudentChatListList(@Field("getMemberList") String getMemberList,
                                                       @Field("university_id") String university_id,
                                                       @Field("branch_id") String branch_id,
                                                           @Field("group_id") String group_id,
                                                           @Field("user_type") String user_type,
                                                           @Field("student_id") String student_id,
                                                           @Field("collage_id") String collage_id,
                                                           @Field("language_id") String language_id);


    /**
     * Sends holdVisitor with the same eight keys, in the same order, as RejectVisitors. Here
     * block_id comes after visitor_name and before university_id, whereas AcceptVisitors puts it
     * before visitor_name, so positional arguments differ between these look-alike calls.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> HoldVisitors(@Field("holdVisitor") String HoldVisitors,
                                     @Field("visitor_id") String visitor_id,
                                     @Field("student_id") String student_id,
                                     @Field("user_name") String user_name,
                                     @Field("visitor_name") String visitor_name,
                                     @Field("block_id") String block_id,
                                     @Field("university_id") String university_id,
                                    @Field("language_id") String language_id);

    /**
     * Posts getMerchantDetails with balancesheet_id and block_id and parses MerchantResponse.
     * getPaymentGateway reaches payment_controller.php with getMerchantDetailsNew and also sends
     * transaction_amount and student identity, so the two lookups take different inputs.
     */
    @FormUrlEncoded
    @POST("payumoney_controller.php")
    Single<MerchantResponse> MerchantDetails(@Field("getMerchantDetails") String getMerchantDetails,
                                      @Field("university_id") String university_id,
                                      @Field("balancesheet_id") String balancesheet_id,
                                      @Field("block_id") String block_id,
                                             @Field("language_id") String language_id);


    /**
     * Posts getMyBooking and parses MyEventResponse. CancelPasses and getEventPasses take an
     * event_attend_id on the same script, while getEventDetail and getEventDetailSingle read
     * events without that key.
     */
    @FormUrlEncoded
    @POST("event_controller.php")
    Single<MyEventResponse> MyEvent(@Field("getMyBooking") String getMyBooking,
                                     @Field("university_id") String university_id,
                                     @Field("student_id") String student_id,
                                     @Field("class_id") String class_id,
                                     @Field("user_type") String user_type,
                                    @Field("language_id") String language_id);


    /**
     * Has the same field set and order as HoldVisitors apart from the action key rejectVisitor. An
     * argument list written for one of the two can therefore be reused for the other only because
     * both declare the keys in the same sequence.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> RejectVisitors(@Field("rejectVisitor") String RejectVisitors,
                                    @Field("visitor_id") String visitor_id,
                                    @Field("student_id") String student_id,
                                    @Field("user_name") String user_name,
                                    @Field("visitor_name") String visitor_name,
                                    @Field("block_id") String block_id,
                                          @Field("university_id") String university_id,
                                          @Field("language_id") String language_id);

    /**
     * Sends parkingAdd with block, floor, branch, student, vehicle_no, parking_id, user_full_name,
     * parking_name and society_parking_id, 12 keys in all. addParking sends the same action key
     * with only 7 keys and a different floor and block order, so one action leaves the app in two
     * shapes.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<CommonResponse> RequestForParking(@Field("parkingAdd") String parkingAdd,
                                              @Field("university_id") String university_id,
                                              @Field("block_id") String block_id,
                                              @Field("floor_id") String floor_id,
                                              @Field("branch_id") String branch_id,

                                              @Field("student_id") String student_id,
                                              @Field("vehicle_no") String vehicle_no,
                                              @Field("parking_id") String parking_id,
                                              @Field("user_full_name") String user_full_name,
                                              @Field("parking_name") String parking_name,
                                             @Field("society_parking_id") String  society_parking_id,
                                             @Field("language_id") String language_id);

    /**
     * Sends ApplyForNomination with election_id, class_id and user_name. As with
     * GetElectionStatus, the capitalised action key is sent exactly as written, and the Java
     * parameter name applyForNomination has no effect on the wire.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<CommonResponse> SubmitNomination(@Field("ApplyForNomination") String applyForNomination,
                                             @Field("election_id") String election_id,
                                             @Field("student_id") String student_id,
                                             @Field("university_id") String university_id,
                                             @Field("class_id") String class_id,
                                             @Field("user_name") String user_name,
                                             @Field("language_id") String language_id);

    /**
     * The action key is acceptChild; the parameter is named addChildSecurityold. rejectChild and
     * getChildStatus send the same seven other keys in the same order, so the three requests
     * differ only by their action key and reply class.
     */
    @FormUrlEncoded
    @POST("child_security_controller.php")
    Single<CommonResponse> acceptChild(@Field("acceptChild") String addChildSecurityold,
                                     @Field("university_id") String university_id,
                                     @Field("child_security_id") String child_security_id,
                                     @Field("child_name") String child_name,
                                     @Field("user_name") String user_name,
                                     @Field("block_id") String block_id,
                                     @Field("student_id") String student_id,
                                          @Field("language_id") String language_id);

    /**
     * Multipart because of cheque_image, an unnamed MultipartBody.Part whose form name and
     * filename come from how the caller built it. Passing null skips that part entirely. The
     * maintenance, bill, penalty and balancesheet id parts behave the same way: a null RequestBody
     * means that part is simply not written into the body.
     */
    @Multipart
    @POST("payment_request_controller.php")
    Single<CommonResponse> addAlreadyPaidPayment(@Part("addRequest") RequestBody addRequest,
                                                 @Part("university_id") RequestBody university_id,
                                                 @Part("branch_id") RequestBody branch_id,
                                                 @Part("student_id") RequestBody student_id,
                                                 @Part("user_name") RequestBody user_name,
                                                 @Part("user_type") RequestBody user_type,
                                                 @Part("paid_for") RequestBody paid_for,
                                                 @Part("payment_amount") RequestBody payment_amount,
                                                 @Part("payment_date") RequestBody payment_date,
                                                 @Part("payment_type") RequestBody payment_type,
                                                 @Part("remark") RequestBody remark,
                                                 @Part("request_type") RequestBody request_type,
                                                 @Part("maintenance_id") RequestBody maintenance_id,
                                                 @Part("receive_maintenance_id") RequestBody receive_maintenance_id,
                                                 @Part("bill_master_id") RequestBody bill_master_id,
                                                 @Part("receive_bill_id") RequestBody receive_bill_id,
                                                 @Part("penalty_id") RequestBody penalty_id,
                                                 @Part("balancesheet_id") RequestBody balancesheet_id,
                                                 @Part("bank_name") RequestBody bank_name,
                                                 @Part("cheque_number") RequestBody cheque_number,
                                                 @Part("language_id") RequestBody language_id,
                                                 @Part MultipartBody.Part cheque_image);

    /**
     * Posts addExCabDelivery with visit, vehicle and validity keys plus update and visitor_id, the
     * same pair addExVisitor sends. leave_parcel_at_gate and no_of_parcel appear only here among
     * the visitor calls, and both are sent as whatever text the caller passes.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> addCabVisitor(@Field("addExCabDelivery") String addVisitors,
                                      @Field("branch_id") String branch_id,
                                      @Field("university_id") String university_id,
                                      @Field("student_id") String student_id,
                                      @Field("visitor_name") String visitor_name,
                                      @Field("visit_date") String visit_date,
                                      @Field("block_id") String block_id,
                                      @Field("floor_id") String floor_id,
                                      @Field("user_name") String user_name,
                                      @Field("country_code") String country_code,
                                      @Field("visitor_mobile") String visitor_mobile,
                                      @Field("visit_time") String visit_time,
                                      @Field("vehicle_no") String vehicle_no,
                                      @Field("visit_from") String visit_from,
                                      @Field("valid_till") String valid_till,
                                      @Field("visitor_type") String visitor_type,
                                      @Field("update") String update,
                                      @Field("visitor_id") String visitor_id,
                                      @Field("visitor_sub_type_id") String visitor_sub_type_id,
                                        @Field("leave_parcel_at_gate") String leave_parcel_at_gate,
                                     @Field("no_of_parcel") String no_of_parcel,
                                     @Field("language_id") String language_id);

    /**
     * Sends a text message to chat_controller.php with chat_id_reply, msg_by, msg_for and sent_to
     * as separate keys. msgType and location_lat_long let other message kinds use the same call.
     * Unlike most calls in this interface, no language_id is sent.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<CommonResponse> addChatMsg(@Field("addChat") String addChat,
                                      @Field("university_id") String university_id,
                                      @Field("chat_id_reply") String chat_id_reply,
                                      @Field("msg_by") String msg_by,
                                      @Field("msg_for") String msg_for,
                                      @Field("msg_data") String msg_data,
                                      @Field("sent_to") String sent_to,
                                      @Field("unit_name") String unit_name,
                                      @Field("user_profile") String user_profile,
                                      @Field("user_name") String user_name,
                                      @Field("block_name") String block_name,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("msgType") String msgType,
                                      @Field("location_lat_long") String location_lat_long,
                                      @Field("public_mobile") String public_mobile);

    /**
     * msg_data is typed Object, so Retrofit turns it into text with its string conversion, which
     * by default is toString(). Passing a collection therefore sends its toString form as one
     * value, not repeated fields. Group sends go to chat_controller_group.php and add branch_id,
     * group_id, group_name, group_icon, member_count and student_id.
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<CommonResponse> addChatMsgGroup(@Field("addChat") String addChat,
                                      @Field("university_id") String university_id,
                                      @Field("chat_id_reply") String chat_id_reply,
                                      @Field("msg_by") String msg_by,
                                      @Field("msg_for") String msg_for,
                                      @Field("msg_data") Object msg_data,
                                      @Field("sent_to") String sent_to,
                                      @Field("branch_id") String branch_id,
                                      @Field("group_id") String group_id,
                                      @Field("group_name") String group_name,
                                      @Field("group_icon") String group_icon,
                                      @Field("member_count") String member_count,
                                      @Field("msgType") String msgType,
                                      @Field("location_lat_long") String location_lat_long,
                                      @Field("public_mobile") String public_mobile,
                                      @Field("student_id") String student_id,
                                      @Field("unit_name") String unit_name);

    /**
     * Multipart: msg_data[] is a list of text parts and image_multipartMain a list of file parts.
     * Retrofit writes one part per element in list order, so an empty list adds nothing. The
     * remaining keys match addChatMsg's, but without chat_id_reply, msgType or location_lat_long.
     */
    @Multipart
    @POST("chat_controller.php")
    Single<CommonResponse> addChatWithImg(@Part("addChatWithImg") RequestBody addChat,
                                           @Part("university_id") RequestBody university_id,
                                           @Part("msg_by") RequestBody msg_by,
                                           @Part("msg_for") RequestBody msgForBody,
                                           @Part("msg_data[]") List<RequestBody> msg_data_imagechat,
                                           @Part List<MultipartBody.Part> image_multipartMain,
                                           @Part("sent_to") RequestBody sent_to,
                                           @Part("unit_name") RequestBody unit_name,
                                           @Part("user_profile") RequestBody user_profile,
                                           @Part("user_name") RequestBody user_name,
                                           @Part("block_name") RequestBody block_name,
                                           @Part("user_mobile") RequestBody user_mobile,
                                           @Part("public_mobile") RequestBody public_mobile);
    /**
     * Has the same shape as addChatWithImg under addChatWithDoc, plus msgType, location_lat_long
     * and file_duration. file_duration is a RequestBody like the others, so a numeric length must
     * already be converted to text when the caller builds it; for example, 42 seconds is sent as
     * whatever string the caller wrapped.
     */
    @Multipart
    @POST("chat_controller.php")
    Single<CommonResponse> addChatWithDoc(@Part("addChatWithDoc") RequestBody addChat,
                                           @Part("university_id") RequestBody university_id,
                                           @Part("msg_by") RequestBody msg_by,
                                           @Part("msg_for") RequestBody msg_for,
                                           @Part("msg_data[]") List<RequestBody> msg_data_imagechat,
                                           @Part List<MultipartBody.Part> image_multipartMain,
                                           @Part("sent_to") RequestBody sent_to,
                                           @Part("unit_name") RequestBody unit_name,
                                           @Part("user_profile") RequestBody user_profile,
                                           @Part("user_name") RequestBody user_name,
                                           @Part("block_name") RequestBody block_name,
                                           @Part("user_mobile") RequestBody user_mobile,
                                           @Part("msgType") RequestBody msgType,
                                           @Part("location_lat_long") RequestBody location_lat_long,
                                           @Part("file_duration") RequestBody file_duration,
                                           @Part("public_mobile") RequestBody public_mobile);

    /**
     * Group variant posting addChatWithImg to chat_controller_group.php. Unlike the one-to-one
     * upload, it sends chat_id_reply and the group keys but no user_profile, user_name,
     * block_name, user_mobile or public_mobile.
     */
    @Multipart
    @POST("chat_controller_group.php")
    Single<CommonResponse> addChatMsgGroupWithImg(@Part("addChatWithImg") RequestBody addChat,
                                               @Part("university_id") RequestBody university_id,
                                               @Part("chat_id_reply") RequestBody chat_id_reply,
                                               @Part("msg_by") RequestBody msg_by,
                                               @Part("msg_for") RequestBody msgForBody,
                                               @Part("sent_to") RequestBody sent_to,
                                               @Part("branch_id") RequestBody branch_id,
                                               @Part("group_id") RequestBody group_id,
                                               @Part("group_name") RequestBody group_name,
                                               @Part("unit_name") RequestBody unit_name,
                                               @Part("group_icon") RequestBody group_icon,
                                               @Part("member_count") RequestBody member_count,
                                               @Part("msg_data[]") List<RequestBody> msg_data_imagechat,
                                               @Part List<MultipartBody.Part> image_multipartMain
    );

    /**
     * Carries both the group keys and the sender's profile keys, 22 parameters in all. The two
     * list parameters sit in the middle, so the positional arguments after image_multipartMain are
     * the sender fields (user_profile through public_mobile), not more group data.
     */
    @Multipart
    @POST("chat_controller_group.php")
    Single<CommonResponse> addChatMsgGroupWithDoc(@Part("addChatWithDoc") RequestBody addChat,
                                               @Part("university_id") RequestBody university_id,
                                               @Part("chat_id_reply") RequestBody chat_id_reply,
                                               @Part("msg_by") RequestBody msg_by,
                                               @Part("msg_for") RequestBody msg_for,
                                               @Part("sent_to") RequestBody sent_to,
                                               @Part("branch_id") RequestBody branch_id,
                                               @Part("group_id") RequestBody group_id,
                                               @Part("group_name") RequestBody group_name,
                                               @Part("unit_name") RequestBody unit_name,
                                               @Part("group_icon") RequestBody group_icon,
                                               @Part("member_count") RequestBody member_count,
                                               @Part("msg_data[]") List<RequestBody> msg_data_imagechat,
                                               @Part List<MultipartBody.Part> image_multipartMain,
                                               @Part("user_profile") RequestBody user_profile,
                                               @Part("user_name") RequestBody user_name,
                                               @Part("block_name") RequestBody block_name,
                                               @Part("user_mobile") RequestBody user_mobile,
                                               @Part("msgType") RequestBody msgType,
                                               @Part("location_lat_long") RequestBody location_lat_long,
                                               @Part("file_duration") RequestBody file_duration,
                                               @Part("public_mobile") RequestBody public_mobile);
    /**
     * child_security_id and update are sent with the child's data. child_photo_old carries a
     * previous photo name as a text part, while photo_multipart, when not null, is an uploaded
     * file; either can appear without the other, since a null part is skipped.
     */
    @Multipart
    @POST("child_security_controller.php")
    Single<CommonResponse> addChildSecurity(@Part("addChildSecurity") RequestBody addChildSecurity,
                                        @Part("child_security_id") RequestBody child_security_id,
                                        @Part("update") RequestBody update,
                                        @Part("university_id") RequestBody university_id,
                                        @Part("branch_id") RequestBody branch_id,
                                        @Part("block_id") RequestBody block_id,
                                        @Part("student_id") RequestBody student_id,
                                        @Part("user_name") RequestBody user_name,
                                        @Part("child_name") RequestBody child_name,
                                        @Part("exit_time") RequestBody exit_time,
                                        @Part("valid_till") RequestBody valid_till,
                                        @Part("child_photo_old") RequestBody child_photo_old,
                                        @Part MultipartBody.Part photo_multipart,
                                            @Part("language_id") RequestBody language_id);

    /**
     * image_multipart is a list of file parts, written one per element in list order; an empty
     * list posts the listing without any files. editClassifiedItem sends the same keys plus
     * classified_master_id and image_url_old.
     */
    @Multipart
    @POST("classified_controller.php")
    Single<CommonResponse> addClassifiedItems(@Part("addClassifiedItem") RequestBody addClassifiedItem,
                                              @Part("classified_category_id") RequestBody classified_category_id,
                                              @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
                                              @Part("university_id") RequestBody university_id,
                                              @Part("student_id") RequestBody student_id,
                                              @Part("collage_id") RequestBody collage_id,
                                              @Part("classified_add_title") RequestBody classified_add_title,
                                              @Part("classified_describe_selling") RequestBody classified_describe_selling,
                                              @Part("classified_brand_name") RequestBody classified_brand_name,
                                              @Part("classified_manufacturing_year") RequestBody classified_manufacturing_year,
                                              @Part("classified_features") RequestBody classified_features,
                                              @Part("classified_expected_price") RequestBody classified_expected_price,
                                              @Part List<MultipartBody.Part> image_multipart,
                                              @Part("student_name") RequestBody student_name,
                                              @Part("country_code") RequestBody country_code,
                                              @Part("product_type") RequestBody product_type,
                                              @Part("student_mobile") RequestBody student_mobile,
                                              @Part("language_id") RequestBody language_id);

    //add complain
    @Multipart
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> addComplain(@Part("addComplainNew") RequestBody add,
                                         @Part("university_id") RequestBody universityId,
                                         @Part("compalain_title") RequestBody complainTitle,
                                         @Part("complain_description") RequestBody complainDiscription,
                                         @Part("complain_status") RequestBody complainStatus,
                                         @Part("complain_assing_to") RequestBody assignTo,
                                         @Part("branch_id") RequestBody branchId,
                                         @Part("student_id") RequestBody studentId,
                                         @Part("user_name") RequestBody userName,
                                         @Part("complaint_category") RequestBody categoryTitle,
                                         @Part MultipartBody.Part photo,
                                         @Part MultipartBody.Part voice,
                                         @Part("language_id") RequestBody lang);


    /**
     * Sends getFeedback with feedback_msg and complain_id to user_resident_complain_controller.php
     * and parses ComplainCategoryResponce. rateFeedbackComplaint sends the same action key to
     * resident_complain_controller.php and adds rating_star and university_id, so the script path
     * is what separates the two.
     */
    @FormUrlEncoded
    @POST("user_resident_complain_controller.php")
    Single<ComplainCategoryResponce> addComplainFeedback(
            @Field("getFeedback") String getFeedback,
            @Field("feedback_msg") String msg,
            @Field("complain_id") String complainId);


    /**
     * Posts addComplain to local_service_provider_controller.php. The provider is identified by
     * local_service_provider_id, the key addRatingServiceProvider and getServiceProviderDetail
     * also use, while requestForCall uses local_service_provider_users_id instead.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<CommonResponse> addComplainServiceProvider(
            @Field("addComplain") String addComplain,
            @Field("university_id") String universityId,
            @Field("local_service_provider_id") String id,
            @Field("student_id") String studentId,
            @Field("user_name") String userName,
            @Field("country_code") String code,
            @Field("user_mobile") String mobile,
            @Field("comment") String comment,
            @Field("language_id") String languageId);



    /**
     * Sends setEmergencyContact with emergencyContact_id, person_name, person_mobile and relation.
     * The id key uses the same camel-cased spelling as the five-argument DELETE_EMERGENCY_NUMBER,
     * whereas the nine-argument delete sends emergency_id.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<EmergencyContactResponse> addContact(
            @Field("setEmergencyContact") String add,
            @Field("university_id") String universityId,
            @Field("student_id") String studentId,
            @Field("class_id") String classId,
            @Field("emergencyContact_id") String contactId,
            @Field("person_name") String name,
            @Field("person_mobile") String mobile,
            @Field("relation") String relation,
            @Field("language_id") String languageId);



    /**
     * Posts addTransaction to fin_book_controller.php, the same action key addPaymentTransaction
     * sends to payment_controller.php. amount and amount_type are text parts and images is a list
     * of file parts, so an amount like 250.50 arrives exactly as the string the caller wrapped,
     * with no rounding in this layer.
     */
    @Multipart
    @POST("fin_book_controller.php")
    Single<CommonResponse> addCustomerTransaction(@Part("addTransaction") RequestBody add,
                                               @Part("university_id") RequestBody universityId,
                                               @Part("student_id") RequestBody studentId,
                                               @Part("branch_id") RequestBody branchId,
                                               @Part("finbook_customer_id") RequestBody customerId,
                                               @Part("amount") RequestBody amount,
                                               @Part("amount_type") RequestBody amountType,
                                               @Part("remark") RequestBody remark,
                                               @Part List<MultipartBody.Part> images,
                                               @Part("language_id") RequestBody languageId);

    /**
     * Multipart so that a visitor photo can be sent in image. week_days, in_time and out_time are
     * single text parts, so any list of days is whatever one string the caller encodes.
     * editDailyVisitor sends the same keys under editDailyVisitor and adds visitor_id.
     */
    @Multipart
    @POST("user_visitor_controller.php")
    Single<CommonResponse> addDailyVisitor(@Part("addNewDailyVisitor") RequestBody addDailyVisitor,
                                           @Part("university_id") RequestBody universityId,
                                           @Part("floor_id") RequestBody floorId,
                                           @Part("block_id") RequestBody blockId,
                                           @Part("branch_id") RequestBody branchId,
                                           @Part("student_id") RequestBody studentId,
                                           @Part("visitor_name") RequestBody visitorName,
                                           @Part("country_code") RequestBody countryCode,
                                           @Part("visitor_mobile") RequestBody visitorMobile,
                                           @Part("visit_from") RequestBody visitFrom,
                                           @Part("valid_till") RequestBody validTill,
                                           @Part("vehicle_number") RequestBody vehicleNumber,
                                           @Part("in_time") RequestBody inTime,
                                           @Part("out_time") RequestBody outTime,
                                           @Part("week_days") RequestBody weekDays,
                                           @Part MultipartBody.Part image,
                                           @Part("visitor_sub_type_id") RequestBody subTypeId,
                                           @Part("language_id") RequestBody languageId);


    /**
     * Two unnamed file parts, image and d_o, are sent as the caller built them, and either may be
     * null and skipped. discussion_forum_for is also sent by addDiscussionComment.
     */
    @Multipart
    @POST("discussion_controller.php")
    Single<CommonResponse> addDiscussion(
            @Part("addDiscussion") RequestBody addDiscussion,
            @Part("university_id") RequestBody universityId,
            @Part("collage_id") RequestBody collageId,
            @Part("branch_id") RequestBody branchId,
            @Part("semester_id") RequestBody semesterId,
            @Part("class_id") RequestBody classId,
            @Part("student_id") RequestBody studentId,
            @Part("discussion_forum_title") RequestBody discussionForumTitle,
            @Part("discussion_forum_description") RequestBody discussionForumDescription,
            @Part("discussion_forum_for") RequestBody discussion_forum_for,
            @Part("user_name") RequestBody userName,
            @Part("user_type") RequestBody userType,
            @Part("country_code") RequestBody countryCode,
            @Part("user_mobile") RequestBody userMobile,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part d_o,
            @Part("language_id") RequestBody languageId);

    /**
     * The comment text key is comment_messaage, spelled exactly as sent, and addReplyComment
     * repeats it. This call also sends discussion_forum_for, user_type and the
     * country_code/user_mobile pair, which the reply call leaves out.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<CommonResponse> addDiscussionComment(
            @Field("addDiscussionComment") String addDiscussionComment,
                    @Field("university_id") String universityId,
                    @Field("collage_id") String collageId,
                    @Field("branch_id") String branchId,
                    @Field("semester_id") String semesterId,
                    @Field("class_id") String classId,
                    @Field("student_id") String studentId,
                    @Field("discussion_forum_id") String discussionForumId,
                    @Field("comment_messaage") String comment_messaage,
                    @Field("discussion_forum_for") String discussion_forum_for,
                    @Field("user_name") String userName,
                    @Field("user_type") String userType,
                    @Field("country_code") String countryCode,
                    @Field("user_mobile") String userMobile,
                    @Field("language_id") String languageId);



    /**
     * The title goes under ducument_name, exactly as spelled. The single document part may be
     * null, in which case only the text parts are posted.
     */
    @Multipart
    @POST("document_controller.php")
    Single<CommonResponse> addDoc(@Part("addDoc") RequestBody add,
                                  @Part("university_id") RequestBody universityId,
                                  @Part("collage_id") RequestBody collegeId,
                                  @Part("branch_id") RequestBody branchId,
                                  @Part("semester_id") RequestBody semesterId,
                                  @Part("class_id") RequestBody classId,
                                  @Part("student_id") RequestBody studentId,
                                  @Part("ducument_name") RequestBody documentName,
                                  @Part MultipartBody.Part document,
                                  @Part("document_type") RequestBody type,
                                  @Part("language_id") RequestBody languageId);



    /**
     * Uploads chat files to chat_controller_firebase.php under addChatDoc and parses
     * UploadResponse, the only reply of that class in this interface. deleteFileToServer posts to
     * the same script and names the files to remove in chat_doc_url[].
     */
    @Multipart
    @POST("chat_controller_firebase.php")
    Single<UploadResponse> addDocToServer(@Part("addChatDoc") RequestBody add,
                                          @Part("university_id") RequestBody universityId,
                                          @Part("student_id") RequestBody studentId,
                                          @Part List<MultipartBody.Part> image);

    /**
     * Sends both an upload part, image, and visitor_photo_old as text, plus update and visitor_id.
     * number_of_visitor is text, so a count of 3 is sent as the string "3" exactly as the caller
     * built it.
     */
    @Multipart
    @POST("user_visitor_controller.php")
    Single<CommonResponse> addExVisitor(@Part("addExVisitor") RequestBody addExVisitor,
                                        @Part("university_id") RequestBody universityId,
                                        @Part("floor_id") RequestBody floorId,
                                        @Part("block_id") RequestBody blockId,
                                        @Part("branch_id") RequestBody branchId,
                                        @Part("student_id") RequestBody studentId,
                                        @Part("visitor_name") RequestBody visitorName,
                                        @Part("country_code") RequestBody code,
                                        @Part("visitor_mobile") RequestBody visitorMobile,
                                        @Part("number_of_visitor") RequestBody exVisitorCount,
                                        @Part("visiting_reason") RequestBody visitingReason,
                                        @Part("visit_date") RequestBody date,
                                        @Part("visit_time") RequestBody time,
                                        @Part("user_name") RequestBody userName,
                                        @Part("update") RequestBody update,
                                        @Part("visitor_id") RequestBody visitorId,
                                        @Part("valid_till") RequestBody validTill,
                                        @Part MultipartBody.Part image,
                                        @Part("visitor_photo_old") RequestBody oldImageName,
                                        @Part("visitor_sub_type_id") RequestBody subTypeId,
                                        @Part("language_id") RequestBody languageId);



    /**
     * Form-encoded request posting setFamilymember to resident_data_update_controller.php.
     * addNewFamilyMember sends the same personal keys as multipart to family_controller.php and
     * adds gender and a document part, which this form-only call cannot carry.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<FamilyMemberResponse> addFamily(
            @Field("setFamilymember") String setFamilymember,
            @Field("university_id") String universityId,
            @Field("branch_id") String branchId,
            @Field("floor_id") String floorId,
            @Field("block_id") String blockId,
            @Field("student_id") String studentId,
            @Field("user_first_name") String fname,
            @Field("user_last_name") String lName,
            @Field("member_date_of_birth") String memberDob,
            @Field("member_relation") String memberRelation,
            @Field("user_status") String userStatus,
            @Field("user_mobile") String mobile,
            @Field("parent_id") String parentId,
            @Field("country_code") String code,
            @Field("member_status") String status,
            @Field("language_id") String languageId);


    /**
     * Nine-argument overload: sends commentFeed with feed_id, user_name and block_name. The
     * ten-argument overload below is a different request (addComment with timeline_id), and
     * because every argument is a String, Java tells the two apart only by argument count.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<CommentResponse> addFeedComment(
            @Field("commentFeed") String add,
            @Field("feed_id") String communication_id,
            @Field("msg") String msg,
            @Field("university_id") String universityId,
            @Field("student_id") String studentId,
            @Field("branch_id") String branchId,
            @Field("user_name") String userName,
            @Field("block_name") String blockName,
            @Field("language_id") String languageId);


    /**
     * Ten-argument overload keyed on timeline_id with the class, collage and semester scope.
     * replyFeedComment's eleven-argument form sends these same keys plus parent_comment_id, so a
     * reply is this request with one extra field.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<CommentResponse> addFeedComment(
            @Field("addComment") String add,
            @Field("university_id") String universityId,
            @Field("student_id") String studentId,
            @Field("class_id") String classId,
            @Field("collage_id") String collageId,
            @Field("semester_id") String semesterId,
            @Field("branch_id") String branchId,
            @Field("msg") String msg,
            @Field("timeline_id") String timelineId,
            @Field("language_id") String languageId);


    /**
     * Sends i_report_latitude and i_report_longitude as text parts, so a coordinate goes out with
     * whatever precision the caller formatted it to. image is a single optional file part and docs
     * a list that adds one part per element.
     */
    @Multipart
    @POST("i_report_controller.php")
    Single<CommonResponse> addIReport(
            @Part("addIReport") RequestBody add,
            @Part("university_id") RequestBody universityId,
            @Part("collage_id") RequestBody collageId,
            @Part("branch_id") RequestBody branchId,
            @Part("semester_id") RequestBody semesterId,
            @Part("class_id") RequestBody classId,
            @Part("student_id") RequestBody studentId,
            @Part("i_report_category") RequestBody category,
            @Part("i_report_title") RequestBody title,
            @Part("i_report_description") RequestBody description,
            @Part("i_report_latitude") RequestBody lat,
            @Part("i_report_longitude") RequestBody lng,
            @Part MultipartBody.Part image,
            @Part List<MultipartBody.Part> docs,
            @Part("language_id") RequestBody languageId);


    /**
     * Sends addCustomer with customer_name, customer_mobile and customer_address.
     * editKhataCustomer sends the same three keys under editCustomer plus finbook_customer_id, the
     * id the other fin_book_controller.php calls key on.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<CommonResponse> addKhataCustomer(
            @Field("addCustomer") String add,
            @Field("university_id") String universityId,
            @Field("student_id") String studentId,
            @Field("branch_id") String branchId,
            @Field("customer_name") String name,
            @Field("customer_mobile") String mobile,
            @Field("customer_address") String address,
            @Field("language_id") String languageId);



    /**
     * lost_found_type and student_name are written after the image part. updateLostFound has the
     * same parts plus lost_found_master_id, so that id is the only key that differs between a new
     * post and an update.
     */
    @Multipart
    @POST("lost_found_controller.php")
    Single<CommonResponse> addLostFound(@Part("addLostFound") RequestBody addLostFound,
                                        @Part("university_id") RequestBody universityId,
                                        @Part("student_id") RequestBody studentId,
                                        @Part("class_id") RequestBody classId,
                                        @Part("collage_id") RequestBody collageId,
                                        @Part("lost_found_title") RequestBody title,
                                        @Part("lost_found_description") RequestBody des,
                                        @Part MultipartBody.Part image,
                                        @Part("lost_found_type") RequestBody type,
                                        @Part("student_name") RequestBody stuName,
                                        @Part("language_id") RequestBody languageId);

    /**
     * Posts addMoreMember to create_group_controller.php with one member_id part and one
     * member_name part. Both are single RequestBody values, so any set of members has to fit into
     * those two text values as the caller encodes them.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<CommonResponse> addMemberGroupChat(@Part("addMoreMember") RequestBody add,
                                              @Part("university_id") RequestBody universityId,
                                              @Part("student_id") RequestBody studentId,
                                              @Part("block_id") RequestBody blockId,
                                              @Part("group_id") RequestBody groupId,
                                              @Part("member_id") RequestBody memberId,
                                              @Part("user_name") RequestBody userName,
                                              @Part("member_name") RequestBody memberName,
                                              @Part("language_id") RequestBody languageId);


    /**
     * Posts addMoreEmployee with emp_id, emp_name and parent_name, and parses the reply as
     * ComplainResponse, as deleteMyResource and muteResourceNotification do on the same script.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<ComplainResponse> addMoreEmployeeToFamily(
            @Field("addMoreEmployee") String add,
            @Field("university_id") String universityId,
            @Field("emp_id") String empId,
            @Field("emp_name") String empName,
            @Field("student_id") String studentId,
            @Field("parent_name") String parentName,
            @Field("branch_id") String branchId,
            @Field("language_id") String languageId);


    /**
     * Sends addMute for one discussion_forum_id with a mute_type value. muteAllDiscussion uses a
     * separate action key with discussion_mute and the student's mobile instead of a forum id.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<CommonResponse> addMute(@Field("addMute") String addMute,
                                   @Field("university_id") String universityId,
                                   @Field("collage_id") String collageId,
                                   @Field("branch_id") String branchId,
                                   @Field("semester_id") String semesterId,
                                   @Field("class_id") String classId,
                                   @Field("student_id") String studentId,
                                   @Field("discussion_forum_id") String discussionForumId,
                                   @Field("mute_type") String muteType,
                                   @Field("language_id") String languageId);

    /**
     * Two unnamed file parts follow private_resource: profilePhoto, then document, each carrying
     * the name the caller gave it. editMyEmp places the same two parts right after branch_id and
     * adds emp_profile_old and emp_id_proof_old as text.
     */
    @Multipart
    @POST("employee_list_controller.php")
    Single<CommonResponse> addNewEmp(@Part("addNewEmp") RequestBody addNewEmp,
                                             @Part("branch_id") RequestBody branchId,
                                             @Part("student_id") RequestBody studentId,
                                             @Part("university_id") RequestBody universityId,
                                             @Part("emp_type_id") RequestBody empType,
                                             @Part("emp_name") RequestBody empName,
                                             @Part("country_code") RequestBody countryCode,
                                             @Part("emp_mobile") RequestBody empMobile,
                                             @Part("emp_address") RequestBody empAddress,
                                             @Part("private_resource") RequestBody privateResource,
                                             @Part MultipartBody.Part profilePhoto,
                                             @Part MultipartBody.Part document,
                                             @Part("language_id") RequestBody languageId);


    /**
     * Multipart to family_controller.php. The only file is document, and gender is sent here,
     * which the form-based addFamily lacks. updateFamilyMember mirrors these keys with memberPhoto
     * as its file part.
     */
    @Multipart
    @POST("family_controller.php")
    Single<CommonResponse> addNewFamilyMember(@Part("addFamilyMember") RequestBody addFamilyMember,
                                              @Part("university_id") RequestBody universityId,
                                              @Part("branch_id") RequestBody branchId,
                                              @Part("floor_id") RequestBody floorId,
                                              @Part("block_id") RequestBody blockId,
                                              @Part("student_id") RequestBody studentId,
                                              @Part("user_first_name") RequestBody fName,
                                              @Part("user_last_name") RequestBody lName,
                                              @Part("member_date_of_birth") RequestBody dateOfBirth,
                                              @Part("member_relation") RequestBody relation,
                                              @Part("user_status") RequestBody userStatus,
                                              @Part("user_mobile") RequestBody mobile,
                                              @Part("parent_id") RequestBody parentId,
                                              @Part("country_code") RequestBody countryCode,
                                              @Part("member_status") RequestBody memberStatus,
                                              @Part("gender") RequestBody gender,
                                              @Part MultipartBody.Part document,
                                              @Part("language_id") RequestBody languageId);

    /**
     * share_with_admin is passed as text, so whatever flag value the caller gives is sent
     * verbatim. editNote repeats these keys with note_id, and deleteNote sends only note_id,
     * student_id and language_id.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<CommonResponse> addNote(@Field("addNote") String addNote,
                                    @Field("university_id") String universityId,
                                    @Field("student_id") String studentId,
                                    @Field("note_title") String noteTitle,
                                    @Field("note_description") String noteDesc,
                                    @Field("share_with_admin") String share_with_admin,
                                    @Field("language_id") String languageId);

    /**
     * A shorter body under the same parkingAdd key as RequestForParking: 7 keys against 12, with
     * no student_id or language_id, and branch, floor and block in a different order. Callers must
     * match this declaration's order, not the other one's.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<CommonResponse> addParking(@Field("parkingAdd") String parkingAdd,
                                    @Field("university_id") String universityId,
                                    @Field("branch_id") String branchId,
                                    @Field("floor_id") String floorId,
                                    @Field("block_id") String blockId,
                                    @Field("parking_id") String parkingId,
                                    @Field("vehicle_no") String vehicleNo);



    /**
     * Records a transaction's result fields, such as payment_txnid, bank_ref_num, bankcode,
     * error_Message, name_on_card and cardnum, as form keys. Amounts like transection_amount and
     * discount are Strings, so "1500.00" is sent exactly as given and no arithmetic happens here.
     */
    @FormUrlEncoded
    @POST("payment_controller.php")
     Single<CommonResponse> addPaymentTransaction(@Field("addTransaction") String addTransaction,
                                           @Field("university_id") String universityId,
                                           @Field("year_id") String yearId,
                                           @Field("collage_id") String collageId,
                                           @Field("branch_id") String branchId,
                                           @Field("semester_id") String semesterId,
                                           @Field("class_id") String classId,
                                           @Field("student_id") String studentId,
                                           @Field("device_type") String device_type,
                                           @Field("user_mobile") String user_mobile,
                                           @Field("payment_mode") String payment_mode,
                                           @Field("transection_amount") String transection_amount,
                                           @Field("transection_date") String transection_date,
                                           @Field("payment_status") String payment_status,
                                           @Field("payment_txnid") String payment_txnid,
                                           @Field("payment_firstname") String payment_firstname,
                                           @Field("payment_lastname") String payment_lastname,
                                           @Field("payment_phone") String payment_phone,
                                           @Field("payment_email") String payment_email,
                                           @Field("payment_address") String payment_address,
                                           @Field("bank_ref_num") String bank_ref_num,
                                           @Field("bankcode") String bankcode,
                                           @Field("error_Message") String error_Message,
                                           @Field("name_on_card") String name_on_card,
                                           @Field("cardnum") String cardnum,
                                           @Field("discount") String discount,
                                           @Field("receipt_no") String receipt_no,
                                           @Field("invoice_no") String invoice_no,
                                           @Field("language_id") String languageId);



    /**
     * Has 43 parameters: images, a list of file parts, is the sixth, and old_pic and rent_sale_id
     * come just before language_id at the end. The listing's id and the kept picture names
     * therefore travel as text parts under the same SetRentSell action as a new listing. The
     * longitude key is spelled property_address_log.
     */
    @Multipart
    @POST("rent_sale_controller.php")
    Single<CommonResponse> addPropertyData(@Part("SetRentSell") RequestBody SetRentSell,
                                           @Part("university_id")RequestBody universityId,
                                           @Part("student_id")RequestBody studentId,
                                           @Part("branch_id")RequestBody branchId,
                                           @Part("property_type")RequestBody property_type,
                                           @Part   List<MultipartBody.Part> images,
                                           @Part("country_id")RequestBody countryId,
                                           @Part("state_id")RequestBody stateId,
                                           @Part("city_id")RequestBody cityId,
                                           @Part("property_for")RequestBody property_for,
                                           @Part("property_category")RequestBody property_category,
                                           @Part("society_name")RequestBody society_name,
                                           @Part("property_address")RequestBody property_address,
                                           @Part("property_address_lat")RequestBody property_address_lat,
                                           @Part("property_address_log")RequestBody property_address_log,
                                           @Part("property_holder_name")RequestBody property_holder_name,
                                           @Part("country_code")RequestBody country_code,
                                           @Part("contact_no")RequestBody contact_no,
                                           @Part("bedroom")RequestBody bedroom,
                                           @Part("bathroom")RequestBody bathroom,
                                           @Part("kitchen")RequestBody kitchen,
                                           @Part("balcony")RequestBody balcony,
                                           @Part("puja_ghar")RequestBody puja_ghar,
                                           @Part("car_parking")RequestBody car_parking,
                                           @Part("no_of_floors")RequestBody no_of_floors,
                                           @Part("furnishing")RequestBody furnishing,
                                           @Part("property_area_carpet")RequestBody property_area_carpet,
                                           @Part("property_area_super")RequestBody property_area_super,
                                           @Part("expected_price")RequestBody expected_price,
                                           @Part("deposit")RequestBody deposit,
                                           @Part("negotiable")RequestBody negotiable,
                                           @Part("other_charges")RequestBody other_charges,
                                           @Part("maintence")RequestBody maintence,
                                           @Part("stamp_duaty")RequestBody stamp_duaty,
                                           @Part("property_status")RequestBody property_status,
                                           @Part("avail_from")RequestBody avail_from,
                                           @Part("seats")RequestBody seats,
                                           @Part("cabins")RequestBody cabins,
                                           @Part("user_token")RequestBody user_token,
                                           @Part("share_with_agents")RequestBody share_with_agents,
                                           @Part("old_pic")RequestBody imgs,
                                           @Part("rent_sale_id")RequestBody id,
                                           @Part("language_id") RequestBody languageId);


    /**
     * Sends addReview with rating_point and rating_comment. The rating is text, so 4.5 is sent as
     * "4.5" only if the caller formats it that way. It shares local_service_provider_id and the
     * contact keys with addComplainServiceProvider.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<CommonResponse> addRatingServiceProvider(
            @Field("addReview") String addReview,
            @Field("university_id") String universityId,
            @Field("local_service_provider_id") String id,
            @Field("student_id") String studentId,
            @Field("user_name") String userName,
            @Field("country_code") String code,
            @Field("user_mobile") String mobile,
            @Field("rating_point") String ratingPoint,
            @Field("rating_comment") String comment,
            @Field("language_id") String languageId);

    /**
     * Seven-argument overload: only university, student and the reminder's text, date and time,
     * with language_id last. Java picks this or the eleven-argument form by argument count, and
     * since all are Strings, a call matching neither count fails to compile.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<CommonResponse> addReminder(@Field("addReminder") String addReminder,
                                    @Field("university_id") String universityId,
                                    @Field("student_id") String studentId,
                                    @Field("reminder_text") String reminderText,
                                    @Field("reminder_date") String reminderDate,
                                    @Field("reminder_time") String reminderTime,
                                       @Field("language_id") String languageId);

    /**
     * Eleven-argument overload: language_id comes before reminder_date and reminder_time, the
     * reverse of the seven-argument form. Moving a call between the overloads therefore means
     * reordering the last three arguments, or the date will be sent under language_id.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<CommonResponse> addReminder(@Field("addReminder") String addReminder,
                                       @Field("university_id") String universityId,
                                       @Field("student_id") String studentId,
                                       @Field("branch_id") String branchId,
                                       @Field("collage_id") String collageId,
                                       @Field("semester_id") String semesterId,
                                       @Field("class_id") String classId,
                                       @Field("reminder_text") String reminderText,
                                       @Field("language_id") String languageId,
                                       @Field("reminder_date") String date,
                                       @Field("reminder_time") String time);


    /**
     * Sends the same forum scope as addDiscussionComment plus comment_id, and parses
     * AddReplyCommentResponse, the only call in this interface that uses that class.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<AddReplyCommentResponse> addReplyComment(@Field("addReplyComment") String addReplyComment,
                                            @Field("university_id") String universityId,
                                            @Field("collage_id") String collageId,
                                            @Field("branch_id") String branchId,
                                            @Field("semester_id") String semesterId,
                                            @Field("class_id") String classId,
                                            @Field("student_id") String studentId,
                                            @Field("discussion_forum_id") String discussionForumId,
                                            @Field("comment_messaage") String comment_messaage,
                                            @Field("comment_id") String commentId,
                                            @Field("language_id") String languageId);


    /**
     * class_id comes second, ahead of university_id. photo and audio are unnamed, optional parts.
     */
    @Multipart
    @POST("requests_controller.php")
    Single<CommonResponse> addRequest(@Part("addRequestNew") RequestBody add,
                                         @Part("class_id") RequestBody classId,
                                         @Part("university_id") RequestBody universityId,
                                         @Part("student_id") RequestBody studentId,
                                         @Part("student_name") RequestBody stuName,
                                         @Part("request_title") RequestBody req_title,
                                         @Part("request_description") RequestBody reqDiscription,
                                         @Part("request_status") RequestBody reqStatus,
                                         @Part("student_affair_category") RequestBody studentAffairsCat,
                                         @Part MultipartBody.Part photo,
                                         @Part MultipartBody.Part audio,
                                         @Part("language_id") RequestBody languageId);


    /**
     * Sends addSchedule with a single day and explicit schedule_in_time and schedule_out_time, and
     * no student_id or language_id. addResourceTimes sends the same action key with days_name and
     * time_slot_id instead, so one action has two different bodies.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<CommonResponse> addResourceTime(
            @Field("addSchedule") String add,
            @Field("university_id") String universityId,
            @Field("emp_id") String empId,
            @Field("branch_id") String branchId,
            @Field("day") String day,
            @Field("schedule_in_time") String inTime,
            @Field("schedule_out_time") String outTime);


    /**
     * Slot-based variant of addSchedule: days_name and time_slot_id replace the explicit times.
     * time_slot_id is the same key getEmployeeByFilter sends alongside schedule_day.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<CommonResponse> addResourceTimes(
            @Field("addSchedule") String add,
            @Field("university_id") String universityId,
            @Field("emp_id") String empId,
            @Field("branch_id") String branchId,
            @Field("student_id") String studentId,
            @Field("days_name") String day,
            @Field("time_slot_id") String timeSlotId,
            @Field("language_id") String languageId);

	/**
	 * Posts addNewCustomSOSNew with sos_image as a text part and image_name as an uploaded part.
	 * time, otime and minimumMin are text parts passed through unchanged. addSosGaurd sends the
	 * same action key in a different part order, without sos_image or minimumMin.
	 */
	@Multipart
	@POST("sos_controller.php")
	Single<CommonResponse> addSosEvents(
			@Part("addNewCustomSOSNew") RequestBody addNewCustomSOSNew,
			@Part("university_id") RequestBody university_id,
			@Part("sos_title") RequestBody sos_title,
			@Part("sos_type") RequestBody sos_type,
			@Part("sos_status") RequestBody sos_status,
			@Part("sos_for") RequestBody sos_for,
			@Part("sos_by") RequestBody sos_by,
			@Part("sos_image") RequestBody sos_image,
			@Part("time") RequestBody time,
			@Part("sos_unit") RequestBody sos_unit,
			@Part("otime") RequestBody otime,
			@Part("minimumMin") RequestBody minimumMin,
			@Part("society_name") RequestBody society_name,
			@Part("sos_latitude") RequestBody sos_latitude,
			@Part("sos_longitude") RequestBody sos_longitude,
			@Part("class_id") RequestBody class_id,
			@Part("student_id") RequestBody student_id,
			@Part MultipartBody.Part image_name,
			@Part("language_id") RequestBody language_id);
	/**
	 * Sends the same action key as addSosEvents. Parts are written in parameter order, so this
	 * body lists sos_unit before sos_by and class_id before sos_for, and it has no sos_image or
	 * minimumMin parts.
	 */
	@Multipart
	@POST("sos_controller.php")
	Single<CommonResponse> addSosGaurd(
			@Part("addNewCustomSOSNew") RequestBody addNewCustomSOSNew,
			@Part("university_id") RequestBody university_id,
			@Part("sos_title") RequestBody sos_title,
			@Part("sos_type") RequestBody sos_type,
			@Part("sos_status") RequestBody sos_status,
			@Part("sos_unit") RequestBody sos_unit,
			@Part("sos_by") RequestBody sos_by,
			@Part("time") RequestBody time,
			@Part("class_id") RequestBody class_id,
			@Part("sos_for") RequestBody sos_for,
			@Part("otime") RequestBody otime,
			@Part("student_id") RequestBody student_id,
			@Part("sos_latitude") RequestBody sos_latitude,
			@Part("sos_longitude") RequestBody sos_longitude,
			@Part("society_name") RequestBody society_name,
			@Part MultipartBody.Part image_name,
			@Part("language_id") RequestBody language_id);

	/**
	 * Sends one answer per call: a survey_option_id for a survey_question_id within a survey_id. A
	 * survey of five questions therefore needs five requests, each its own Single, each sent only
	 * when subscribed.
	 */
	@FormUrlEncoded
	@POST("survey_controller.php")
	Single<CommonResponse> addSurveyAnswer(
			@Field("addSurveyAnswer") String getSurveyData,
			@Field("university_id") String university_id,
			@Field("survey_option_id") String survey_option_id,
			@Field("survey_question_id") String survey_question_id,
			@Field("survey_id") String survey_id,
			@Field("student_id") String student_id,
			@Field("class_id") String class_id,
			@Field("language_id") String language_id);

	/**
	 * Posts addTenantNew to switch_user_controller.php with tenant and owner details.
	 * image_name_tenant and image_name_tenant_id_proof are two separate lists of file parts,
	 * written in that order, and user_profile_pic is also sent as a text part beside them.
	 */
	@Multipart
	@POST("switch_user_controller.php")
	Single<CommonResponse> addTenant(
			@Part("addTenantNew") RequestBody addTenantNew,
			@Part("university_id") RequestBody university_id,
			@Part("user_profile_pic") RequestBody user_profile_pic,
			@Part("user_first_name") RequestBody user_first_name,
			@Part("user_last_name") RequestBody user_last_name,
			@Part("user_mobile") RequestBody user_mobile,
			@Part("last_address") RequestBody last_address,
			@Part("user_email") RequestBody user_email,
			@Part("gender") RequestBody gender,
			@Part("owner_first_name") RequestBody owner_first_name,
			@Part("owner_last_name") RequestBody owner_last_name,
			@Part("owner_email") RequestBody owner_email,
			@Part("owner_mobile") RequestBody owner_mobile,
			@Part("student_id") RequestBody student_id,
			@Part("branch_id") RequestBody branch_id,
			@Part("block_id") RequestBody block_id,
			@Part("floor_id") RequestBody floor_id,
			@Part("society_name") RequestBody society_name,
			@Part("tenant_agreement_start_date") RequestBody tenant_agreement_start_date,
			@Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
			@Part("country_code") RequestBody country_code,
			@Part List<MultipartBody.Part> image_name_tenant,
			@Part List<MultipartBody.Part> image_name_tenant_id_proof,
			@Part("language_id") RequestBody language_id);

	/**
	 * Sends the same tenant keys and two file lists as addTenant, but to
	 * resident_register_controller.php under addTenantOnly. It adds unit_name and sends no owner
	 * keys, society_name or student_id.
	 */
	@Multipart
	@POST("resident_register_controller.php")
	Single<CommonResponse> addTenantOnly(
			@Part("addTenantOnly") RequestBody addTenantOnly,
			@Part("university_id") RequestBody university_id,
			@Part("user_profile_pic") RequestBody user_profile_pic,
			@Part("user_first_name") RequestBody user_first_name,
			@Part("user_last_name") RequestBody user_last_name,
			@Part("user_mobile") RequestBody user_mobile,
			@Part("last_address") RequestBody last_address,
			@Part("user_email") RequestBody user_email,
			@Part("gender") RequestBody gender,
			@Part("unit_name") RequestBody unit_name,
			@Part("branch_id") RequestBody branch_id,
			@Part("block_id") RequestBody block_id,
			@Part("floor_id") RequestBody floor_id,
			@Part("tenant_agreement_start_date") RequestBody tenant_agreement_start_date,
			@Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
			@Part("country_code") RequestBody country_code,
			@Part List<MultipartBody.Part> image_name_tenant,
			@Part List<MultipartBody.Part> image_name_tenant_id_proof,
			@Part("language_id") RequestBody language_id);

	/**
	 * Each image in image_name_list becomes its own part, and an empty list posts only the text
	 * parts. An edit (editFeed) also sends the post's feed_id and the kept photos' names as old_pic;
	 * a null part is left out.
	 */
	@Multipart
	@POST("timeline_controller.php")
	Single<CommonResponse> addTimeline(
			@Part("addTimelineMultipart") RequestBody addTimelineMultipart,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("collage_id") RequestBody collage_id,
			@Part("branch_id") RequestBody branch_id,
			@Part("semester_id") RequestBody semester_id,
			@Part("class_id") RequestBody class_id,
			@Part("timeline_msg") RequestBody timeline_msg,
			@Part("timeline_type") RequestBody timeline_type,
			@Part("student_name") RequestBody student_name,
			@Part("branch_name") RequestBody branch_name,
			@Part("feed_id") RequestBody feed_id,
			@Part("old_pic") RequestBody old_pic,
			@Part List<MultipartBody.Part> image_name_list,
			@Part("language_id") RequestBody language_id);

	/**
	 * Sends likeTimeline for one timeline_id with the full scope, the same key set as
	 * deleteTimeline and saveTimeline apart from the action key. No separate unlike request is
	 * declared in this interface.
	 */
	@FormUrlEncoded
	@POST("timeline_controller.php")
	Single<CommonResponse> addTimelineLike(
			@Field("likeTimeline") String likeTimeline,
			@Field("timeline_id") String timeline_id,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("collage_id") String collage_id,
			@Field("branch_id") String branch_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("language_id") String language_id);

	/**
	 * Sends name, phone and password as plain form fields to commercial_portal_controller.php.
	 * deleteCommercialUser removes an entry by user_entry_id, and getCommercialUserList reads the
	 * list from the same script.
	 */
	@FormUrlEncoded
	@POST("commercial_portal_controller.php")
	Single<CommonResponse> addcommercialUser(
			@Field("addcommercialUser") String addcommercialUser,
			@Field("name") String name,
			@Field("university_id") String university_id,
			@Field("password") String password,
			@Field("phone") String phone,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * Posts changeTenantStatus with tenant_student_id and user_status. changePrimaryMember has a
	 * parameter with the same name, but that one sends setNewPrimaryMember, so only this method
	 * puts changeTenantStatus on the wire.
	 */
	@FormUrlEncoded
	@POST("tenant_controller.php")
	Single<CommonResponse> approveTenantProfileData(
			@Field("changeTenantStatus") String changeTenantStatus,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("tenant_student_id") String tenant_student_id,
			@Field("user_status") String user_status,
			@Field("owner_name") String owner_name,
			@Field("tenant_name") String tenant_name,
			@Field("language_id") String language_id);

	/**
	 * Sends chatBlock with block_by and block_for; the parameter named deleteDoc is only a Java
	 * name. unBlockChatUser sends chatUnBlock with the same four other keys. The two ids go under
	 * different keys, so their argument order decides which is which.
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> blockChatUser(
			@Field("chatBlock") String deleteDoc,
			@Field("block_by") String block_by,
			@Field("block_for") String block_for,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	/**
	 * Posts bookFacility as multipart to create_group_controller.php. No amount or payment keys
	 * are sent, only balancesheet_id, no_of_person and the names and ids.
	 */
	@Multipart
	@POST("create_group_controller.php")
	Single<CommonResponse> bookFreeFacility(
			@Part("bookFacility") RequestBody bookFacility,
			@Part("university_id") RequestBody university_id,
			@Part("facility_id") RequestBody facility_id,
			@Part("user_name") RequestBody user_name,
			@Part("society_name") RequestBody society_name,
			@Part("facility_name") RequestBody facility_name,
			@Part("branch_id") RequestBody branch_id,
			@Part("balancesheet_id") RequestBody balancesheet_id,
			@Part("no_of_person") RequestBody no_of_person,
			@Part("unit_name") RequestBody unit_name,
			@Part("student_id") RequestBody student_id,
			@Part("language_id") RequestBody language_id);

	/**
	 * One of several aboutController.php settings calls that send the same identity keys
	 * (university, student, branch, country_code, user_mobile, language) plus one setting value.
	 * Here the setting key is child_gate_approval.
	 */
	@FormUrlEncoded
	@POST("aboutController.php")
	Single<CommonResponse> changeChildSecurityPrivacy(
			@Field("changeChildSecurityPrivacy") String changeChildSecurityPrivacy,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("country_code") String country_code,
			@Field("user_mobile") String user_mobile,
			@Field("child_gate_approval") String child_gate_approval,
			@Field("language_id") String language_id);

	/**
	 * family_student_id[] and member_relation[] are List<String> fields, so Retrofit repeats each
	 * key once per element; for example, two members give
	 * family_student_id[]=a&family_student_id[]=b. Nothing here pairs the two lists, so any
	 * matching by position depends on the caller passing them in the same order.
	 */
	@FormUrlEncoded
	@POST("family_controller.php")
	Single<CommonResponse> changePrimaryMember(
			@Field("setNewPrimaryMember") String changeTenantStatus,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("family_student_id[]") List<String> family_student_id,
			@Field("member_relation[]") List<String> member_relation,
			@Field("student_id") String student_id,
			@Field("user_name") String user_name,
			@Field("new_primary_id") String new_primary_id,
			@Field("language_id") String language_id);

	/**
	 * Sends the visitor_approved setting under changePrivacyVisitor. changePrivacyVisitorGroup
	 * sends identical keys, including the same visitor_approved name, so the action key alone
	 * separates the two requests.
	 */
	@FormUrlEncoded
	@POST("aboutController.php")
	Single<CommonResponse> changePrivacyVisitor(
			@Field("changePrivacyVisitor") String changePrivacyVisitor,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("country_code") String country_code,
			@Field("user_mobile") String user_mobile,
			@Field("visitor_approved") String visitor_approved,
			@Field("language_id") String language_id);

	/**
	 * Has a body identical in shape to changePrivacyVisitor; only the action key
	 * changePrivacyVisitorGroup differs.
	 */
	@FormUrlEncoded
	@POST("aboutController.php")
	Single<CommonResponse> changePrivacyVisitorGroup(
			@Field("changePrivacyVisitorGroup") String changePrivacyVisitorGroup,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("country_code") String country_code,
			@Field("user_mobile") String user_mobile,
			@Field("visitor_approved") String visitor_approved,
			@Field("language_id") String language_id);

	/**
	 * Moves the user to another society. The reply's society_id is the one to store; "0" means
	 * the server did not give one.
	 */
	@FormUrlEncoded
	@POST("society_list_controller.php")
	Single<CommonResponse> changeSociety(
			@Field("changeSociety") String changeSociety,
			@Field("student_id") String student_id,
			@Field("university_id") String university_id);

	/**
	 * Sends getdelChat for one chat_id; the parameter is named petition_id, but the key is
	 * chat_id. chat_delete_group sends the same three keys to chat_controller_group.php.
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> chat_delete(
			@Field("getdelChat") String getdelChat,
			@Field("chat_id") String petition_id,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	/**
	 * Group counterpart of chat_delete: same keys, different script, so a group message's chat_id
	 * has to go through this method to reach the group script.
	 */
	@FormUrlEncoded
	@POST("chat_controller_group.php")
	Single<CommonResponse> chat_delete_group(
			@Field("getdelChat") String getdelChat,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	/**
	 * Reports device and build details with the login check. BASE and app_version_code are int, so
	 * they are always sent, converted with toString, even when String fields are null and omitted.
	 * version_code is a separate String key.
	 */
	@FormUrlEncoded
	@POST("check_login_status.php")
	Single<CommonResponse> checkLogin(
			@Field("check_login") String checkLogin,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("user_name") String user_name,
			@Field("user_token") String user_token,
			@Field("phone_model") String phone_model,
			@Field("ID") String ID,
			@Field("Manufacture") String Manufacture,
			@Field("phone_brand") String phone_brand,
			@Field("Type") String Type,
			@Field("User") String User,
			@Field("BASE") int BASE,
			@Field("INCREMENTAL") String INCREMENTAL,
			@Field("BOARD") String BOARD,
			@Field("BRAND") String BRAND,
			@Field("HOST") String HOST,
			@Field("FINGERPRINT") String FINGERPRINT,
			@Field("version_code") String versionCode,
			@Field("app_version_code") int appVersionCode);

	/**
	 * Sends claimTicket for a room_id under a master_rule_id. getRules reads the same room_id, and
	 * joinRoom, getJoinUsers and getWinner all key on room_id on housie_controller.php as well.
	 */
	@FormUrlEncoded
	@POST("housie_controller.php")
	Single<CommonResponse> claimTicket(
			@Field("claimTicket") String claimTicket,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("room_id") String room_id,
			@Field("user_name") String user_name,
			@Field("master_rule_id") String master_rule_id,
			@Field("language_id") String language_id);

	/**
	 * Five-argument overload; the parameter is named getShortMyProfileData, but the key sent is
	 * completeReminder. The nine-argument overload below adds the class scope and moves
	 * reminder_id to the end, after language_id.
	 */
	@FormUrlEncoded
	@POST("reminder_controller.php")
	Single<CommonResponse> completeReminder(
			@Field("completeReminder") String getShortMyProfileData,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("reminder_id") String reminder_id,
			@Field("language_id") String language_id);

	/**
	 * Nine-argument overload: reminder_id is the last argument, after language_id, matching the
	 * nine-argument deleteReminder but not the five-argument completeReminder, where reminder_id
	 * is fourth.
	 */
	@FormUrlEncoded
	@POST("reminder_controller.php")
	Single<CommonResponse> completeReminder(
			@Field("completeReminder") String completeReminder,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("collage_id") String collage_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("language_id") String language_id,
			@Field("reminder_id") String reminder_id);

	/**
	 * Sends createGroup (the parameter is named test_question) with created_by, block_id and one
	 * member_id/member_name text pair. image_name is an optional file part, omitted when null.
	 */
	@Multipart
	@POST("create_group_controller.php")
	Single<CommonResponse> createGroupChat(
			@Part("createGroup") RequestBody test_question,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("group_name") RequestBody group_name,
			@Part("created_by") RequestBody created_by,
			@Part("block_id") RequestBody block_id,
			@Part("member_id") RequestBody member_id,
			@Part MultipartBody.Part image_name,
			@Part("member_name") RequestBody member_name,
			@Part("user_name") RequestBody user_name,
			@Part("language_id") RequestBody language_id);

	/**
	 * A smaller createGroup request under createGroupProfile: only university, student, group_name
	 * and an image part, with no member keys.
	 */
	@Multipart
	@POST("create_group_controller.php")
	Single<CommonResponse> createGroupProfile(
			@Part("createGroupProfile") RequestBody test_question,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("group_name") RequestBody group_name,
			@Part MultipartBody.Part image_name,
			@Part("language_id") RequestBody language_id);

	/**
	 * The action key is updateBillPhoto; the parameter is named addNewElection. It targets one
	 * finbook_passbook_id with a remark and a list of file parts. deleteKhataBillImage removes a
	 * single finbook_bill_photo_id on the same script.
	 */
	@Multipart
	@POST("fin_book_controller.php")
	Single<CommonResponse> customerTransactionUpdate(
			@Part("updateBillPhoto") RequestBody addNewElection,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("branch_id") RequestBody branch_id,
			@Part("finbook_customer_id") RequestBody finbook_customer_id,
			@Part("finbook_passbook_id") RequestBody finbook_passbook_id,
			@Part("remark") RequestBody remark,
			@Part List<MultipartBody.Part> files,
			@Part("language_id") RequestBody language_id);

	/**
	 * Sends both student_id and a separate userId key. They are distinct fields, so whether they
	 * carry the same value is up to the caller; this declaration does not tie them together.
	 */
	@FormUrlEncoded
	@POST("resident_data_update_controller.php")
	Single<CommonResponse> deRegisterUnit(
			@Field("deRegisterUnit") String deRegisterUnit,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("student_id") String student_id,
			@Field("userId") String userId,
			@Field("language_id") String language_id);

	/**
	 * Sends cancelAttend again, this time with event_id, class_id and user_name but no student_id
	 * or event_attend_id. The parameter name like_dislike has no effect on the key. Compare
	 * CancelPasses.
	 */
	@FormUrlEncoded
	@POST("event_controller.php")
	Single<CommonResponse> delAttendList(
			@Field("cancelAttend") String like_dislike,
			@Field("university_id") String university_id,
			@Field("event_id") String event_id,
			@Field("class_id") String class_id,
			@Field("user_name") String user_name,
			@Field("language_id") String language_id);

	/**
	 * Sends deleteDoc to document_controller.php with document_id and the full scope.
	 * deleteFileToServer uses the same deleteDoc key, but as a multipart part on
	 * chat_controller_firebase.php, so the script separates the two.
	 */
	@FormUrlEncoded
	@POST("document_controller.php")
	Single<CommonResponse> deletDoc(
			@Field("deleteDoc") String deleteDoc,
			@Field("university_id") String university_id,
			@Field("collage_id") String collage_id,
			@Field("branch_id") String branch_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("student_id") String student_id,
			@Field("document_id") String document_id,
			@Field("language_id") String language_id);

	/**
	 * Four-argument overload with just university and student. The action key is spelled
	 * deleteAcitivity, matching getActivity's getAcitivity.
	 */
	@FormUrlEncoded
	@POST("myactivity_controller.php")
	Single<CommonResponse> deleteAcitivity(
			@Field("deleteAcitivity") String deleteAcitivity,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * Eight-argument overload that adds branch, collage, semester and class. Both overloads post
	 * the same key to myactivity_controller.php and differ only in these scope fields.
	 */
	@FormUrlEncoded
	@POST("myactivity_controller.php")
	Single<CommonResponse> deleteAcitivity(
			@Field("deleteAcitivity") String deleteAcitivity,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("collage_id") String collage_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("language_id") String language_id);

	/**
	 * Sends DeleteUserNotificationAll for a student and branch. A single notification goes through
	 * the four-argument getDeleteNotification with user_notification_id instead.
	 */
	@FormUrlEncoded
	@POST("user_notification_controller.php")
	Single<CommonResponse> deleteAllNotification(
			@Field("DeleteUserNotificationAll") String DeleteUserNotificationAll,
			@Field("student_id") String student_id,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * chat_id is a single String field rather than a list, so whatever set of ids the call covers
	 * has to be encoded into that one value by the caller. No language_id is sent.
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> deleteChatMulti(
			@Field("deleteChatMulti") String deleteChatMulti,
			@Field("student_id") String student_id,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id);

	/**
	 * Group counterpart of deleteChatMulti on chat_controller_group.php, with the same four keys.
	 */
	@FormUrlEncoded
	@POST("chat_controller_group.php")
	Single<CommonResponse> deleteChatMultiGroup(
			@Field("deleteChatMulti") String deleteChatMulti,
			@Field("student_id") String student_id,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id);

	/**
	 * Removes an entry by child_security_id. Unlike acceptChild and rejectChild, it sends no
	 * child_name, user_name or block_id.
	 */
	@FormUrlEncoded
	@POST("child_security_controller.php")
	Single<CommonResponse> deleteChildSecurity(
			@Field("deleteChildSecurity") String deleteChildSecurity,
			@Field("university_id") String university_id,
			@Field("child_security_id") String child_security_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * Five-argument overload that sends comments_id. The nine-argument one below sends
	 * timeline_comment_id instead, so the id key differs between the overloads, not just the
	 * scope.
	 */
	@FormUrlEncoded
	@POST("timeline_controller.php")
	Single<CommonResponse> deleteComment(
			@Field("deleteComment") String deleteComment,
			@Field("comments_id") String comments_id,
			@Field("student_id") String student_id,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	/**
	 * Nine-argument overload keyed on timeline_comment_id with the class scope. Both overloads
	 * post deleteComment to timeline_controller.php.
	 */
	@FormUrlEncoded
	@POST("timeline_controller.php")
	Single<CommonResponse> deleteComment(
			@Field("deleteComment") String deleteComment,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("class_id") String class_id,
			@Field("collage_id") String collage_id,
			@Field("semester_id") String semester_id,
			@Field("branch_id") String branch_id,
			@Field("timeline_comment_id") String timeline_comment_id,
			@Field("language_id") String language_id);

	/**
	 * Also sends the action key deleteComment, but to discussion_controller.php with comment_id,
	 * so the script path, not the key, separates it from the timeline deletes.
	 */
	@FormUrlEncoded
	@POST("discussion_controller.php")
	Single<CommonResponse> deleteCommentDiscussion(
			@Field("deleteComment") String deleteComment,
			@Field("university_id") String university_id,
			@Field("collage_id") String collage_id,
			@Field("branch_id") String branch_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("student_id") String student_id,
			@Field("comment_id") String comment_id,
			@Field("language_id") String language_id);

	/**
	 * Removes a commercial user by user_entry_id within a university and branch; addcommercialUser
	 * creates entries on the same script.
	 */
	@FormUrlEncoded
	@POST("commercial_portal_controller.php")
	Single<CommonResponse> deleteCommercialUser(
			@Field("deleteCommercialUser") String deleteCommercialUser,
			@Field("user_entry_id") String user_entry_id,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * Parses the reply as ComplainResponse, the same class getComplain and addComplain use, rather
	 * than CommonResponse.
	 */
	@FormUrlEncoded
	@POST("resident_complain_controller.php")
	Single<ComplainResponse> deleteComplain(
			@Field("deleteComplain") String deleteComplain,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("complain_id") String complain_id,
			@Field("language_id") String language_id);

	/**
	 * Deletes one discussion_forum_id, sending the same six scope keys as getDiscussionDetails.
	 */
	@FormUrlEncoded
	@POST("discussion_controller.php")
	Single<CommonResponse> deleteDiscussion(
			@Field("deleteDiscussion") String deleteDiscussion,
			@Field("university_id") String university_id,
			@Field("collage_id") String collage_id,
			@Field("branch_id") String branch_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("student_id") String student_id,
			@Field("discussion_forum_id") String discussion_forum_id,
			@Field("language_id") String language_id);

	/**
	 * chat_doc_url[] is a List<RequestBody>, so each URL becomes its own part under that name; an
	 * empty list posts only the three fixed parts.
	 */
	@Multipart
	@POST("chat_controller_firebase.php")
	Single<CommonResponse> deleteFileToServer(
			@Part("deleteDoc") RequestBody deleteDoc,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("chat_doc_url[]") List<RequestBody> chat_doc_url);

	/**
	 * Multipart although it carries only text, so every value must be wrapped as a RequestBody by
	 * the caller. leaveGroup uses the same script and group_id, and adds user_name and admin_name.
	 */
	@Multipart
	@POST("create_group_controller.php")
	Single<CommonResponse> deleteGroup(
			@Part("deleteGroup") RequestBody deleteGroup,
			@Part("university_id") RequestBody university_id,
			@Part("group_id") RequestBody group_id,
			@Part("student_id") RequestBody student_id,
			@Part("language_id") RequestBody language_id);

	/**
	 * i_report_id comes right after the action key, before the scope keys. Keys are named on the
	 * wire, but positional Java arguments must follow this order.
	 */
	@FormUrlEncoded
	@POST("i_report_controller.php")
	Single<CommonResponse> deleteIReport(
			@Field("deleteIReport") String deleteIReport,
			@Field("i_report_id") String i_report_id,
			@Field("university_id") String university_id,
			@Field("collage_id") String collage_id,
			@Field("branch_id") String branch_id,
			@Field("semester_id") String semester_id,
			@Field("class_id") String class_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * Sends image_url_old and delteImgName (spelled as sent) as text with classified_master_id. No
	 * university_id is sent in this body.
	 */
	@FormUrlEncoded
	@POST("classified_controller.php")
	Single<CommonResponse> deleteImage(
			@Field("deleteImage") String deleteImage,
			@Field("classified_master_id") String classified_master_id,
			@Field("student_id") String student_id,
			@Field("image_url_old") String image_url_old,
			@Field("delteImgName") String delteImgName,
			@Field("language_id") String language_id);

	/**
	 * Removes one finbook_bill_photo_id for a finbook_customer_id; no student_id is sent.
	 */
	@FormUrlEncoded
	@POST("fin_book_controller.php")
	Single<CommonResponse> deleteKhataBillImage(
			@Field("deleteBillPhoto") String deleteBillPhoto,
			@Field("university_id") String university_id,
			@Field("finbook_customer_id") String finbook_customer_id,
			@Field("finbook_bill_photo_id") String finbook_bill_photo_id,
			@Field("language_id") String language_id);

	/**
	 * Sends deleteCustomer for a finbook_customer_id, the same id key used by
	 * getKataCustomerTransaction, addCustomerTransaction and setKhataCustomerDueDate.
	 */
	@FormUrlEncoded
	@POST("fin_book_controller.php")
	Single<CommonResponse> deleteKhataCustomer(
			@Field("deleteCustomer") String deleteCustomer,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("finbook_customer_id") String finbook_customer_id,
			@Field("language_id") String language_id);

	/**
	 * Removes an entry by lost_found_master_id, the key updateLostFound also sends.
	 */
	@FormUrlEncoded
	@POST("lost_found_controller.php")
	Single<CommonResponse> deleteLostFound(
			@Field("deleteLostFound") String deleteLostFound,
			@Field("university_id") String university_id,
			@Field("lost_found_master_id") String lost_found_master_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * Sends deleteEmployee for an emp_id and parses ComplainResponse, as the other
	 * employee_list_controller.php writes here do.
	 */
	@FormUrlEncoded
	@POST("employee_list_controller.php")
	Single<ComplainResponse> deleteMyResource(
			@Field("deleteEmployee") String deleteEmployee,
			@Field("university_id") String university_id,
			@Field("emp_id") String emp_id,
			@Field("student_id") String student_id,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * Sends only note_id, student_id and language_id, with no university_id, unlike addNote and
	 * editNote.
	 */
	@FormUrlEncoded
	@POST("user_notes_controller.php")
	Single<CommonResponse> deleteNote(
			@Field("deleteNote") String deleteNote,
			@Field("note_id") String note_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);


    /**
     * Sends parkingDelete for a parking_id and student_id; parking_id is also sent by both
     * parkingAdd calls.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<CommonResponse> deleteParking(@Field("parkingDelete") String parkingDelete,
                                         @Field("university_id") String university_id,
                                         @Field("student_id") String student_id,
                                         @Field("parking_id") String parking_id,
                                         @Field("language_id") String language_id);

    /**
     * Sends deleteRequest with payment_request_id to payment_request_controller.php. The
     * deleteRequest method below uses the same action key on requests_controller.php with
     * request_id, so the script decides which kind of entry is addressed.
     */
    @FormUrlEncoded
    @POST("payment_request_controller.php")
    Single<CommonResponse> deletePaymentRequest(@Field("deleteRequest") String deleteRequest,
                                                @Field("university_id") String university_id,
                                                @Field("student_id") String student_id,
                                                @Field("payment_request_id") String payment_request_id,
                                                @Field("language_id") String language_id);

    /**
     * rent_sale_id is the first field and the action key deleteMyproperty the second, so
     * positional Java arguments must put the id first.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<CommonResponse> deletePropertyData(@Field("rent_sale_id") String rent_sale_id,
                                              @Field("deleteMyproperty") String deleteMyproperty,
                                              @Field("branch_id") String branch_id,
                                              @Field("university_id") String university_id,
                                              @Field("language_id") String language_id);

    /**
     * Four-argument overload, with reminder_id second and no university_id.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<CommonResponse> deleteReminder(@Field("deleteReminder") String deleteReminder,
                                          @Field("reminder_id") String reminder_id,
                                          @Field("student_id") String student_id,
                                          @Field("language_id") String language_id);

    /**
     * Nine-argument overload, in which reminder_id is last, after language_id. The four-argument
     * form puts it second, so one argument list cannot be reused across the two.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<CommonResponse> deleteReminder(@Field("deleteReminder") String deleteReminder,
                                          @Field("university_id") String university_id,
                                          @Field("student_id") String student_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("language_id") String language_id,
                                          @Field("reminder_id") String reminder_id);

    /**
     * Sends deleteRequest with class_id and request_id. request_id is the same key
     * getRequestDetail and editRequest send on requests_controller.php.
     */
    @POST("requests_controller.php")
    @FormUrlEncoded
    Single<CommonResponse> deleteRequest(@Field("deleteRequest") String deleteRequest,
                                         @Field("class_id") String class_id,
                                         @Field("student_id") String student_id,
                                         @Field("university_id") String university_id,
                                         @Field("request_id") String request_id,
                                         @Field("language_id") String language_id);

    /**
     * Removes one schedule_id; no emp_id or student_id is sent.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<CommonResponse> deleteSchedule(@Field("deleteSchedule") String deleteSchedule,
                                          @Field("schedule_id") String schedule_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("university_id") String university_id,
                                          @Field("language_id") String language_id);

    /**
     * The action key is removeTenant on switch_user_controller.php, the script addTenant also
     * posts to.
     */
    @FormUrlEncoded
    @POST("switch_user_controller.php")
    Single<CommonResponse> deleteTenant(@Field("removeTenant") String removeTenant,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id,
                                        @Field("branch_id") String branch_id,
                                        @Field("language_id") String language_id);

    /**
     * Sends timeline_id with the full scope, the same key set as addTimelineLike and saveTimeline
     * apart from the action key.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<CommonResponse> deleteTimeline(@Field("deleteTimeline") String deleteTimeline,
                                          @Field("timeline_id") String timeline_id,
                                          @Field("university_id") String university_id,
                                          @Field("student_id") String student_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("language_id") String language_id);

    /**
     * Sends an active_status value with finbook_passbook_id, so this delete carries a status field
     * as text; no student_id is sent.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<CommonResponse> deleteTransaction(@Field("deleteTransaction") String deleteTransaction,
                                             @Field("university_id") String university_id,
                                             @Field("finbook_passbook_id") String finbook_passbook_id,
                                             @Field("active_status") String active_status,
                                             @Field("finbook_customer_id") String finbook_customer_id,
                                             @Field("language_id") String language_id);

    /**
     * Removes a whole classified_master_id entry, whereas deleteImage removes a single picture
     * belonging to one.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<CommonResponse> deleteUserClassifiedItem(@Field("deleteUserClassifiedItem") String deleteUserClassifiedItem,
                                                    @Field("university_id") String university_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("classified_master_id") String classified_master_id,
                                                    @Field("language_id") String language_id);

    /**
     * image_url_old, a text part, and classifiedImages, file parts, travel together, so kept and
     * new pictures are described in one request; an empty list sends no file parts at all.
     */
    @Multipart
    @POST("classified_controller.php")
    Single<CommonResponse> editClassifiedItem(@Part("editClassifiedItem") RequestBody editClassifiedItem,
                                              @Part("classified_master_id") RequestBody classified_master_id,
                                              @Part("image_url_old") RequestBody image_url_old,
                                              @Part("classified_category_id") RequestBody classified_category_id,
                                              @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
                                              @Part("university_id") RequestBody university_id,
                                              @Part("student_id") RequestBody student_id,
                                              @Part("collage_id") RequestBody collage_id,
                                              @Part("classified_add_title") RequestBody classified_add_title,
                                              @Part("classified_describe_selling") RequestBody classified_describe_selling,
                                              @Part("classified_brand_name") RequestBody classified_brand_name,
                                              @Part("classified_manufacturing_year") RequestBody classified_manufacturing_year,
                                              @Part("classified_features") RequestBody classified_features,
                                              @Part("classified_expected_price") RequestBody classified_expected_price,
                                              @Part List<MultipartBody.Part> classifiedImages,
                                              @Part("student_name") RequestBody student_name,
                                              @Part("country_code") RequestBody country_code,
                                              @Part("product_type") RequestBody product_type,
                                              @Part("student_mobile") RequestBody studentMobile,
                                              @Part("language_id") RequestBody language_id);

    /**
     * Has two unnamed file parts: complain_image after complain_description and complaint_attach
     * near the end. This edit sends complaint_status, a different key from the complain_status
     * that addComplain sends.
     */
    @Multipart
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> editComplain(@Part("editComplainNew") RequestBody editComplain,
                                          @Part("university_id") RequestBody university_id,
                                          @Part("complain_id") RequestBody complain_id,
                                          @Part("compalain_title") RequestBody compalain_title,
                                          @Part("complain_description") RequestBody complain_description,
                                          @Part MultipartBody.Part complain_image,
                                          @Part("branch_id") RequestBody branch_id,
                                          @Part("student_id") RequestBody student_id,
                                          @Part("user_name") RequestBody user_name,
                                          @Part("complaint_category") RequestBody complaint_category,
                                          @Part("complaint_status") RequestBody complaint_status,
                                          @Part MultipartBody.Part complaint_attach,
                                          @Part("language_id") RequestBody language_id);


    /**
     * Sends addDailyVisitor's keys under editDailyVisitor, with visitor_id added after
     * visitor_sub_type_id.
     */
    @Multipart
    @POST("user_visitor_controller.php")
    Single<CommonResponse> editDailyVisitor(@Part("editDailyVisitor") RequestBody editDailyVisitor,
                                            @Part("university_id") RequestBody university_id,
                                            @Part("floor_id") RequestBody floor_id,
                                            @Part("block_id") RequestBody block_id,
                                            @Part("branch_id") RequestBody branch_id,
                                            @Part("student_id") RequestBody student_id,
                                            @Part("visitor_name") RequestBody visitor_name,
                                            @Part("country_code") RequestBody country_code,
                                            @Part("visitor_mobile") RequestBody visitor_mobile,
                                            @Part("visit_from") RequestBody visit_from,
                                            @Part("valid_till") RequestBody valid_till,
                                            @Part("vehicle_number") RequestBody vehicle_number,
                                            @Part("in_time") RequestBody in_time,
                                            @Part("out_time") RequestBody out_time,
                                            @Part("week_days") RequestBody week_days,
                                            @Part MultipartBody.Part visitor_image,
                                            @Part("visitor_sub_type_id") RequestBody visitor_sub_type_id,
                                            @Part("visitor_id") RequestBody visitor_id,
                                            @Part("language_id") RequestBody language_id);

    /**
     * Sends editGroup with group_id, group_name and an optional group_image part; a null part
     * keeps the request text-only.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<CommonResponse> editGroupChat(@Part("editGroup") RequestBody editGroup,
                                         @Part("university_id") RequestBody university_id,
                                         @Part("student_id") RequestBody student_id,
                                         @Part("group_name") RequestBody group_name,
                                         @Part("group_id") RequestBody group_id,
                                         @Part MultipartBody.Part group_image,
                                         @Part("user_name") RequestBody user_name,
                                         @Part("language_id") RequestBody language_id);


    /**
     * The action key is editCustomer; the parameter is named updateCustomer. The body matches
     * addKhataCustomer's plus finbook_customer_id.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<CommonResponse> editKhataCustomer(@Field("editCustomer") String updateCustomer,
                                             @Field("university_id") String university_id,
                                             @Field("student_id") String student_id,
                                             @Field("finbook_customer_id") String finbook_customer_id,
                                             @Field("customer_name") String customer_name,
                                             @Field("customer_mobile") String customer_mobile,
                                             @Field("customer_address") String customer_address,
                                             @Field("language_id") String language_id);

    /**
     * Sends both new file parts and the old file names, emp_profile_old and emp_id_proof_old, as
     * text. Passing null for a file part drops that part while the matching old-name part is still
     * sent.
     */
    @Multipart
    @POST("employee_list_controller.php")
    Single<CommonResponse> editMyEmp(@Part("editMyEmp") RequestBody addMyEmp,
                                     @Part("university_id") RequestBody university_id,
                                     @Part("branch_id") RequestBody branch_id,
                                     @Part MultipartBody.Part emp_profile,
                                     @Part MultipartBody.Part emp_id_proof,
                                     @Part("emp_type_id") RequestBody emp_type_id,
                                     @Part("emp_name") RequestBody emp_name,
                                     @Part("emp_address") RequestBody emp_address,
                                     @Part("country_code") RequestBody country_code,
                                     @Part("emp_mobile") RequestBody emp_mobile,
                                     @Part("emp_profile_old") RequestBody emp_profile_old,
                                     @Part("emp_id_proof_old") RequestBody emp_id_proof_old,
                                     @Part("student_id") RequestBody student_id,
                                     @Part("emp_id") RequestBody emp_id,
                                     @Part("private_resource") RequestBody private_resource,
                                     @Part("language_id") RequestBody language_id);


    /**
     * Sends the same keys as addNote plus note_id, placed second.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<CommonResponse> editNote(@Field("editNote") String editNote,
                                    @Field("note_id") String note_id,
                                    @Field("university_id") String university_id,
                                    @Field("student_id") String student_id,
                                    @Field("note_title") String note_title,
                                    @Field("note_description") String note_description,
                                    @Field("share_with_admin") String share_with_admin,
                                    @Field("language_id") String language_id);

    /**
     * request_image and requestAttachment are two unnamed optional parts; request_id selects the
     * entry, as in deleteRequest and getRequestDetail.
     */
    @Multipart
    @POST("requests_controller.php")
    Single<CommonResponse> editRequest(@Part("editRequestNew") RequestBody editRequestNew,
                                       @Part("university_id") RequestBody university_id,
                                       @Part("request_id") RequestBody request_id,
                                       @Part("request_title") RequestBody request_title,
                                       @Part("request_description") RequestBody request_description,
                                       @Part MultipartBody.Part request_image,
                                       @Part("class_id") RequestBody class_id,
                                       @Part("student_id") RequestBody student_id,
                                       @Part("student_name") RequestBody student_name,
                                       @Part("request_status") RequestBody request_status,
                                       @Part MultipartBody.Part requestAttachment,
                                       @Part("language_id") RequestBody language_id);


    /**
     * Sends getFilterData with start_date, end_date and filterType. The dates are text, so their
     * format is whatever the caller builds. The reply is ExVisitorResponse, like getExVisitorList
     * and getArrivedVisitorList.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ExVisitorResponse> filterVisitorByDate(@Field("getFilterData") String getFilterData,

                                                  @Field("student_id") String student_id,
                                                  @Field("start_date") String start_date,
                                                  @Field("end_date") String end_date,
                                                  @Field("university_id") String university_id,
                                                  @Field("filterType") String filterType,
                                                  @Field("language_id") String language_id);


    /**
     * Reads ProfessionalDetailResponse; saveAbout writes the professional fields as multipart to
     * the same script.
     */
    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<ProfessionalDetailResponse> getAbout(@Field("getAbout") String getAbout,
                                                @Field("university_id") String university_id,
                                                @Field("student_id") String student_id,
                                                @Field("branch_id") String branch_id,
                                                @Field("language_id") String language_id);

    /**
     * Sends getAcademicStaff with only the university, collage, semester and class, and no
     * language_id or student_id, unlike most reads here.
     */
    @FormUrlEncoded
    @POST("academic_controller.php")
    Single<AcademicsDetailsResponse> getAcademicsData(@Field("getAcademicStaff") String getAcademicStaff,
                                                      @Field("university_id") String universityId,
                                                      @Field("collage_id") String collId,
                                                      @Field("semester_id") String sem_id,
                                                      @Field("class_id") String class_id);

    /**
     * Four-argument overload; the key is spelled getAcitivity, matching deleteAcitivity.
     */
    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<MyActivityResponse> getActivity(@Field("getAcitivity") String getAcitivity,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("language_id") String language_id);

    /**
     * Eight-argument overload: the parameter named type is sent as branch_id, so the branch value
     * goes in that position.
     */
    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<MyActivityResponse> getActivity(@Field("getAcitivity") String getAcitivity,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("branch_id") String type,
                                           @Field("collage_id") String collage_id,
                                           @Field("semester_id") String semester_id,
                                           @Field("class_id") String class_id,
                                           @Field("language_id") String language_id);

    /**
     * Sends getAppmenu, with a lowercase m, together with the academic scope and device_type.
     * getHomeMenu sends getAppMenu, with a capital M, plus location keys and device instead. Both
     * parse HomeMenuResponse.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<HomeMenuResponse> getAppmenu(@Field("getAppmenu") String getAppmenu,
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
     * Sends getNewVisitorListCombo with country_id and parses ExVisitorResponse, the same class as
     * the other visitor list reads.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ExVisitorResponse> getArrivedVisitorList(@Field("getNewVisitorListCombo") String getNewVisitorListCombo,
                                                    @Field("university_id") String university_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("country_id") String country_id,
                                                    @Field("language_id") String language_id);

    /**
     * Sends getAssignment with the full class scope and the student, and parses
     * AssignmentResponse.
     */
    @FormUrlEncoded
    @POST("assignment_controller.php")
    Single<AssignmentResponse> getAssignment(@Field("getAssignment") String getAssignment,
                                          @Field("university_id") String university_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("student_id") String student_id,
                                          @Field("language_id") String language_id);

    /**
     * The action key is balancesheet_pdf and the reply BalanceSheetCatResponse.
     * getBalanceSheetRecode and getExpenses take a balancesheet_id key on the same script.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<BalanceSheetCatResponse> getBalanceCategory(@Field("balancesheet_pdf") String balancesheet_pdf,
                                                       @Field("user_type") String user_type,
                                                       @Field("student_id") String student_id,
                                                       @Field("university_id") String university_id,
                                                       @Field("language_id") String language_id);

    /**
     * month and year are separate text fields rather than one date string, so the caller formats
     * each on its own.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<BalanceSheetRecodeResponse> getBalanceSheetRecode(@Field("balancesheet_recode") String balancesheet_recode,
                                                             @Field("balancesheet_id") String balancesheet_id,
                                                             @Field("month") String month,
                                                             @Field("year") String year,
                                                             @Field("university_id") String university_id,
                                                             @Field("language_id") String language_id);


    /**
     * Sends getBillNew filtered by month and year as separate text keys; no student_id is sent.
     */
    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<BillResponse> getBillList(@Field("getBillNew") String getBillNew,
                                     @Field("branch_id") String branch_id,
                                     @Field("university_id") String university_id,
                                     @Field("month") String month,
                                     @Field("year") String year,
                                     @Field("language_id") String language_id);

    /**
     * Sends receive_bill_id together with bill_master_id; addAlreadyPaidPayment sends both of
     * these names as well.
     */
    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<BillResponse> getBillListDetails(@Field("getBillDetailsNew") String getBillDetails,
                                            @Field("branch_id") String branch_id,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("receive_bill_id") String receive_bill_id,
                                            @Field("bill_master_id") String bill_master_id,
                                            @Field("country_id") String country_id,
                                            @Field("language_id") String language_id);

    /**
     * Despite the name, this is a multipart write: it sends addBillUnit with previous_unit_read,
     * current_unit_read and no_of_unit as text, plus an optional billImage part. no_of_unit is
     * sent as the caller gives it; nothing here derives it from the two readings.
     */
    @Multipart
    @POST("bill_controller.php")
    Single<CommonResponse> getBillLists(@Part("addBillUnit") RequestBody addBillUnit,
                                        @Part("receive_bill_id") RequestBody receive_bill_id,
                                        @Part("no_of_unit") RequestBody no_of_unit,
                                        @Part("university_id") RequestBody university_id,
                                        @Part("user_name") RequestBody user_name,
                                        @Part("student_id") RequestBody student_id,
                                        @Part("branch_id") RequestBody branch_id,
                                        @Part("bill_name") RequestBody bill_name,
                                        @Part("previous_unit_read") RequestBody previous_unit_read,
                                        @Part("current_unit_read") RequestBody current_unit_read,
                                        @Part MultipartBody.Part billImage,
                                        @Part("language_id") RequestBody language_id);


    /**
     * Sends getBlocks for a university; getFloorUnitList takes a block_id on the same script.
     */
    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<BlockResponse> getBlockList(
            @Field("getBlocks") String getBlocks,
            @Field("university_id") String university_id,
            @Field("language_id") String language_id);


    /**
     * Among the common_controller.php lookups (getCollege, getBranch, getSemester, getStreamYear,
     * getSubject), only getSubject sends language_id. This one narrows by collage_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<BranchResponse> getBranch(@Field("getBranch") String getBranch,
                                     @Field("collage_id") String collage_id,
                                     @Field("university_id") String university_id);

    /**
     * Sends buildingDetails for a university and parses BuildingDetailsResponse.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<BuildingDetailsResponse> getBuildingDeatils(@Field("buildingDetails") String buildingDetails,
                                                       @Field("university_id") String university_id,
                                                       @Field("language_id") String language_id);

    /**
     * Four-argument overload, with no city, state or language.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getBuyNewProperty(@Field("getRentSellAllSociety") String getRentSellAllSociety,
                                               @Field("branch_id") String branch_id,
                                               @Field("user_type") String user_type,
                                               @Field("university_id") String university_id);

    /**
     * Seven-argument overload that adds city_id, state_id and language_id, with city before state.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getBuyNewProperty(@Field("getRentSellAllSociety") String getRentSellAllSociety,
                                               @Field("branch_id") String branch_id,
                                               @Field("user_type") String user_type,
                                               @Field("university_id") String university_id,
                                               @Field("city_id") String city_id,
                                               @Field("state_id") String state_id,
                                               @Field("language_id") String language_id);

    /**
     * Sends getCampusAttends (the parameter is named getCampusAttendance) with the academic scope.
     * getClassAttends adds subject_id and parses the same CampusAttendanceResponse.
     */
    @POST("attendance_controller.php")
    @FormUrlEncoded
    Single<CampusAttendanceResponse> getCampusAttends(@Field("getCampusAttends") String getCampusAttendance,
                                                      @Field("university_id") String university_id,
                                                      @Field("year_id") String year_id,
                                                      @Field("collage_id") String collageId,
                                                      @Field("branch_id") String branch_id,
                                                      @Field("semester_id") String semester_id,
                                                      @Field("class_id") String class_id,
                                                      @Field("student_id") String student_id,
                                                      @Field("device_type") String device_type,
                                                      @Field("language_id") String language_id);

    /**
     * Sends getCard with only university_id.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    Single<CardResponse> getCardsResponse(@Field("getCard") String getCard,
                                          @Field("university_id") String university_id);

    @Headers("Content-Type: application/json")
    @POST("category_offers")
    Single<CategoryOfferListResponse> getCategoryOffer(@Header("Authorization") String auth_key, @Body GetOfferList getOfferList);

    /**
     * filter_date is optional on the wire: a null drops the key and sends only the ids.
     */
    @FormUrlEncoded
    @POST("child_security_controller.php")
    Single<ChildSecurityResponse> getChildSecurityList(@Field("getChildSecurityList") String getChildSecurityList,
                                                       @Field("university_id") String university_id,
                                                       @Field("student_id") String student_id,
                                                       @Field("filter_date") String filter_date,
                                                       @Field("language_id") String language_id);


    /**
     * Sends the same keys as acceptChild and rejectChild under getChildStatus, but parses
     * ChildAlertResponse.
     */
    @FormUrlEncoded
    @POST("child_security_controller.php")
    Single<ChildAlertResponse> getChildStatus(@Field("getChildStatus") String getChildStatus,
                                              @Field("university_id") String university_id,
                                              @Field("child_security_id") String child_security_id,
                                              @Field("child_name") String child_name,
                                              @Field("user_name") String user_name,
                                              @Field("block_id") String block_id,
                                              @Field("student_id") String student_id,
                                              @Field("language_id") String language_id);

    /**
     * Sends getCity on location_controller_new.php. getCityClassified and getCityRentSell send the
     * same key and fields to classified_controller.php and rent_sale_controller.php, and all three
     * parse LocationResponse.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getCity(@Field("getCity") String getCity,
                                     @Field("state_id") String stateId,
                                     @Field("language_id") String language_id);

    /**
     * Sends the getCity key with the same fields to classified_controller.php instead.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<LocationResponse> getCityClassified(@Field("getCity") String getCity,
                                               @Field("state_id") String stateId,
                                               @Field("language_id") String language_id);

    /**
     * Sends the getCity key with the same fields to rent_sale_controller.php.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<LocationResponse> getCityRentSell(@Field("getCity") String getCity,
                                             @Field("state_id") String stateId,
                                             @Field("language_id") String language_id);

    /**
     * subject_id sits between class_id and student_id, so positional arguments differ from
     * getCampusAttends after class_id.
     */
    @POST("attendance_controller.php")
    @FormUrlEncoded
    Single<CampusAttendanceResponse> getClassAttends(@Field("getClassAttends") String getClassAttendance,
                                                     @Field("university_id") String university_id,
                                                     @Field("year_id") String year_id,
                                                     @Field("collage_id") String collageId,
                                                     @Field("branch_id") String branch_id,
                                                     @Field("semester_id") String semester_id,
                                                     @Field("class_id") String class_id,
                                                     @Field("subject_id") String subject_id,
                                                     @Field("student_id") String student_id,
                                                     @Field("device_type") String device_type,
                                                     @Field("language_id") String language_id);

    /**
     * Sends only the action key and language_id.
     */
    @POST("classified_controller.php")
    @FormUrlEncoded
    Single<ClassiFiedResponse> getClassifiedCategory(@Field("getClassifiedCategories") String getClassifiedCategories,
                                                     @Field("language_id") String language_id);

    /**
     * Reads subcategories for one classified_category_id, the same key addClassifiedItems sends.
     */
    @POST("classified_controller.php")
    @FormUrlEncoded
    Single<ClassiFiedSubcategoryResponse> getClassifiedsubCategory(@Field("getClassifiedSubCategories") String getClassifiedSubCategories,
                                                                   @Field("classified_category_id") String classified_category_id,
                                                                   @Field("language_id") String language_id);


    /**
     * Sends switchCloseGatekeeper with unit_status to switch_controller.php, a different script
     * from switch_user_controller.php.
     */
    @FormUrlEncoded
    @POST("switch_controller.php")
    Single<CommonResponse> getCloseApartment(@Field("switchCloseGatekeeper") String switchCloseGatekeeper,
                                             @Field("unit_status") String unit_status,
                                             @Field("branch_id") String branchId,
                                             @Field("student_id") String studentId,
                                             @Field("user_name") String userName,
                                             @Field("university_id") String university_id,
                                             @Field("language_id") String language_id);

    /**
     * Sends getCollege (the parameter is named getBranch) with only university_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<CollegeResponse> getCollege(@Field("getCollege") String getBranch,
                                       @Field("university_id") String university_id);

    /**
     * Sends getCommercialUserList for a university and branch.
     */
    @POST("commercial_portal_controller.php")
    @FormUrlEncoded
    Single<CommercialListResponse> getCommercialUserList(@Field("getCommercialUserList") String getCommercialUserList,
                                                         @Field("university_id") String university_id,
                                                         @Field("branch_id") String branch_id,
                                                         @Field("language_id") String language_id);

    /**
     * Sends getComplain for a student and branch, and parses ComplainResponse.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> getComplain(@Field("getComplain") String getComplain,
                                     @Field("university_id") String university_id,
                                     @Field("student_id") String student_id,
                                     @Field("branch_id") String branch_id,
                                     @Field("language_id") String language_id);

    /**
     * Sends only the action key, university and language.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<ServiceProviderResponse> getLocalServiceProviders(
            @Field("getLocalServiceProviders") String action,
            @Field("university_id") String universityId,
            @Field("language_id") String language_id);

    /**
     * addComplain and editComplain send complaint_category as a plain text part filled in by the
     * caller; this call reads ComplainCategoryResponce.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainCategoryResponce> getComplainCategory(
            @Field("getComplainCategory") String getComplainCategory,
            @Field("university_id") String university_id,
            @Field("language_id") String language_id);

    /**
     * Sends getComplainDetail for one complain_id and parses ComplainResponse.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<ComplainResponse> getComplainDetail(@Field("getComplainDetail") String getComplain,
                                       @Field("university_id") String university_id,
                                       @Field("student_id") String student_id,
                                       @Field("complain_id") String complain_id,
                                       @Field("language_id") String language_id);

    /**
     * Sends getCountries with only language_id. getState then takes a country_id and getCity a
     * state_id on location_controller_new.php, all parsed as LocationResponse.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getCountry(@Field("getCountries") String getCountries,
                                        @Field("language_id") String language_id);

    /**
     * Sends getEmpAttendNewDaily with visitor_id. getEmpAttend on the same script sends
     * getEmpAttendNew with emp_id, and both parse EmployeeAttendanceResponse.
     */
    @FormUrlEncoded
    @POST("employee_attendence_controller.php")
    Single<EmployeeAttendanceResponse> getDailyVisitorAttend(@Field("getEmpAttendNewDaily") String getComplain,
                                                             @Field("university_id") String university_id, @Field("branch_id") String branch_id, @Field("visitor_id") String visitor_id,
                                                             @Field("language_id") String language_id);

    /**
     * Sends getDailyVisitorList with country_id, alongside university and student.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<DailyVisitorResponse> getDailyVisitorList(@Field("getDailyVisitorList") String getDailyVisitorList,
                                                     @Field("university_id") String university_id, @Field("student_id") String student_id,
                                                     @Field("country_id") String country_id, @Field("language_id") String language_id);

    /**
     * Four-argument overload: sends DeleteUserNotification for a user_notification_id on
     * user_notification_controller.php.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<CommonResponse> getDeleteNotification(@Field("DeleteUserNotification") String DeleteUserNotification,
                                                 @Field("user_notification_id") String user_notification_id,
                                                 @Field("university_id")String university_id,
                                                 @Field("language_id") String language_id);
    /**
     * Nine-argument overload that posts to a different script under a different key,
     * deleteTimelineNotification, for a notification_id. DeleteUserNotification here is only a
     * Java parameter name.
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
     * filter_date_from and filter_date_to are dropped when null. user_type, country_code and
     * user_mobile are sent as well.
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

    /**
     * Sends getDiscussionDetails for one discussion_forum_id with the six scope keys.
     */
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

    /**
     * Sends getDoc with the scope and user_type.
     */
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
     * Sends geteLearning with only university and collage.
     */
    @FormUrlEncoded
    @POST("e_learing_controller.php")
    Single<ElearningResponse> getElearningData(@Field("geteLearning") String geteLearning,
                                               @Field("university_id") String university_id,
                                               @Field("collage_id") String collage_id);

    /**
     * Sends getElectionOptionList and parses VotingOptionResponse, the same class getVotingOptions
     * returns.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<VotingOptionResponse> getElectionOptions(@Field("getElectionOptionList") String getElectionOptionList,
                                                    @Field("election_id") String election_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("class_id") String class_id,
                                                    @Field("university_id") String university_id,
                                                    @Field("language_id") String language_id);

    /**
     * Sends getElectionResult with election_id, university and language only.
     */
    @FormUrlEncoded
    @POST("election_controller.php")
    Single<ElectionResultResponse> getElectionResult(@Field("getElectionResult") String getElectionResult,
                                                     @Field("election_id") String election_id,
                                                     @Field("university_id") String university_id,
                                                     @Field("language_id") String language_id);

    /**
     * Five-argument overload to resident_data_update_controller.php that parses
     * EmergencyContactResponse. The eight-argument overload goes to profile_controller.php and
     * returns ProfileDataResponse, so the overload chosen decides both the script and the reply
     * type.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<EmergencyContactResponse> getEmergencyContact(@Field("getEmergencyContact") String getEmergencyContact,
                                                         @Field("university_id") String university_id,
                                                         @Field("student_id") String student_id,
                                                         @Field("branch_id") String branch_id,
                                                         @Field("language_id") String language_id);

    /**
     * Eight-argument overload: sends the same getEmergencyContact key with the academic scope to
     * profile_controller.php.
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

    /**
     * Sends getEmergencyNumber with class_id and parses EmergencyResponse.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<EmergencyResponse> getEmergencyList(@Field("getEmergencyNumber") String getEmergencyNumber,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("class_id") String class_id,
                                               @Field("language_id") String language_id);

    /**
     * Form-posts getEmoji to emoji_response.json and parses EmojiResponse. getEmojiSticker sends
     * the same key to emojiController.php and adds language_id.
     */
    @FormUrlEncoded
    @POST("emoji_response.json")
    Single<EmojiResponse> getEmoji(@Field("getEmoji") String getEmoji);

    /**
     * Sends the same getEmoji key as getEmoji, but to emojiController.php with language_id.
     */
    @FormUrlEncoded
    @POST("emojiController.php")
    Single<EmojiResponse> getEmojiSticker(@Field("getEmoji") String getEmoji,
                                          @Field("language_id") String language_id);

    /**
     * Sends getEmpAttendNew for an emp_id.
     */
    @FormUrlEncoded
    @POST("employee_attendence_controller.php")
    Single<EmployeeAttendanceResponse> getEmpAttend(@Field("getEmpAttendNew") String getEmpAttendNew,
                                                    @Field("university_id") String university_id,
                                                    @Field("branch_id") String branch_id,
                                                    @Field("emp_id") String emp_id,
                                                    @Field("language_id") String language_id);

    /**
     * Sends getEmployeeType to employee_list_controller.php and parses EmployeeTypeResponse. The
     * getEmployeeType method sends the same key to employee_type_controller.php and parses
     * StaffTypeResponse.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<EmployeeTypeResponse> getEmpType(@Field("getEmployeeType") String getEmployeeType,
                                            @Field("university_id") String university_id,
                                            @Field("language_id") String language_id);

    /**
     * emp_type_id comes before university_id. The parameter named universitI_id is still sent as
     * university_id.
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
     * Sends schedule_day and time_slot_id, with no student_id.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<StaffResponse> getEmployeeByFilter(@Field("getEmployeeByFilter") String getEmployeeByFilter,
                                              @Field("university_id") String university_id,
                                              @Field("emp_type_id") String emp_type_id,
                                              @Field("schedule_day") String schedule_day,
                                              @Field("time_slot_id") String time_slot_id,
                                              @Field("language_id") String language_id);

    /**
     * Sends the same getEmployeeType key as getEmpType, but to employee_type_controller.php, with
     * a different reply class.
     */
    @FormUrlEncoded
    @POST("employee_type_controller.php")
    Single<StaffTypeResponse> getEmployeeType(@Field("getEmployeeType") String getEmployeeType,
                                              @Field("university_id") String university_id,
                                              @Field("language_id") String language_id);

    /**
     * The reply is declared as String, so the body reaches the caller only if the Retrofit
     * instance has a converter that can produce a String. The request repeats getCountry's two
     * fields against location_controller_enc.php.
     */
    @FormUrlEncoded
    @POST("location_controller_enc.php")
    Single<String> getEnctypt(@Field("getCountries") String getCountries,
                              @Field("language_id") String language_id);

    /**
     * Sends getEventList with class and student and parses EventResponse.
     */
    @FormUrlEncoded
    @POST("event_controller.php")
    Single<EventResponse> getEventDetail(@Field("getEventList") String getEventList,
                                         @Field("university_id") String university_id,
                                         @Field("class_id") String class_id,
                                         @Field("student_id") String student_id,
                                         @Field("language_id") String language_id);

    /**
     * Sends getEventDetails (the parameter is named getEventList) with event_id, user_type and
     * country_id.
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
     * Sends getPassesDayWise with event_id and event_attend_id and parses PassResponse.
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

    /**
     * Sends getExVisitorList for a student.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ExVisitorResponse> getExVisitorList(@Field("getExVisitorList") String getExVisitorList,
                                               @Field("university_id") String universityI_id,
                                               @Field("student_id") String student_id,
                                               @Field("language_id") String language_id);

    /**
     * Sends getExpenses for a balancesheet_id with month and year as separate fields.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<ExpensesResponse> getExpenses(@Field("getExpenses") String getExpenses,
                                         @Field("balancesheet_id") String balancesheet_id,
                                         @Field("month") String month,
                                         @Field("year") String year,
                                         @Field("university_id") String university_id,
                                         @Field("language_id") String language_id);

    /**
     * Sends getFacility with university and language, and parses FacilityResponse.
     */
    @FormUrlEncoded
    @POST("facility_controller.php")
    Single<FacilityResponse> getFacilityList(@Field("getFacility") String getFacility,
                                             @Field("university_id") String university_id,
                                             @Field("language_id") String language_id);

    /**
     * isSociety is a primitive boolean, so it is always sent as "true" or "false", even when
     * String fields are null.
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
    

    /**
     * Sends getFloorandUnit for a block_id.
     */
    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<FloorUnitResponse> getFloorUnitList(@Field("getFloorandUnit") String getFloorandUnit,
                                               @Field("university_id") String university_id,
                                               @Field("block_id") String block_id,
                                               @Field("language_id") String language_id);

    /**
     * Sends getGallery for a university.
     */
    @FormUrlEncoded
    @POST("event_gallery_controller.php")
    Single<GalleryResponse> getGallery(@Field("getGallery") String getGallery,
                                       @Field("university_id") String university_id,
                                       @Field("language_id") String language_id);

    /**
     * Sends getGroupListRecent with collage_id.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> getGroupListRecent(@Field("getGroupListRecent") String getGroupListRecent,
                                                       @Field("university_id") String university_id,
                                                       @Field("student_id") String student_id,
                                                       @Field("branch_id") String branch_id,
                                                       @Field("collage_id") String collage_id,
                                                       @Field("language_id") String language_id);

    /**
     * Sends getAppMenu with country_id, state_id, city_id and device. The Java parameter names
     * countryId, stateId and cityId map to those snake-case keys.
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

    /**
     * Sends getGameNew with student and university.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieGameInfoResponse> getHousieGameInfo(@Field("getGameNew") String getGameNew,
                                                     @Field("university_id") String university_id,
                                                     @Field("student_id") String student_id,
                                                     @Field("language_id") String language_id);

    /**
     * Sends getIReports with the full scope.
     */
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

    /**
     * Parses HousieJoinRoomResponce, spelled with "ce", which is a different class from joinRoom's
     * HousieJoinRoomResponse.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieJoinRoomResponce> getJoinUsers(@Field("getJoinUsers") String getJoinUsers,
                                                @Field("university_id") String university_id,
                                                @Field("room_id") String room_id,
                                                @Field("language_id") String language_id);

    /**
     * Sends getTransaction for a finbook_customer_id. getMyTransaction sends the same key to
     * wallet_controller.php instead.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataTransactionResponse> getKataCustomerTransaction(@Field("getTransaction") String getTransaction,
                                                                @Field("university_id") String university_id,
                                                                @Field("student_id") String student_id,
                                                                @Field("finbook_customer_id") String finbook_customer_id,
                                                                @Field("language_id") String language_id);

    /**
     * Sends getKbg for a student.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameListResponse> getKbg(@Field("getKbg") String getKbg,
                                       @Field("university_id") String university_id,
                                       @Field("student_id") String student_id,
                                       @Field("language_id") String language_id);

    /**
     * Sends unit_name, user_full_name and user_mobile with kbg_game_id; submitResult sends these
     * same identity keys along with its score fields.
     */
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

    /**
     * Sends getCustomer for a student and branch.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataCustomerListResponse> getKhataCustomerList(@Field("getCustomer") String getCustomer,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("branch_id") String branch_id,
                                                           @Field("language_id") String language_id);

    /**
     * Sends getLanguageNew with only country_id.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageResponse> getLanguage(@Field("getLanguageNew") String getLanguageNew,
                                         @Field("country_id") String country_id);

    /**
     * Sends checkLangugeModify; the parameter is named getLanguage.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageBySocietyResponse> getLanguageBySociety(@Field("checkLangugeModify") String getLanguage,
                                         @Field("university_id") String university_id,
                                         @Field("language_id") String language_id);
    
    /**
     * The only GET: encoded = true means the path value is inserted without percent-encoding, so
     * slashes in it stay path separators. The reply is typed Object, which leaves its shape to the
     * installed converter.
     */
    @GET("{path}")
    Single<Object> getLanguageFile(@Path(value = "path", encoded = true) String path);
    
    /**
     * The reply is typed Object, so the parsed result's shape depends on the converter.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<Object>  getLanguageValues(@Field("getLanguageValues") String getLanguageValues,
                                      @Field("language_id") String language_id);

  
    

    /**
     * university_id is first, with user_verify_new_country as the second key. isFirebase is a
     * primitive boolean and is always sent; the reply is LoginResponse.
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
     * Posts to demo_login_controller.php with user_password and no university_id or language_id.
     */
    @FormUrlEncoded
    @POST("demo_login_controller.php")
    Single<LoginResponse> getLoginDemo(@Field("user_login") String user_login,
                                   @Field("user_mobile") String user_mobile,
                                   @Field("user_password") String user_password,
                                   @Field("user_token") String user_token,
                                   @Field("device") String device);

    /**
     * Sends user_login_new and otp_type on the same script that getLogin posts to with its otp
     * field. is_firebase is always sent as "true" or "false".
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
     * Sends student_logout with only student_id to login_controller.php. user_logout posts to
     * resident_login_controller.php with more fields.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<CommonResponse> getLogoutData(@Field("student_logout") String student_logout,
                                         @Field("student_id") String student_id);

    /**
     * Sends getListNew with collage_id.
     */
    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<LostFoundResponse> getLostFoundList(@Field("getListNew") String getListNew,
                                               @Field("university_id") String university_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("student_id") String student_id,
                                               @Field("language_id") String language_id);


    /**
     * Sends getMaintenanceDetailsNew with maintenance_id and receive_maintenance_id, the same pair
     * of names addAlreadyPaidPayment sends.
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
     * The parameter getLostFoundList sends getMaintenanceNew. month comes before university_id and
     * year after it.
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
     * language_id is the third argument, before student_id, class_id and collage_id.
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
     * Sends getMembersNew with my_id; the parameter is named getFamilymember.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<MemberResponse> getMemberList(@Field("getMembersNew") String getFamilymember,
                                         @Field("university_id") String university_id,
                                         @Field("my_id") String my_id,
                                         @Field("language_id") String language_id);

    /**
     * userIds[] is a List<String>, so each id becomes a repeated userIds[] field; an empty list
     * sends none of them.
     */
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
     * Sends getMembers to view_parking_list_controller_new1.php. getVisitorParkingList posts to
     * the same script.
     */
    @FormUrlEncoded
    @POST("view_parking_list_controller_new1.php")
    Single<ParkingListResponse> getMemberParkingList(@Field("getMembers") String getFamilymember,
                                                     @Field("university_id") String university_id,
                                                     @Field("my_id") String my_id,
                                                     @Field("language_id") String language_id);


    /**
     * Sends getSemester with collage_id and branch_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<SemesterResponse> getSemester(@Field("getSemester") String getSemester,
                                         @Field("collage_id") String collage_id,
                                         @Field("branch_id") String branch_id,
                                         @Field("university_id") String university_id);


    /**
     * JSON request with a per-call Authorization header built from token and a body serialized
     * from getOfferCategory.
     */
    @POST("category_list")
    @Headers("Content-Type: application/json")
    Single<CategoryListResponse> getOfferCategoryList(@Header("Authorization") String token,
                                                      @Body GetOfferCategory getOfferCategory);

    /**
     * JSON request to stores_list with a per-call Authorization header and a body serialized from
     * getStoreList.
     */
    @POST("stores_list")
    @Headers("Content-Type: application/json")
    Single<StoreListResponse> getOfferStoreList(@Header("Authorization") String token,
                                                @Body GetStoreList getStoreList);

    /**
     * Sends getSyllabus with year_id last, after language_id.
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

    /**
     * Sends the getFacility key to my_facility_controller.php, the same key getFacilityList sends
     * to facility_controller.php.
     */
    @FormUrlEncoded
    @POST("my_facility_controller.php")
    Single<MyFacilityResponse> getMyFacility(@Field("getFacility") String getFacility,
                                                      @Field("university_id") String university_id,
                                                      @Field("collage_id") String collage_id,
                                                      @Field("student_id") String student_id,
                                                      @Field("language_id") String language_id);




    /**
     * limit_feed and pos1 are primitive ints, always sent and converted with toString, so 10
     * becomes "10". The parameter position is sent as pos1, the same pair getTimeline uses.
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
     * Sends getTransaction to wallet_controller.php with no language_id.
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
     * app_version_code is a String here but an int in checkLogin, so the caller converts it before
     * this call.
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

    /**
     * Sends getUserClassifiedItems for a student.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<MyClassifiedItemsResponse> getMyclassifiedItems(@Field("getUserClassifiedItems") String getUserClassifiedItems,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("language_id") String language_id);

    /**
     * Sends getFeedFincasys to news_feed_controller.php with only university and student.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<TimelineResponse> getNewsAdmin(@Field("getFeedFincasys") String getFeedFincasys,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id);

    /**
     * language_id comes before collage_id in the argument list.
     */
    @FormUrlEncoded
    @POST("news_controller.php")
    Single<NewsDetailsResponse> getNewsData(@Field("getNews") String getNews,
                        @Field("university_id") String university_id,
                        @Field("language_id") String language_id,
                        @Field("collage_id") String collage_id);

    /**
     * Sends getNotes for a student.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<NotesResponse> getNotes(@Field("getNotes") String getNotes,
                        @Field("university_id") String university_id,
                        @Field("student_id") String student_id,
                        @Field("language_id") String language_id);

    /**
     * Sends getNotice with the full academic scope and device_type.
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
     * Sends getNotificationCount with a read value. The last parameter is named language_idv but
     * is sent as language_id.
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
     * Sends getNotificationFeed with feed_id to news_feed_controller.php.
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
     * Sends getNotification with read second, then the academic scope.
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
     * Six-argument overload: sends getNotificationTimeline to user_notification_controller.php.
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
     * Eight-argument overload: posts to timeline_controller.php under a different key,
     * getTimelineNotification, with the class scope.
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

    /**
     * Sends searchBusiness for a student and branch.
     */
    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<OccupationResponse> getOccupationList(@Field("searchBusiness") String searchBusiness,
                                            @Field("university_id") String university_id,
                                            @Field("student_id") String student_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("language_id") String language_id);

    /**
     * Sends getOnlineTransaction to wallet_controller.php with no language_id.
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
     * Sends getOtherFamilyMmeber, spelled as sent, with new_primary_id, the key
     * changePrimaryMember also sends.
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
     * Sends category_id and sub_category_id, not the classified_ prefixed names used by the write
     * calls, plus filter_type, state_id and city_id.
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

    /**
     * Sends getParcelList. parcelReceived takes a parcel_collect_master_id on the same script.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ParcelResponse> getParcelList(@Field("getParcelList") String getParcelList,
                                         @Field("university_id") String university_id,
                                         @Field("branch_id") String branch_id,
                                         @Field("student_id") String student_id,
                                         @Field("language_id") String language_id);


    /**
     * Sends getMyParking to get_parking_detail_controller.php and parses ParkingResponse.
     */
    @FormUrlEncoded
    @POST("get_parking_detail_controller.php")
    Single<ParkingResponse> getParkigDetail(@Field("getMyParking") String getMyParking,
                                            @Field("university_id") String university_id,
                                            @Field("branch_id") String branch_id,
                                            @Field("language_id") String language_id);


    /**
     * Sends getParkingList with society_parking_id, the key RequestForParking sends, and parses
     * ParkingDetailResponse.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<ParkingDetailResponse> getParkingDetail(@Field("getParkingList") String getParkingList,
                                                   @Field("university_id") String university_id,
                                                   @Field("society_parking_id") String society_parking_id,
                                                   @Field("language_id") String language_id);

    /**
     * Sends getBlockList, not getBlocks, and parses ParkingTypeResponse.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<ParkingTypeResponse> getParkingType(@Field("getBlockList") String getBlockList,
                                               @Field("university_id") String university_id,
                                               @Field("language_id") String language_id);

    /**
     * A read sent as multipart, so each value must be wrapped as a RequestBody.
     */
    @Multipart
    @POST("penaltyController.php")
    Single<PenaltyResponse> getPenalty(@Part("getList") RequestBody getList,
                                       @Part("university_id") RequestBody university_id,
                                       @Part("student_id") RequestBody student_id,
                                       @Part("class_id") RequestBody class_id,
                                       @Part("language_id") RequestBody language_id);

    /**
     * Sends getCatgory, spelled as sent.
     */
    @FormUrlEncoded
    @POST("businessCategoryController.php")
    Single<ProfessionCategoryResponse> getProfessionCat(@Field("getCatgory") String getCatgory,
                                                        @Field("university_id") String university_id,
                                                        @Field("language_id") String language_id);

    /**
     * Sends getProfileData to profile_controller.php and parses ProfileDataResponse.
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
     * isSociety is a String here, whereas getFamily and paymentData send it as a primitive
     * boolean.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<NewMemberResponse> getProfileData(@Field("getProfileData") String getProfileData,
                                                @Field("branch_id") String branch_id,
                                                @Field("isSociety") String isSociety,
                                                @Field("student_id") String student_id,
                                                @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * Sends getSettings with student_name and parses NewMemberResponse.
     */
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

    /**
     * Sends getProjects with the full scope.
     */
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
     * Sends getRentSell with student_id, unlike the getRentSellAll variants.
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
     * Sends getRentSellAll with no student_id. getBuyNewProperty uses getRentSellAllSociety
     * instead.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getPropertyDataOther(@Field("getRentSellAll") String getRentSellAll,
                                             @Field("branch_id") String branch_id,
                                             @Field("user_type") String user_type,
                                             @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * Sends both user_id and userId as separate keys. limit_chat is a primitive int and is always
     * sent.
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
     * unread_count and limit_chat are primitive ints and always sent, while read_flag is a String
     * that may be dropped when null.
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
     * Eight-argument overload, with the class scope.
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
     * Four-argument overload, with only university and student.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminder(@Field("getReminder") String getReminder,
                                      @Field("university_id") String university_id,
                                      @Field("student_id") String student_id,
                                      @Field("language_id") String language_id);


    /**
     * Five-argument overload, with reminder_text.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<ReminderResponse> getReminderNotification(@Field("getReminderNotification") String getReminderNotification,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("reminder_text") String reminder_text,
                                               @Field("language_id") String language_id);

    /**
     * Nine-argument overload, with reminder_text after class_id.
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
     * Sends getRequest with class_id second.
     */
    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<RequestResponse> getRequest(@Field("getRequest") String getRequest,
                                                 @Field("class_id") String class_id,
                                                 @Field("university_id") String university_id,
                                                 @Field("student_id") String student_id,
                                                 @Field("language_id") String language_id);

    /**
     * Sends getRequestDetail for a request_id.
     */
    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<RequestResponseDetail> getRequestDetail(@Field("getRequestDetail") String getRequestDetail,
                                           @Field("class_id") String class_id,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("request_id") String request_id,
                                           @Field("language_id") String language_id);

    /**
     * Sends getSchedule for an emp_id and parses ResourceTimingResponse1.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<ResourceTimingResponse1> getResourceTime(@Field("getSchedule") String getSchedule,
                                                   @Field("emp_id") String emp_id,
                                                   @Field("branch_id") String branch_id,
                                                   @Field("university_id") String university_id,
                                                   @Field("language_id") String language_id);

    /**
     * Sends getResult to kbg_controller.php. getResultHousie sends the same key to
     * housie_controller.php.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameResultHistoryResponse> getResult(@Field("getResult") String getResult,
                                   @Field("university_id") String university_id,
                                   @Field("student_id") String student_id,
                                   @Field("kbg_game_id") String kbg_game_id,
                                   @Field("language_id") String language_id);

    /**
     * Sends the same getResult key as the game result call, but to housie_controller.php with no
     * room or game id.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieHistoryResultResponse> getResultHousie(@Field("getResult") String getResult,
                                                   @Field("university_id") String university_id,
                                                   @Field("student_id") String student_id,
                                                        @Field("language_id") String language_id);

    /**
     * Sends getRules for a room_id. claimTicket sends master_rule_id on the same script.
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
     * limit_feed is an int and always sent; unlike getTimeline there is no pos1.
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
     * Posts to student_search.php; a null search_keyword drops that key.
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
     * Sends getSecurityAlertApp with only language_id.
     */
    @FormUrlEncoded
    @POST("securityAlertAppListController.php")
    Single<SecurityAlertAppResponse> getSecurityAlertApp(@Field("getSecurityAlertApp") String getSecurityAlertApp,
                                                         @Field("language_id") String language_id);

    /**
     * Sends getMerchantDetailsNew with transaction_amount as text.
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
     * Parses PaymentGatWayResponse, spelled as declared.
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
     * Sends getPayments with the academic scope and device_type.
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

    /**
     * user_latitude and user_longitude are sent as text, so their precision is set by the caller.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<ServiceProviderDetailsResponse> getServiceProviderDetail(
            @Field("getServiceProviderUser") String getServiceProviderUser,
            @Field("city_id") String cityId,
            @Field("state_id") String stateId,
            @Field("country_id") String countryId,
            @Field("local_service_provider_id") String serviceProviderId,
            @Field("local_service_provider_sub_id") String subServiceProviderId,
            @Field("university_id") String universityId,
            @Field("student_id") String studentId,
            @Field("user_latitude") String userLatitude,
            @Field("user_longitude") String userLongitude,
            @Field("language_id") String languageId);


    /**
     * Sends the provider and sub ids with the user's coordinates as text.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<NearByServiceProviderResponse> getServiceProviderUserMapData
            (@Field("getServiceProviderUserMapData") String getServiceProviderUserMapData,
             @Field("university_id") String universityId,
             @Field("student_id") String studentId,
             @Field("local_service_provider_id") String localServiceProviderId,
             @Field("local_service_provider_sub_id") String localServiceProviderSubId,
             @Field("user_latitude") String userLatitude,
             @Field("user_longitude") String userLongitude,
             @Field("language_id") String languageId);


    /**
     * Sends getSlider for a university.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<SliderResponse> getSliderData(@Field("getSlider") String getSlider,@Field("university_id") String uni_id,
                                         @Field("language_id") String languageId);

    /**
     * The parameter userId is sent as university_id, and updateDetails as getPreDefineSOSList.
     */
    @FormUrlEncoded
    @POST("sos_controller.php")
    Single<Sos_Event_Response> getSosEventsList(@Field("getPreDefineSOSList") String updateDetails,
                                                @Field("university_id") String userId,
                                                @Field("language_id") String languageId);


    /**
     * Sends getSurveyNew with the scope.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<SurveyListResponse> getSurveyList(@Field("getSurveyNew") String getSurveyNew,
                                             @Field("university_id")String university_id,
                                             @Field("collage_id") String collage_id,
                                             @Field("semester_id") String semester_id,
                                             @Field("branch_id") String branch_id,
                                             @Field("student_id") String student_id,
                                             @Field("class_id") String class_id,
                                             @Field("language_id") String languageId
                                             );


    /**
     * Sends getSurveyQuestion for a survey_id.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<SurveyQuestionResponse> getSurveyQuestionList(@Field("getSurveyQuestion") String getSurveyQuestion,
                                             @Field("university_id")String university_id,
                                                         @Field("survey_id") String survey_id,
                                                         @Field("language_id") String languageId);

    /**
     * Sends getSurveyResult for a survey_id.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<SurveyResultResponse> getSurveyResult(@Field("getSurveyResult") String getSurveyResult,
                                                 @Field("university_id")String university_id,
                                                 @Field("survey_id") String survey_id,
                                                 @Field("language_id") String languageId
                                                         );

    /**
     * Sends getCourses with language_id before branch_id and year_id.
     */
    @FormUrlEncoded
    @POST("student_department_controller.php")
    Single<StudentByDepartmentResponse> getStudentsByDepartmentList(@Field("getCourses") String getCourses,
                                                                    @Field("university_id") String university_id,
                                                                    @Field("collage_id") String collage_id,
                                                                    @Field("student_id") String student_id,
                                                                    @Field("class_id") String class_id,
                                                                    @Field("semester_id") String semester_id,
                                                                    @Field("language_id") String languageId,
                                                                    @Field("branch_id") String branch_id,
                                                                    @Field("year_id") String year_id

    );

    /**
     * Sends getCourseStudent with the same argument order as getCourses.
     */
    @FormUrlEncoded
    @POST("student_department_controller.php")
    Single<StudentByDepartmentSubResponse> getStudentsByDepartmentSubList(@Field("getCourseStudent") String getCourseStudent,
                                                                    @Field("university_id") String university_id,
                                                                    @Field("collage_id") String collage_id,
                                                                    @Field("student_id") String student_id,
                                                                    @Field("class_id") String class_id,
                                                                    @Field("semester_id") String semester_id,
                                                                    @Field("language_id") String languageId,
                                                                    @Field("branch_id") String branch_id,
                                                                    @Field("year_id") String year_id
    );


    /**
     * Sends getVotingListNew with the scope.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<VotingListResponse> getVotingList(@Field("getVotingListNew") String getVotingListNew,
                                             @Field("university_id")String university_id,
                                             @Field("student_id") String student_id,
                                             @Field("class_id") String class_id,
                                             @Field("semester_id") String semester_id,
                                             @Field("collage_id") String collage_id,
                                             @Field("branch_id") String branch_id,
                                             @Field("language_id") String languageId
    );

    /**
     * Sends getVotingOptionList for a voting_id.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<VotingOptionResponse> getVotingOptions(@Field("getVotingOptionList") String getVotingOptionList,
                                                  @Field("voting_id")String voting_id,
                                                  @Field("class_id") String class_id,
                                                  @Field("student_id") String student_id,
                                                  @Field("university_id") String university_id ,
                                                  @Field("language_id") String languageId
    );

    /**
     * version_app is the first key (the parameter is named updateDetails), followed by getVersion
     * and mobile_app; no university is sent.
     */
    @FormUrlEncoded
    @POST("version_controller.php")
    Single<VersionResponse> getVersion(@Field("version_app") String updateDetails,
                                       @Field("getVersion") String getVersion, @Field("mobile_app") String mobile_app
                                     );


    /**
     * Sends getState for a country_id.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getState
            (@Field("getState") String getState,
             @Field("country_id") String country_id ,
             @Field("language_id") String languageId
            );

    /**
     * JSON request to store_offers with a per-call Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("store_offers")
    Single<StoreOfferResponse> getStoreOfferList(@Header("Authorization") String token,
                                                 @Body GetStoreOffer getStoreOffer);

    /**
     * Sends getStudentDetails with no collage_id.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<StudentDetailsResponse> getStudentData(@Field("getStudentDetails") String getStudentDetails,
                                                  @Field("university_id") String uni_id,
                                                  @Field("year_id") String year_id,
                                                  @Field("branch_id") String branch_id,
                                                  @Field("semester_id") String semester_id,
                                                  @Field("class_id") String class_id,
                                                  @Field("student_id") String student_id
    );

    /**
     * Sends getSubject and, unlike the other common_controller.php lookups here, includes
     * language_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<SubjectListResponse> getSubject(@Field("getSubject") String getSubject,
                                          @Field("university_id") String uni_id,
                                          @Field("year_id") String year_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("student_id") String student_id,
                                          @Field("device_type") String device_type,
                                          @Field("language_id") String languageId
    );

    /**
     * Sends getStudentsList with the full scope.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<StudentListResponse> getStudentsList(@Field("getStudentsList") String getStudentsList,
                                          @Field("university_id") String uni_id,
                                          @Field("year_id") String year_id,
                                          @Field("collage_id") String collage_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("semester_id") String semester_id,
                                          @Field("class_id") String class_id,
                                          @Field("student_id") String student_id,
                                          @Field("device_type") String device_type,
                                          @Field("language_id") String languageId
    );

    /**
     * Sends the getState key to rent_sale_controller.php.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<LocationResponse> getStateRentSell
            (@Field("getState") String getState,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);

    /**
     * Sends the getState key to classified_controller.php.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<LocationResponse> getStateClassified
            (@Field("getState") String getState,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);

    /**
     * A list read sent as multipart with country_id, state_id and city_id parts.
     */
    @Multipart
    @POST("society_list_controller.php")
    Single<SocietyResponse> getSocietyList
            (@Part("getSociety") RequestBody getSociety,
             @Part("country_id") RequestBody country_id,
             @Part("state_id") RequestBody state_id,
             @Part("city_id") RequestBody city_id,
             @Part("language_id") RequestBody languageId);

    /**
     * Sends both country_code and country_id.
     */
    @FormUrlEncoded
    @POST("contact_fincasysteam_controller.php")
    Single<FincasysTeamResponse> getTeamDetails
            (@Field("getTeamDetails") String getTeamDetails,
             @Field("country_code") String country_code,
             @Field("country_id") String country_id);

    /**
     * Sends getTenantData and parses NewMemberResponse.
     */
    @FormUrlEncoded
    @POST("tenant_controller.php")
    Single<NewMemberResponse> getTenantProfileData
            (@Field("getTenantData") String getTenantData,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("language_id") String languageId);

    /**
     * Posts to get_user_payment_data.php. isSociety is a primitive boolean and is always sent.
     */
    @FormUrlEncoded
    @POST("get_user_payment_data.php")
    Single<UserPaymentData> paymentData
            (@Field("userDetail") String userDetail,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("country_code") String country_code,
             @Field("user_mobile") String user_mobile,
             @Field("isSociety") boolean isSociety,
             @Field("branch_id") String branch_id,
             @Field("language_id") String languageId);


    /**
     * university_id is first and otp_verify second. is_firebase is always sent, and the reply is
     * newLoginResponse.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<newLoginResponse> otpVerify(@Field("university_id") String university_id,
                                 @Field("otp_verify") String otp_verify,
                                 @Field("student_mobile") String student_mobile,
                                 @Field("student_mobile_country_code") String student_mobile_country_code,
                                 @Field("student_fcm") String student_fcm,
                                 @Field("device_type") String device_type,
                                 @Field("device_name") String device_name,
                                 @Field("app_version") String app_version,
                                 @Field("otp") String otp,
                                 @Field("is_firebase") boolean is_firebase,
                                       @Field("language_id") String languageId);

    /**
     * Sends getTimeTable with the full scope.
     */
    @FormUrlEncoded
    @POST("time_table_controller.php")
    Single<TimeTableDetailsResponse> getTimetable(@Field("getTimeTable") String getTimeTable,
                                               @Field("university_id") String uni_id,
                                               @Field("student_id") String student_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("language_id") String lang_id);

    /**
     * The parameter my_id is sent as pos1, and limit_feed is an int.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<TimelineResponse> getTimeline(@Field("getTimeline") String getTimeline,
                                               @Field("university_id") String uni_id,
                                               @Field("student_id") String student_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("user_name") String user_name,
                                         @Field("limit_feed") int limit_feed,
                                         @Field("pos1") int my_id,
                                         @Field("language_id") String languageId) ;



    /**
     * Parses CommentResponse, the class the add and reply comment calls return.
     */
    @FormUrlEncoded
    @POST("timeline_controller.php")
    Single<CommentResponse> getTimelineComment(@Field("getTimelineComment") String getTimelineComment,
                                               @Field("university_id") String uni_id,
                                               @Field("student_id") String student_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("timeline_id") String timeline_id,
                                               @Field("language_id") String languageId) ;

    //payment-controller end point

    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<CommonResponse> paymentTransactions(@Field("pay") String name,
                                 @Field("university_id") String university_id,
                                 @Field("student_id") String student_id,
                                 @Field("branch_id") String branch_id,
                                 @Field("paymentFor") String paymentFor,
                                 @Field("paymentForName") String paymentForName,
                                 @Field("paymentTypeFor") String paymentTypeFor,
                                 @Field("paymentTransactionsId") String paymentTransactionsId,
                                 @Field("paymentDescription") String paymentDescription,
                                 @Field("userName") String userName,
                                 @Field("userMobile") String userMobile,
                                 @Field("userEmail") String userEmail,
                                 @Field("userAddress") String userAddress,
                                 @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
                                 @Field("paymentBankCode") String paymentBankCode,
                                 @Field("paymentErrorMsg") String paymentErrorMsg,
                                 @Field("paymentNameOnCard") String paymentNameOnCard,
                                 @Field("paymentStatus") String paymentStatus,
                                 @Field("paymentCardNumber") String paymentCardNumber,
                                 @Field("paymentDiscount") String paymentDiscount,
                                 @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
                                 @Field("paymentReceivedBillId") String paymentReceivedBillId,
                                 @Field("paymentReceivedMaintenanceId") String paymentReceivedMaintenanceId,
                                 @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
                                 @Field("no_of_month") String no_of_month,
                                 @Field("facility_book_date") String facility_book_date,
                                 @Field("facilityType") String facilityType,
                                 @Field("no_of_person") String no_of_person,
                                 @Field("facilityId") String facilityId,
                                 @Field("unit_name") String unit_name,
                                 @Field("penaltyId") String penaltyId,
                                 @Field("bill_id") String bill_id,
                                 @Field("maintenance_id") String maintenance_id,
                                 @Field("paymentLateFee") String paymentLateFee,
                                 @Field("eventDayId") String eventDayId,
                                 @Field("eventId") String eventId,
                                 @Field("bookingStartTimeDays") String bookingStartTimeDays,
                                 @Field("bookingEndTimeDays") String bookingEndTimeDays,
                                 @Field("bookingSelectedIds[]") List<String> bookingSelectedIds,
                                 @Field("maintenanceAmount") String maintenanceAmount,
                                 @Field("customAmount") String customAmount,
                                       @Field("payment_mode") String payment_mode,
                                       @Field("transaction_charges") String transaction_charges,
                                       @Field("paymentDiscountAmount") String paymentDiscountAmount,
                                       @Field("is_wallet_applied") boolean is_wallet_applied,
                                       @Field("wallet_balance") String wallet_balance,
                                       @Field("wallet_balance_used") String wallet_balance_used,
                                       @Field("language_id") String languageId);


    /**
     * Multipart with text-only parts: leaveGroup is sent with group_id, user_name and admin_name.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<CommonResponse> leaveGroup(
                                 @Part("leaveGroup") RequestBody  leaveGroup,
                                 @Part("university_id") RequestBody university_id,
                                 @Part("group_id") RequestBody group_id,
                                 @Part("student_id") RequestBody student_id,
                                 @Part("user_name") RequestBody user_name,
                                 @Part("admin_name") RequestBody admin_name,
                                  @Part("language_id") RequestBody languageId);

    /**
     * Sends student_mobile, not user_mobile, together with discussion_mute.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<CommonResponse> muteAllDiscussion
            (@Field("muteAllDiscussion") String muteAllDiscussion,
             @Field("university_id") String university_id,
             @Field("collage_id") String collage_id,
             @Field("branch_id") String branch_id,
             @Field("semester_id") String semester_id,
             @Field("class_id") String class_id,
             @Field("student_id") String student_id,
             @Field("country_code") String country_code,
             @Field("student_mobile") String student_mobile,
             @Field("discussion_mute") String discussion_mute,
                  @Field("language_id") String languageId);




    /**
     * Sends getFeedback with rating_star to resident_complain_controller.php.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<CommonResponse> rateFeedbackComplaint
            (@Field("getFeedback") String getFeedback,
             @Field("complain_id") String complain_id,
             @Field("feedback_msg") String feedback_msg,
             @Field("rating_star") String rating_star,
             @Field("university_id") String university_id,
             @Field("language_id") String languageId);


    /**
     * Sends getTransactionAll and parses KhataReportResponse.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataReportResponse> getTransactionAll
            (@Field("getTransactionAll") String getTransactionAll,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("language_id") String languageId);


    /**
     * Sends getStreamYear with only university_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<StreamResponse> getStreamYear
            (@Field("getStreamYear") String getStreamYear,
             @Field("university_id") String university_id);


    /**
     * aboutController.php settings call whose setting key is mobile_for_gatekeeper.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<CommonResponse> privaetForGatekeeper
            (@Field("changePrivacyGatekeeper") String changePrivacyGatekeeper,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("branch_id") String branch_id,
             @Field("country_code") String country_code,
             @Field("user_mobile") String user_mobile,
             @Field("mobile_for_gatekeeper") String mobile_for_gatekeeper,
                  @Field("language_id") String language_id);


    /**
     * aboutController.php settings call whose setting key is tenant_view.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<CommonResponse> privaetForTenants
            (@Field("changePrivacyTenant") String changePrivacyTenant,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("branch_id") String branch_id,
             @Field("country_code") String country_code,
             @Field("user_mobile") String user_mobile,
             @Field("tenant_view") String tenant_view,
             @Field("language_id") String language_id);


    /**
     * Sends getWinner for a room_id.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieWinnerResponse> getWinner
            (@Field("getWinner") String getWinner,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("room_id") String room_id,
             @Field("language_id") String language_id
            );


    /**
     * Parses HousieJoinRoomResponse, spelled "se", unlike getJoinUsers.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<HousieJoinRoomResponse> joinRoom
            (@Field("joinRoom") String joinRoom,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("room_id") String room_id,
             @Field("user_name") String user_name,
                   @Field("language_id") String language_id);


    /**
     * Sends parcel_collect_master_id with gatekeeper_mobile.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> parcelReceived
            (@Field("parcelReceived") String parcelReceived,
             @Field("university_id") String university_id,
             @Field("branch_id") String branch_id,
             @Field("student_id") String student_id,
             @Field("gatekeeper_mobile") String gatekeeper_mobile,
             @Field("user_name") String user_name,
             @Field("parcel_collect_master_id") String parcel_collect_master_id,
             @Field("language_id") String languageId);


    /**
     * Sends getVisitorTypeList and parses VisitorTypeResponse.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<VisitorTypeResponse> getVisitorCompany
            (@Field("getVisitorTypeList") String getVisitorTypeList,
             @Field("university_id") String university_id,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);


    /**
     * Sends getVisitorStatus with the same six keys, in the same order, as AcceptVisitors.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<VisitorResponse> getVisitorData
            (@Field("getVisitorStatus") String getVisitorStatus,
             @Field("visitor_id") String visitor_id,
             @Field("student_id") String student_id,
             @Field("university_id") String university_id,
             @Field("user_name") String user_name,
             @Field("block_id") String block_id,
             @Field("visitor_name") String visitor_name,
             @Field("language_id") String languageId);


    /**
     * Sends getVisitorParkingList to view_parking_list_controller_new1.php.
     */
    @FormUrlEncoded
    @POST("view_parking_list_controller_new1.php")
    Single<ParkingListResponse> getVisitorParkingList
            (@Field("getVisitorParkingList") String getVisitorParkingList,
             @Field("university_id") String university_id,
             @Field("my_id") String my_id,
             @Field("language_id") String languageId);



    /**
     * active_status is sent as text for one visitor_id.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> muteNotification(@Field("muteDailyVisitorNotification") String muteDailyVisitorNotification,
                                            @Field("branch_id") String branch_id,
                                            @Field("student_id") String student_id,
                                            @Field("visitor_id") String visitor_id,
                                            @Field("active_status") String active_status,
                                            @Field("university_id") String university_id,
                                            @Field("language_id") String languageId
    );


    /**
     * Sends active_status for an emp_id and parses ComplainResponse.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<ComplainResponse> muteResourceNotification(@Field("muteResourceNotification") String muteResourceNotification,
                                                      @Field("university_id") String university_id,
                                                      @Field("emp_id") String emp_id,
                                                      @Field("student_id") String student_id,
                                                      @Field("active_status") String active_status,
                                                      @Field("branch_id") String branch_id,
                                                      @Field("language_id") String languageId
    );

    /**
     * Sends getMyEmployee and parses MyResourcesResponse.
     */
    @FormUrlEncoded
    @POST("employee_list_controller.php")
    Single<MyResourcesResponse> myEmployee(@Field("getMyEmployee") String getMyEmployee,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("branch_id") String branch_id,
                                           @Field("language_id") String languageId
    );

    /**
     * A write despite the get prefix: it sends updateBasicInfo, including student_boold_group, and
     * parses ProfileDataResponse.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<ProfileDataResponse> getupdateBasicInfo(@Field("updateBasicInfo") String updateBasicInfo,
                                               @Field("university_id") String university_id,
                                               @Field("student_id") String student_id,
                                               @Field("collage_id") String collage_id,
                                               @Field("branch_id") String branch_id,
                                               @Field("semester_id") String semester_id,
                                               @Field("class_id") String class_id,
                                               @Field("student_firstname") String student_firstname,
                                               @Field("student_lastname") String student_lastname,
                                               @Field("student_name") String student_name,
                                               @Field("student_dob") String student_dob,
                                               @Field("gender") String gender,
                                               @Field("student_boold_group") String student_boold_group,
                                                   @Field("language_id") String languageId);

    /**
     * Sends facebook_link, instagram_link and linkedin_link as text.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<ProfileDataResponse> getupdateSocialLinks(@Field("updateSocialLinks") String updateSocialLinks,
                                                 @Field("university_id") String university_id,
                                                 @Field("student_id") String student_id,
                                                 @Field("collage_id") String collage_id,
                                                 @Field("branch_id") String branch_id,
                                                 @Field("semester_id") String semester_id,
                                                 @Field("class_id") String class_id,
                                                 @Field("facebook_link") String facebook_link,
                                                 @Field("instagram_link") String instagram_link,
                                                 @Field("linkedin_link") String linkedin_link,
                                                 @Field("student_name") String student_name,
                                                     @Field("language_id") String languageId);


/**
 * Sends readMyMessage with userId and sent_to, and no language_id.
 */
@FormUrlEncoded
@POST("chat_controller.php")
Single<CommonResponse> readChatMsg(
		@Field("readMyMessage") String readMyMessage,
		@Field("userId") String userId,
		@Field("sent_to") String sent_to,
		@Field("university_id") String university_id
);

/**
 * Sends readDoc for a document_id.
 */
@FormUrlEncoded
@POST("document_controller.php")
Single<CommonResponse> readDoc(
		@Field("readDoc") String readDoc,
		@Field("university_id") String university_id,
		@Field("collage_id") String collage_id,
		@Field("branch_id") String branch_id,
		@Field("semester_id") String semester_id,
		@Field("class_id") String class_id,
		@Field("student_id") String student_id,
		@Field("document_id") String document_id,
		@Field("language_id") String language_id
);

/**
 * Posts only refreshFcm and student_id to login_controller.php, like getLogoutData.
 */
@FormUrlEncoded
@POST("login_controller.php")
Single<CommonResponse> refreshFcm(
		@Field("refreshFcm") String refreshFcm,
		@Field("student_id") String student_id
);

/**
 * The parameter user_family_id sends rejectChild.
 */
@FormUrlEncoded
@POST("child_security_controller.php")
Single<CommonResponse> rejectChild(
		@Field("rejectChild") String user_family_id,
		@Field("university_id") String universityId,
		@Field("child_security_id") String child_security_id,
		@Field("child_name") String child_name,
		@Field("user_name") String user_name,
		@Field("block_id") String block_id,
		@Field("student_id") String student_id,
		@Field("language_id") String language_id
);

/**
 * Seven-argument overload that posts to resident_data_update_controller.php and parses
 * ProfilePicResponse.
 */
@FormUrlEncoded
@POST("resident_data_update_controller.php")
Single<ProfilePicResponse> removeProfilePic(
		@Field("removeProfilePicture") String timelineId,
		@Field("user_profile_pic") String user_profile_pic,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("old_pic") String old_pic,
		@Field("language_id") String language_id
);
/**
 * Eight-argument overload that posts to profile_controller.php and parses ProfileDataResponse.
 */
@FormUrlEncoded
@POST("profile_controller.php")
Single<ProfileDataResponse> removeProfilePic(
		@Field("removeProfilePicture") String timelineId,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("collage_id") String collage_id,
		@Field("branch_id") String branch_id,
		@Field("semester_id") String semester_id,
		@Field("class_id") String class_id,
		@Field("language_id") String language_id
);

/**
 * Ten-argument overload that sends commentFeed with parent_comments_id.
 */
@FormUrlEncoded
@POST("timeline_controller.php")
Single<CommentResponse> replyFeedComment(
		@Field("commentFeed") String timelineId,
		@Field("feed_id") String feed_id,
		@Field("parent_comments_id") String parent_comments_id,
		@Field("msg") String mark,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("user_name") String user_name,
		@Field("block_name") String block_name,
		@Field("language_id") String language_id
);

/**
 * Eleven-argument overload that sends addComment with parent_comment_id.
 */
@FormUrlEncoded
@POST("timeline_controller.php")
Single<CommentResponse> replyFeedComment(
		@Field("addComment") String addComment,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("class_id") String class_id,
		@Field("collage_id") String collage_id,
		@Field("semester_id") String semester_id,
		@Field("branch_id") String branch_id,
		@Field("msg") String msg,
		@Field("timeline_id") String timeline_id,
		@Field("parent_comment_id") String parent_comment_id,
		@Field("language_id") String language_id
);

/**
 * The parameter timeline_id sends addCallRequest.
 */
@FormUrlEncoded
@POST("local_service_provider_controller.php")
Single<CommonResponse> requestForCall(
		@Field("addCallRequest") String timeline_id,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("country_code") String country_code,
		@Field("user_mobile") String user_mobile,
		@Field("user_name") String user_name,
		@Field("local_service_provider_users_id") String local_service_provider_users_id,
		@Field("language_id") String language_id
);

/**
 * Multipart with no university_id.
 */
@Multipart
@POST("contact_fincasysteam_controller.php")
Single<CommonResponse> request_society(
		@Part("request_society") RequestBody request_society,
		@Part("person_name") RequestBody person_name,
		@Part("person_email") RequestBody person_email,
		@Part("person_mobile") RequestBody person_mobile,
		@Part("country_code") RequestBody country_code,
		@Part("address") RequestBody address,
		@Part("device") RequestBody device,
		@Part("app_version_code") RequestBody app_version_code,
		@Part("language_id") RequestBody language_id
);

/**
 * Sends a company_logo file part alongside company_logo_old as text.
 */
@Multipart
@POST("profesional_detail_controller.php")
Single<CommonResponse> saveAbout(
		@Part("addAbout") RequestBody addAbout,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("user_full_name") RequestBody user_full_name,
		@Part("user_phone") RequestBody user_phone,
		@Part("user_email") RequestBody user_email,
		@Part("employment_type") RequestBody employment_type,
		@Part("company_name") RequestBody company_name,
		@Part("employment_description") RequestBody employment_description,
		@Part("designation") RequestBody designation,
		@Part("company_address") RequestBody company_address,
		@Part("company_contact_number") RequestBody company_contact_number,
		@Part("business_categories") RequestBody business_categories,
		@Part("business_categories_sub") RequestBody business_categories_sub,
		@Part("business_categories_other") RequestBody business_categories_other,
		@Part("professional_other") RequestBody professional_other,
		@Part("company_website") RequestBody company_website,
		@Part("search_keyword") RequestBody search_keyword,
		@Part MultipartBody.Part company_logo,
		@Part("company_logo_old") RequestBody company_logo_old,
		@Part("language_id") RequestBody language_id
);
/**
 * The parameter timelineId sends saveTimeline.
 */
@FormUrlEncoded
@POST("timeline_controller.php")
Single<CommonResponse> saveTimeline(
		@Field("saveTimeline") String timelineId,
		@Field("timeline_id") String timeline_id,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("collage_id") String collage_id,
		@Field("branch_id") String branch_id,
		@Field("semester_id") String semester_id,
		@Field("class_id") String class_id,
		@Field("language_id") String language_id
);
/**
 * Sends no action key: five fields only, to feedback_mail_controller.php.
 */
@FormUrlEncoded
@POST("feedback_mail_controller.php")
Single<CommonResponse> sendFeed(
		@Field("name") String name,
		@Field("mobile") String mobile,
		@Field("email") String email,
		@Field("message") String message,
		@Field("language_id") String language_id

);
/**
 * The attachment file part is optional; a null attachment is skipped.
 */
@Multipart
@POST("contact_fincasysteam_controller.php")
Single<CommonResponse> send_feedback(
		@Part("send_feedback") RequestBody send_feedback,
		@Part("university_id") RequestBody university_id,
		@Part("name") RequestBody name,
		@Part("email") RequestBody email,
		@Part("mobile") RequestBody mobile,
		@Part("country_code") RequestBody country_code,
		@Part("subject") RequestBody subject,
		@Part("feedback_msg") RequestBody feedback_msg,
		@Part("device") RequestBody device,
		@Part("app_version_code") RequestBody app_version_code,
		@Part MultipartBody.Part attachment,
		@Part("language_id") RequestBody language_id
);
/**
 * Has 36 parameters. The five family_*[] lists are sent independently, so two family members mean
 * two parts in each list.
 */
@Multipart
@POST("resident_register_controller.php")
Single<CommonResponse> sentRegistrationsDetails(
		@Part("addUser") RequestBody addUser,
		@Part("university_id") RequestBody university_id,
		@Part("society_address") RequestBody society_address,
		@Part("isSociety") RequestBody isSociety,
		@Part("block_id") RequestBody block_id,
		@Part("floor_id") RequestBody floor_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("company_name") RequestBody company_name,
		@Part("user_first_name") RequestBody user_first_name,
		@Part("user_last_name") RequestBody user_last_name,
		@Part("user_full_name") RequestBody user_full_name,
		@Part("user_mobile") RequestBody user_mobile,
		@Part("user_email") RequestBody user_email,
		@Part("user_profile_pic") RequestBody user_profile_pic,
		@Part("owner_first_name") RequestBody owner_first_name,
		@Part("owner_last_name") RequestBody owner_last_name,
		@Part("owner_email") RequestBody owner_email,
		@Part("owner_mobile") RequestBody owner_mobile,
		@Part("user_type") RequestBody user_type,
		@Part("user_token") RequestBody user_token,
		@Part("device") RequestBody device,
		@Part("gender") RequestBody gender,
		@Part("last_address") RequestBody last_address,
		@Part("tenant_agreement_start_date") RequestBody tenant_agreement_start_date,
		@Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
		@Part("owner_country_code") RequestBody owner_country_code,
		@Part("country_code") RequestBody country_code,
		@Part List<MultipartBody.Part> files,
		@Part List<MultipartBody.Part> attach_docs,
		@Part("family_first_name[]") List<RequestBody> familyFirstName,
		@Part("family_last_name[]") List<RequestBody> familyLastName,
		@Part("family_mobile[]") List<RequestBody> familyMobile,
		@Part("family_relation_name[]") List<RequestBody> familyRelationName,
		@Part("family_country_code[]") List<RequestBody> familyCountryCode,
		@Part("language_id") RequestBody language_id,
		@Part("relation") RequestBody relation
);
/**
 * Sends addFamilyRequest with member_relation and no file lists.
 */
@Multipart
@POST("resident_register_controller.php")
Single<CommonResponse> sentRegistrationsDetailsAsFamily(
		@Part("addFamilyRequest") RequestBody addFamilyRequest,
		@Part("university_id") RequestBody university_id,
		@Part("society_address") RequestBody society_address,
		@Part("isSociety") RequestBody isSociety,
		@Part("block_id") RequestBody block_id,
		@Part("floor_id") RequestBody floor_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("company_name") RequestBody company_name,
		@Part("user_first_name") RequestBody user_first_name,
		@Part("user_last_name") RequestBody user_last_name,
		@Part("user_full_name") RequestBody user_full_name,
		@Part("user_mobile") RequestBody user_mobile,
		@Part("user_email") RequestBody user_email,
		@Part("user_profile_pic") RequestBody user_profile_pic,
		@Part("user_type") RequestBody user_type,
		@Part("user_token") RequestBody user_token,
		@Part("device") RequestBody device,
		@Part("gender") RequestBody gender,
		@Part("last_address") RequestBody last_address,
		@Part("country_code") RequestBody country_code,
		@Part("language_id") RequestBody language_id,
		@Part("member_relation") RequestBody member_relation
);

/**
 * files and files1 are separate file lists, written in that order.
 */
@Multipart
@POST("tenant_controller.php")
Single<CommonResponse> setAgreementDetailsTenant(
		@Part("setAgreementDetails") RequestBody timelineId,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("tenant_agreement_start_date") RequestBody tenant_agreement_start_date,
		@Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
		@Part List<MultipartBody.Part> files,
		@Part List<MultipartBody.Part> files1,
		@Part("language_id") RequestBody language_id
);

/**
 * Sends bookEventUnpaid. The counts are separate text fields, and the parameter kid is sent as
 * child_person.
 */
@FormUrlEncoded
@POST("event_controller.php")
Single<EventResponse> setAttendList(
		@Field("bookEventUnpaid") String status,
		@Field("university_id") String university_id,
		@Field("event_id") String event_id,
		@Field("events_day_id") String events_day_id,
		@Field("student_id") String student_id,
		@Field("class_id") String class_id,
		@Field("going_person") String going_person,
		@Field("adult_person") String adult_person,
		@Field("child_person") String kid,
		@Field("guest_person") String guest_person,
		@Field("notes") String notes,
		@Field("user_name") String user_name,
		@Field("language_id") String language_id
);
/**
 * Sends setDueDate with due_date as text.
 */
@FormUrlEncoded
@POST("fin_book_controller.php")
Single<CommonResponse> setKhataCustomerDueDate(
		@Field("setDueDate") String setDueDate,
		@Field("due_date") String due_date,
		@Field("student_id") String student_id,
		@Field("finbook_customer_id") String finbook_customer_id,
		@Field("language_id") String language_id
);
/**
 * Sends setProsnalDetails, including old_mobile and new_mobile, with otp_lenght spelled as sent.
 */
@FormUrlEncoded
@POST("resident_data_update_controller.php")
Single<CommonResponse> setPersonalData(
		@Field("setProsnalDetails") String timelineId,
		@Field("user_full_name") String user_full_name,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("user_first_name") String user_first_name,
		@Field("user_last_name") String user_last_name,
		@Field("user_email") String user_email,
		@Field("member_date_of_birth") String member_date_of_birth,
		@Field("gender") String gender,
		@Field("facebook") String facebook,
		@Field("instagram") String instagram,
		@Field("linkedin") String linkedin,
		@Field("alt_mobile") String alt_mobile,
		@Field("old_mobile") String old_mobile,
		@Field("new_mobile") String new_mobile,
		@Field("country_code") String country_code,
		@Field("country_code_alt") String country_code_alt,
		@Field("otp_type") String otp_type,
		@Field("otp_lenght") String otp_lenght,
		@Field("user_type") String user_type,
		@Field("owner_mobile") String owner_mobile,
		@Field("blood_group") String blood_group,
		@Field("language_id") String language_id
);
/**
 * Sends setBasicDetails to tenant_controller.php.
 */
@FormUrlEncoded
@POST("tenant_controller.php")
Single<CommonResponse> setPersonalDataTenant(
		@Field("setBasicDetails") String timelineId,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("user_first_name") String user_first_name,
		@Field("user_last_name") String user_last_name,
		@Field("user_email") String user_email,
		@Field("gender") String gender,
		@Field("language_id") String language_id
);
/**
 * Seven-argument overload: the file part is second, and the reply is ProfilePicResponse.
 */
@Multipart
@POST("resident_data_update_controller.php")
Single<ProfilePicResponse> setProfilePic(
		@Part("setProfilePictureNew") RequestBody timelineId,
		@Part MultipartBody.Part user_profile_pic,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("old_pic") RequestBody old_pic,
		@Part("language_id") RequestBody language_id
);
/**
 * Nine-argument overload that sends setProfilePicture to profile_controller.php.
 */
@Multipart
@POST("profile_controller.php")
Single<ProfileDataResponse> setProfilePic(
		@Part("setProfilePicture") RequestBody timelineId,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("collage_id") RequestBody collage_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("semester_id") RequestBody semester_id,
		@Part("class_id") RequestBody class_id,
		@Part MultipartBody.Part user_profile_pic,
		@Part("language_id") RequestBody language_id
);
/**
 * Sends setProfilePictureNew to tenant_controller.php with no old_pic.
 */
@Multipart
@POST("tenant_controller.php")
Single<ProfilePicResponse> setProfilePicTenant(
		@Part("setProfilePictureNew") RequestBody timelineId,
		@Part MultipartBody.Part user_profile_pic,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("language_id") RequestBody language_id
);

/**
 * isFirebase is a boxed Boolean, so a null drops it; the key is isFirebase, not is_firebase.
 */
@FormUrlEncoded
@POST("login_controller.php")
Single<CommonResponse> studentLogin(
		@Field("studentLogin") String status,
		@Field("university_id") String university_id,
		@Field("student_mobile_country_code") String student_mobile_country_code,
		@Field("otp_type") String otp_type,
		@Field("student_mobile") String student_mobile,
		@Field("isFirebase") Boolean isFirebase,
		@Field("language_id") String language_id
);

/**
 * Sends a photo part, with parent_reletion spelled as sent.
 */
@Multipart
@POST("common_controller.php")
Single<CommonResponse> studentRegistration(
		@Part("studentRegistration") RequestBody rgistration,
		@Part("year_id") RequestBody year_id,
		@Part("university_id") RequestBody university_id,
		@Part("collage_id") RequestBody collage_id,
		@Part("branch_id") RequestBody branch_id,
		@Part("semester_id") RequestBody semester_id,
		@Part("student_firstname") RequestBody student_firstname,
		@Part("student_lastname") RequestBody student_lastname,
		@Part("gender") RequestBody gender,
		@Part("student_mobile") RequestBody student_mobile,
		@Part("student_email") RequestBody student_email,
		@Part("student_roll_number") RequestBody student_roll_number,
		@Part("parent_name") RequestBody parent_name,
		@Part("parent_reletion") RequestBody parent_reletion,
		@Part("parent_contact_number") RequestBody parent_contact_number,
		@Part("parent_email") RequestBody parent_email,
		@Part("student_mobile_country_code") RequestBody student_mobile_country_code,
		@Part("parent_contact_country_code") RequestBody parent_contact_country_code,
		@Part MultipartBody.Part photo,
		@Part("language_id") RequestBody language_id
);

/**
 * Sends wining_point and currect_answer as text.
 */
@FormUrlEncoded
@POST("kbg_controller.php")
Single<KBGSubmitResultResponse> submitResult(
		@Field("submitResult") String submitResult,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("kbg_game_id") String kbg_game_id,
		@Field("wining_point") String wining_point,
		@Field("currect_answer") String currect_answer,
		@Field("user_full_name") String user_full_name,
		@Field("user_profile_pic") String user_profile_pic,
		@Field("unit_name") String unit_name,
		@Field("user_mobile") String user_mobile,
		@Field("language_id") String language_id
);

/**
 * Sends chatUnBlock with the same keys as blockChatUser.
 */
@FormUrlEncoded
@POST("chat_controller.php")
Single<CommonResponse> unBlockChatUser(
		@Field("chatUnBlock") String chatUnBlock,
		@Field("block_by") String block_by,
		@Field("block_for") String block_for,
		@Field("university_id") String university_id,
		@Field("language_id") String language_id
);

/**
 * The parameter user_family_id sends updateFamilyMember.
 */
@Multipart
@POST("family_controller.php")
Single<CommonResponse> updateFamilyMember(
		@Part("updateFamilyMember") RequestBody user_family_id,
		@Part("university_id") RequestBody universityId,
		@Part("branch_id") RequestBody branch_id,
		@Part("floor_id") RequestBody floor_id,
		@Part("block_id") RequestBody block_id,
		@Part("student_id") RequestBody student_id,
		@Part("user_first_name") RequestBody user_first_name,
		@Part("user_last_name") RequestBody user_last_name,
		@Part("member_date_of_birth") RequestBody member_date_of_birth,
		@Part("member_relation") RequestBody member_relation,
		@Part("user_status") RequestBody user_status,
		@Part("user_mobile") RequestBody user_mobile,
		@Part("parent_id") RequestBody parent_id,
		@Part("country_code") RequestBody country_code,
		@Part("member_status") RequestBody member_status,
		@Part("gender") RequestBody gender,
		@Part MultipartBody.Part memberPhoto,
		@Part("language_id") RequestBody language_id
);

/**
 * Sends lost_found_master_id as the second part.
 */
@Multipart
@POST("lost_found_controller.php")
Single<CommonResponse> updateLostFound(
		@Part("updateLostFound") RequestBody updateLostFound,
		@Part("lost_found_master_id") RequestBody lost_found_master_id,
		@Part("university_id") RequestBody university_id,
		@Part("student_id") RequestBody student_id,
		@Part("class_id") RequestBody class_id,
		@Part("collage_id") RequestBody collage_id,
		@Part("lost_found_title") RequestBody lost_found_title,
		@Part("lost_found_description") RequestBody lost_found_description,
		@Part MultipartBody.Part lost_found_image,
		@Part("lost_found_type") RequestBody lost_found_type,
		@Part("student_name") RequestBody student_name,
		@Part("language_id") RequestBody language_id
);

/**
 * The parameter timelineId sends setEmail.
 */
@FormUrlEncoded
@POST("resident_data_update_controller.php")
Single<CommonResponse> updateMyEmail(
		@Field("setEmail") String timelineId,
		@Field("student_id") String student_id,
		@Field("user_email") String user_email,
		@Field("university_id") String university_id,
		@Field("language_id") String language_id
);

/**
 * aboutController.php settings call whose setting key is public_mobile.
 */
@FormUrlEncoded
@POST("aboutController.php")
Single<CommonResponse> updatePrivacy(
		@Field("changePrivacy") String changePrivacy,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("country_code") String country_code,
		@Field("user_mobile") String user_mobile,
		@Field("public_mobile") String public_mobile,
		@Field("language_id") String language_id
);

/**
 * Eight-argument overload that sends dob_view to aboutController.php.
 */
@FormUrlEncoded
@POST("aboutController.php")
Single<CommonResponse> updatePrivacyDob(
		@Field("changeDOBPrivacy") String timelineId,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("country_code") String country_code,
		@Field("user_mobile") String user_mobile,
		@Field("dob_view") String dob_view,
		@Field("language_id") String language_id
);

/**
 * Nine-argument overload that sends dob_privacy and parses SettingScreenResponse.
 */
@FormUrlEncoded
@POST("settings_controller.php")
Single<SettingScreenResponse> updatePrivacyDob(
		@Field("changeDOBPrivacy") String timelineId,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("collage_id") String collage_id,
		@Field("branch_id") String branch_id,
		@Field("semester_id") String semester_id,
		@Field("class_id") String class_id,
		@Field("dob_privacy") String dob_privacy,
		@Field("language_id") String language_id
);

/**
 * Eight-argument overload that sends sos_alert to aboutController.php.
 */
@FormUrlEncoded
@POST("aboutController.php")
Single<CommonResponse> updateSOSAlerts(
		@Field("changePrivacySos") String changePrivacy,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("branch_id") String branch_id,
		@Field("country_code") String country_code,
		@Field("user_mobile") String user_mobile,
		@Field("sos_alert") String sos_alert,
		@Field("language_id") String language_id
);

/**
 * Nine-argument overload that sends sos_alert to settings_controller.php.
 */
@FormUrlEncoded
@POST("settings_controller.php")
Single<SettingScreenResponse> updateSOSAlerts(
		@Field("changePrivacySos") String timelineId,
		@Field("university_id") String university_id,
		@Field("student_id") String student_id,
		@Field("collage_id") String collage_id,
		@Field("branch_id") String branch_id,
		@Field("semester_id") String semester_id,
		@Field("class_id") String class_id,
		@Field("sos_alert") String sos_alert,
		@Field("language_id") String language_id
);

/**
 * Posts to resident_login_controller.php with the user's mobile.
 */
@FormUrlEncoded
@POST("resident_login_controller.php")
Single<CommonResponse> user_logout(
		@Field("user_logout") String user_logout,
		@Field("student_id") String student_id,
		@Field("user_mobile") String user_mobile,
		@Field("country_code") String country_code,
		@Field("language_id") String language_id
);
/**
 * university_id is first; the call sends old_mobile and new_mobile and parses LoginResponse.
 */
@FormUrlEncoded
@POST("otp_controller_new.php")
Single<LoginResponse> user_verify_new_mobile(
		@Field("university_id") String university_id,
		@Field("user_verify_new_mobile") String user_verify_new_mobile,
		@Field("old_mobile") String old_mobile,
		@Field("new_mobile") String new_mobile,
		@Field("user_token") String user_token,
		@Field("device") String device,
		@Field("otp") String otp,
		@Field("user_email") String user_email,
		@Field("alt_mobile") String alt_mobile,
		@Field("language_id") String language_id
);
}

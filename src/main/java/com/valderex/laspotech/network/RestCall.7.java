package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.CommentResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.FincasysTeamResponse;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponse;
import com.valderex.laspotech.networkResponce.HousieWinnerResponse;
import com.valderex.laspotech.networkResponce.KhataReportResponse;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.networkResponce.NearByServiceProviderResponse;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.networkResponce.Sos_Event_Response;
import com.valderex.laspotech.networkResponce.SurveyListResponse;
import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.networkResponce.SurveyResultResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.networkResponce.UserPaymentData;
import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.networkResponce.VisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.networkResponce.newLoginResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.newResponses.StreamResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;
import com.valderex.laspotech.newTheme.newResponses.SubjectListResponse;
import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse;
import com.valderex.laspotech.offer.model.GetStoreOffer;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import java.util.List;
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

public interface RestCall {

    /**
     * This shares local_service_provider_controller.php with getServiceProviderUserMapData and is
     * told apart by getServiceProviderUser. It also sends city, state and country ids, which the
     * map call does not. Coordinates are Strings, so the caller controls their formatting.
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
     * Told apart from getServiceProviderDetail by getServiceProviderUserMapData. It sends no city,
     * state or country ids.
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
     * This shares app_menu_controller.php with getStudentData and getStudentsList and is told
     * apart by getSlider. The second argument, named uni_id, fills university_id.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<SliderResponse> getSliderData(@Field("getSlider") String getSlider,@Field("university_id") String uni_id,
                                         @Field("language_id") String languageId);

    /**
     * The first argument, named updateDetails, fills getPreDefineSOSList. The second, named
     * userId, fills university_id.
     */
    @FormUrlEncoded
    @POST("sos_controller.php")
    Single<Sos_Event_Response> getSosEventsList(@Field("getPreDefineSOSList") String updateDetails,
                                                @Field("university_id") String userId,
                                                @Field("language_id") String languageId);


    /**
     * This shares survey_controller.php with getSurveyQuestionList and getSurveyResult and is told
     * apart by getSurveyNew. It is the only one of the three that sends the student's college,
     * semester, branch and class.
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
     * Told apart by getSurveyQuestion. Only the university, survey and language are sent.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<SurveyQuestionResponse> getSurveyQuestionList(@Field("getSurveyQuestion") String getSurveyQuestion,
                                             @Field("university_id")String university_id,
                                                         @Field("survey_id") String survey_id,
                                                         @Field("language_id") String languageId);

    /**
     * Told apart by getSurveyResult. It sends the same three ids as getSurveyQuestionList.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<SurveyResultResponse> getSurveyResult(@Field("getSurveyResult") String getSurveyResult,
                                                 @Field("university_id")String university_id,
                                                 @Field("survey_id") String survey_id,
                                                 @Field("language_id") String languageId
                                                         );

    /**
     * This shares student_department_controller.php with getStudentsByDepartmentSubList and has
     * the same fields, differing only by getCourses. language_id sits before branch_id and year_id
     * because of the parameter order.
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
     * Same fields and order as getStudentsByDepartmentList, told apart by getCourseStudent.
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
     * This shares voting_list_controller.php with getVotingOptions and is told apart by
     * getVotingListNew.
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
     * Told apart by getVotingOptionList. It needs a voting_id and sends no college, semester or
     * branch.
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
     * The first argument, named updateDetails, fills version_app, and getVersion is the second
     * field. No language_id or university_id is sent.
     */
    @FormUrlEncoded
    @POST("version_controller.php")
    Single<VersionResponse> getVersion(@Field("version_app") String updateDetails,
                                       @Field("getVersion") String getVersion, @Field("mobile_app") String mobile_app
                                     );


    /**
     * The same three fields are posted as getState to two other scripts by getStateRentSell and
     * getStateClassified. All three return LocationResponse.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getState
            (@Field("getState") String getState,
             @Field("country_id") String country_id ,
             @Field("language_id") String languageId
            );

    /**
     * This is the only JSON call here. The body object is serialized by the converter Retrofit was
     * built with, and the declared Content-Type is sent whatever that converter reports. The token
     * goes into Authorization exactly as passed, so any scheme prefix must already be in the
     * string. A null token leaves the header out.
     */
    @Headers("Content-Type: application/json")
    @POST("store_offers")
    Single<StoreOfferResponse> getStoreOfferList(@Header("Authorization") String token,
                                                 @Body GetStoreOffer getStoreOffer);

    /**
     * Told apart on app_menu_controller.php by getStudentDetails. Unlike its neighbours it sends
     * no language_id and no collage_id.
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
     * This shares common_controller.php with getStreamYear and is told apart by getSubject.
     * device_type is sent along with the full student scope.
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
     * Told apart on app_menu_controller.php by getStudentsList. It takes the same fields in the
     * same order as getSubject.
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
     * Same fields as getState, posted to rent_sale_controller.php.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<LocationResponse> getStateRentSell
            (@Field("getState") String getState,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);

    /**
     * Same fields as getState, posted to classified_controller.php.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<LocationResponse> getStateClassified
            (@Field("getState") String getState,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);

    /**
     * This request is multipart/form-data, not form-encoded. The caller must wrap every value in a
     * RequestBody, and that body's media type goes out with its part. A null part is left out, so
     * getSociety must be present.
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
     * Sends only a country code and country id, with no university, student or language.
     */
    @FormUrlEncoded
    @POST("contact_fincasysteam_controller.php")
    Single<FincasysTeamResponse> getTeamDetails
            (@Field("getTeamDetails") String getTeamDetails,
             @Field("country_code") String country_code,
             @Field("country_id") String country_id);

    /**
     * Told apart by getTenantData. It returns NewMemberResponse.
     */
    @FormUrlEncoded
    @POST("tenant_controller.php")
    Single<NewMemberResponse> getTenantProfileData
            (@Field("getTenantData") String getTenantData,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("language_id") String languageId);

    /**
     * isSociety is a boolean, so the form carries the text "true" or "false". branch_id and
     * language_id follow it.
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
     * is_firebase is a boolean and is sent as "true" or "false". Unlike most calls, university_id
     * comes first here and there is no separate flag field, so otp_verify is the second pair in
     * the body.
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
     * Posts getTimeTable with the student's university, branch, college, semester and class. The
     * last argument is the language value.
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
                                               @Field("lanuage_id") String lang_id);

    /**
     * limit_feed and pos1 are ints and go out as decimal text, so 20 is sent as "20". The argument
     * named my_id fills pos1. This shares timeline_controller.php with getTimelineComment.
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
     * Told apart from getTimeline by getTimelineComment. It needs the timeline_id of the post
     * whose comments are fetched.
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
     * Multipart like getSocietyList. Each value is a caller-built RequestBody, and a null one
     * drops that part from the request.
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
     * discussion_mute is a String, so the caller supplies its exact text. The mobile number and
     * country code are sent alongside the usual scope ids.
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
     * Told apart by getFeedback. rating_star is a String, so the caller formats the star count,
     * for example "4".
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
     * Told apart by getTransactionAll. It returns KhataReportResponse for the given university and
     * student.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<KhataReportResponse> getTransactionAll
            (@Field("getTransactionAll") String getTransactionAll,
             @Field("university_id") String university_id,
             @Field("student_id") String student_id,
             @Field("language_id") String languageId);


    /**
     * Told apart on common_controller.php by getStreamYear. Only university_id goes with it, and
     * no language is sent.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<StreamResponse> getStreamYear
            (@Field("getStreamYear") String getStreamYear,
             @Field("university_id") String university_id);


    /**
     * This shares aboutController.php with privaetForTenants and is told apart by
     * changePrivacyGatekeeper. The new setting travels in mobile_for_gatekeeper.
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
     * Told apart by changePrivacyTenant. The new setting travels in tenant_view.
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
     * This shares housie_controller.php with joinRoom and is told apart by getWinner. Both need a
     * room_id.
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
     * Told apart by joinRoom. It also sends user_name, which getWinner does not.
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
     * This is one of four calls on user_visitor_controller.php and is told apart by
     * parcelReceived. It needs the parcel_collect_master_id of the parcel.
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
     * Told apart on user_visitor_controller.php by getVisitorTypeList. It is scoped by country_id
     * as well as university.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<VisitorTypeResponse> getVisitorCompany
            (@Field("getVisitorTypeList") String getVisitorTypeList,
             @Field("university_id") String university_id,
             @Field("country_id") String country_id,
             @Field("language_id") String languageId);


    /**
     * Told apart on user_visitor_controller.php by getVisitorStatus. It sends visitor and block
     * ids together with the visitor's name.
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
     * my_id is sent as a String form field here. The script name is the only one with its own
     * suffix, so a change to the path must keep it exactly as written.
     */
    @FormUrlEncoded
    @POST("view_parking_list_controller_new1.php")
    Single<ParkingListResponse> getVisitorParkingList
            (@Field("getVisitorParkingList") String getVisitorParkingList,
             @Field("university_id") String university_id,
             @Field("my_id") String my_id,
             @Field("language_id") String languageId);



    /**
     * Told apart on user_visitor_controller.php by muteDailyVisitorNotification. active_status is
     * a String whose text the caller chooses.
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
     * This shares employee_list_controller.php with myEmployee and is told apart by
     * muteResourceNotification. Its result is parsed as ComplainResponse, not CommonResponse.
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
     * Told apart by getMyEmployee. Only the university, student, branch and language are sent.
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
     * This shares profile_controller.php with getupdateSocialLinks and is told apart by
     * updateBasicInfo. Both parse the reply as ProfileDataResponse. student_name is sent along
     * with the separate first and last names.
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
     * Told apart by updateSocialLinks. The three link fields go as given, and a null link is left
     * out of the form rather than sent empty.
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

}

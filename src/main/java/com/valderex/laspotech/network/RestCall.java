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

/**
 * Retrofit service. Each method makes one POST to a path relative to the base URL, so the base URL
 * must end with "/". The rx.Single results need an RxJava 1 call adapter. Nothing is sent until
 * subscribe, and every subscribe sends the request again. A non-2xx reply arrives through onError
 * instead of as a parsed body.
 */
public interface RestCall {




    @FormUrlEncoded
    @POST("family_controller.php")
    Single<CommonResponse> APPROVE_MEMBER_FAMILY(@Field("approveFamilyMember") String addFamilyMember1,
                                                  @Field("student_id") String student_id,
                                                  @Field("parent_id") String parent_id,
                                                  @Field("parent_name") String parent_name,
                                                  @Field("university_id") String university_id,
                                                  @Field("branch_id") String branch_id,
                                                  @Field("language_id") String language_id);


    /**
     * All arguments are Strings passed by position, so swapped values still compile. Here block_id
     * comes before visitor_name. HoldVisitors and RejectVisitors put visitor_name first.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<CommonResponse> AcceptVisitors(@Field("acceptVisitor") String addFamilyMember1,
                                           @Field("visitor_id") String visitor_id,
                                           @Field("student_id") String student_id,
                                           @Field("university_id") String university_id,
                                           @Field("user_name") String user_name,
                                           @Field("block_id") String block_id,
                                           @Field("visitor_name") String visitor_name,
                                           @Field("language_id") String language_id);


    /**
     * Each subscribe posts the vote again. Wrapping this Single in retry() can submit the same
     * election_id and election_student_id twice.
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
     * rating_star travels as text, so a count of 4 is passed as "4". rating_msg is form-encoded,
     * so an & or = inside it stays part of the message and does not start a new field.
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
     * Resubscribing sends the vote again, as with AddElectionvote. voting_option_id is sent as
     * text exactly as given.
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
     * Sends both event_id and event_attend_id. Each subscribe posts the cancel request again.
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
     * no_of_person and no_of_months are Strings, so a count of 2 must be passed as "2". A null
     * leaves that key out, which differs from sending "0".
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
     * Several methods post to facility_controller.php. Only their first key and the fields after
     * it differ. This one returns FacilitystartTimeResponse.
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
     * Adds booking_start_time_days to the CheckFacilityDate fields and parses the reply as
     * FacilityEndTimeResponse.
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
     * Five Strings select this overload. It sends deleteEmergencyContact and emergencyContact_id,
     * not the keys used by the nine-argument form below. The parameter addEmergencyContact goes
     * out under the deleteEmergencyContact key.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<CommonResponse> DELETE_EMERGENCY_NUMBER(@Field("deleteEmergencyContact") String addEmergencyContact,
                                               @Field("student_id") String student_id,
                                               @Field("university_id") String university_id,
                                               @Field("emergencyContact_id") String emergencyContact_id,
                                               @Field("language_id") String language_id);


    /**
     * Overloads the five-argument DELETE_EMERGENCY_NUMBER above. Java picks an overload by
     * argument count, so nine Strings land here. This one sends the deleteContact key and
     * emergency_id, and its reply is parsed as ProfileDataResponse instead of CommonResponse.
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
     * APPROVE_MEMBER_FAMILY goes. member_status is sent as given.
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
     * Unlike DeleteVisitors, this sends branch_id and no user_name or visitor_name. Swapping the
     * two would still compile, since both take Strings.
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
     * The key name and the parameter name are both DeleteUserNotificationAllTimline, so the body
     * carries that exact spelling.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<CommonResponse> DeleteUserNotificationAllTimline(@Field("DeleteUserNotificationAllTimline") String DeleteUserNotificationAllTimline,
                                                            @Field("student_id") String student_id,
                                                            @Field("university_id") String university_id,
                                                            @Field("language_id") String language_id);


    /**
     * Shares user_visitor_controller.php with the accept, hold and reject calls but sends no
     * block_id.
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
     * Nine keys, including member_status and semester_id. A null for any of them drops that key
     * instead of sending it empty.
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
     * The getElectionStatus parameter is sent as ApplyStatus. The reply is parsed as
     * CommonResponse.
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
     * Same endpoint as the availability checks, but keyed getFullFacilityDetailsNewTax. It sends
     * student_name and collage_id instead of booking fields.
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
     * Sends both booking_start_time_days and booking_end_time_days, plus no_of_person, and parses
     * the reply as FacilityMonthResponse.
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
     * The getMemberList parameter is sent as getRecentChatMember. Compare GetStudentChatListList,
     * which sends getMemberList plus group_id.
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
     * The getElectionStatus parameter is sent here as getVotingResult. The reply is parsed as
     * ElectionResultResponse.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<ElectionResultResponse> GetPollRsult(@Field("getVotingResult") String getElectionStatus,
                                             @Field("voting_id") String voting_id,
                                             @Field("university_id") String university_id,
                                                @Field("language_id") String language_id);

    /**
     * Keyed getekeeperList and parsed as GatekeeperListResponse. GetSecurityListChatNew sends the
     * same fields under getekeeperListNew and parses as StudentChatListResponse.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<GatekeeperListResponse> GetSecurityList(@Field("getekeeperList") String getekeeperList,
                                                   @Field("university_id") String university_id,
                                                   @Field("student_id") String student_id,
                                                   @Field("branch_id") String branch_id,
                                                   @Field("language_id") String language_id);

    /**
     * Same fields as GetSecurityList, but a different key and response type.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<StudentChatListResponse> GetSecurityListChatNew(@Field("getekeeperListNew") String getekeeperListNew,
                                                           @Field("university_id") String university_id,
                                                           @Field("student_id") String student_id,
                                                           @Field("branch_id") String branch_id,
                                                           @Field("language_id") String language_id);

    /**
     * Eight keys. group_id and user_type sit between branch_id and student_id, so keep call-site
     * order in step with this list.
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
     * Same fields as RejectVisitors under the holdVisitor key, in the same order. Only
     * AcceptVisitors puts block_id ahead of visitor_name.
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
     * Posts to payumoney_controller.php and parses the reply as MerchantResponse. balancesheet_id
     * and block_id go out as given.
     */
    @FormUrlEncoded
    @POST("payumoney_controller.php")
    Single<MerchantResponse> MerchantDetails(@Field("getMerchantDetails") String getMerchantDetails,
                                      @Field("university_id") String university_id,
                                      @Field("balancesheet_id") String balancesheet_id,
                                      @Field("block_id") String block_id,
                                             @Field("language_id") String language_id);


    /**
     * user_type is sent as text. A null leaves it out of the body.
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
     * Same fields and order as HoldVisitors, sent under the rejectVisitor key.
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
     * Twelve form fields. parking_id and society_parking_id are separate keys and both are sent.
     * The blank line between branch_id and student_id has no effect on the body.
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
     * Resubscribing submits the nomination request again with the same election_id and student_id.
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
     * The parameter addChildSecurityold is sent under the acceptChild key. Only the annotation
     * string reaches the body.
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
     * update and visitor_id ride in the same request as the addExCabDelivery key. Passing null for
     * either leaves that key out. no_of_parcel and leave_parcel_at_gate are sent as text.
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
     * One-to-one chat message as form fields. msg_data is form-encoded, so line breaks and &
     * inside the text survive as part of the value.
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
     * msg_data is an Object, not a String. Retrofit turns it into text with its string converter,
     * which is toString() unless a converter factory supplies one. A list or map is therefore sent
     * as one text value, not as separate fields. A null msg_data leaves the key out.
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
     * Each element of msg_data_imagechat becomes its own part, named exactly msg_data[]. PHP
     * collects repeated [] parts into one array in list order. The image parts carry their own
     * names and are written after them. Retrofit does not pair image parts with msg_data entries.
     * No msgType part is sent here, unlike addChatWithDoc.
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
     * Same layout as addChatWithImg under the addChatWithDoc key, plus msgType, location_lat_long
     * and file_duration parts. file_duration is whatever text its RequestBody holds; no unit is
     * fixed here. An empty msg_data_imagechat list sends no msg_data[] part at all.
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
     * Group form of addChatWithImg, posted to chat_controller_group.php. Parts are written in
     * parameter order, so msg_data[] and the images come last, after the group fields. It sends no
     * user_profile, user_name or public_mobile part.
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
     * Group form of addChatWithDoc. Here the msg_data[] and file parts sit between member_count
     * and user_profile. Since parts are written in parameter order, the sender fields follow the
     * files.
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
     * child_photo_old is a text part and photo_multipart a file part, so both can be sent
     * together. A null photo_multipart sends no file. The file part must carry its own form-data
     * name.
     */
    @Multipart
    @POST("child_security_controller.php")
    Single<CommonResponse> addChildSecurity(@Part("addChildSecurity") RequestBody addChildSecurity1,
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
     * The image list sits in the middle of the parameters. Because parts follow parameter order,
     * the images are written before student_name. An empty list sends no image parts.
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

}

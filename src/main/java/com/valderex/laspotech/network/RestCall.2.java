package com.valderex.laspotech.network;

import com.valderex.laspotech.networkResponce.AddReplyCommentResponse;
import com.valderex.laspotech.networkResponce.CommentResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainCategoryResponce;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.EmergencyContactResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.UploadResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

public interface RestCall {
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
                                         @Part MultipartBody.Part file1,
                                         @Part MultipartBody.Part file2,
                                         @Part("language_id") RequestBody lang);


    /**
     * Sends only three keys. A null msg or complainId drops that key instead of sending it blank.
     */
    @FormUrlEncoded
    @POST("user_resident_complain_controller.php")
    Single<ComplainCategoryResponce> addComplainFeedback(
            @Field("getFeedback") String getFeedback,
            @Field("feedback_msg") String msg,
            @Field("complain_id") String complainId);


    /**
     * Shares local_service_provider_controller.php and the same identity fields with
     * addRatingServiceProvider. Only the leading key ("addComplain" or "addReview") and the
     * payload fields tell the two requests apart, so keep the identity fields in step when one
     * changes.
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
     * contactId goes out as emergencyContact_id. Passing null omits that key altogether, which is
     * a different request from sending an empty id.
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
     * images is a list of prebuilt parts, each carrying its own form-data name. An empty list adds
     * no file parts and a null list is skipped, so the ten named parts are still sent.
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
     * Posts to the same script as addExVisitor under a different leading key. image is optional,
     * and because parts keep parameter order it sits between week_days and visitor_sub_type_id in
     * the body.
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
     * discussion_controller.php also serves addDiscussionComment, addMute and addReplyComment.
     * Requests to it differ only in the leading key and the fields sent. image and d_o are unnamed
     * parts that must each carry their own form-data name, and either can be null.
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
     * Form-encoded counterpart of addDiscussion with the same location and user fields but no file
     * parts, so every value is a String and Retrofit URL-encodes it.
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
     * type is sent after the document part. A null document still sends document_type along with
     * the other named parts.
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
     * Only three named parts accompany the list. With an empty or null list, the request still
     * goes out with just those three parts.
     */
    @Multipart
    @POST("chat_controller_firebase.php")
    Single<UploadResponse> addDocToServer(@Part("addChatDoc") RequestBody add,
                                          @Part("university_id") RequestBody universityId,
                                          @Part("student_id") RequestBody studentId,
                                          @Part List<MultipartBody.Part> image);

    /**
     * The same signature carries "update", "visitor_id" and "visitor_photo_old" together with the
     * new image. When image is null, only the named parts that are non-null are sent.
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
     * Form-encoded and posted to resident_data_update_controller.php. addNewFamilyMember sends
     * much the same fields as multipart to family_controller.php and adds gender and a document
     * part.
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
     * Overloaded with the next method. Both take only Strings and differ only in count (9 here, 10
     * there), so Java picks between them by argument count. Adding or removing a parameter on
     * either can make the signatures clash or send a call to the other overload. This one sends
     * "commentFeed" with feed_id; the other sends "addComment" with timeline_id.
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
     * Ten-argument overload. The argument order differs from the nine-argument one, since msg
     * comes after branch_id here, so positions cannot be carried over between the two.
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
     * Latitude and longitude travel as text parts. image is a single optional part and docs a
     * list, and either one can be empty or null without dropping the other parts.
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
     * Posts to the same script as addCustomerTransaction under the leading key "addCustomer".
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
     * image is the only file part and may be null. The other ten named parts are sent regardless.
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
     * Multipart although no file is attached, and all nine parts are named RequestBody values.
     * OkHttp refuses to build a multipart body with no parts, so at least one argument must be
     * non-null.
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
     * Same script as addNewEmp but form-encoded, with the leading key "addMoreEmployee". The
     * result is parsed as ComplainResponse.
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
     * Sends the same location ids as the other discussion_controller.php calls plus mute_type
     * under the leading key "addMute".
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
     * branch_id comes second here, before student_id and university_id, so argument positions do
     * not line up with the other methods. profilePhoto and document are unnamed parts, each built
     * with its own name.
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
     * Seven String fields. share_with_admin is passed through as given.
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
     * Unlike most methods here, this one sends no language_id key.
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
     * 29 positional String fields. A swapped pair of arguments still compiles and goes out under
     * the wrong keys, so callers must keep exactly this order.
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
     * 43 parameters: 42 named parts plus the images list in sixth place. With three images and no
     * nulls, the body holds 45 parts. old_pic and rent_sale_id ride along with the new images, and
     * positional mistakes among the many RequestBody arguments compile without error.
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
     * Shares the script and identity fields with addComplainServiceProvider. The leading key
     * "addReview" plus rating_point and rating_comment set this request apart.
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
     * Overloaded with the next method. The two differ only in String count (7 against 11), so Java
     * chooses by number of arguments. In this one, language_id comes last, after date and time.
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
     * In this overload language_id sits before reminder_date and reminder_time. Callers moving
     * between the overloads must reorder, or the date and time values are sent under the wrong
     * keys.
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
     * Same fields as addDiscussionComment up to comment_messaage, plus comment_id and without the
     * user fields. The result is parsed as AddReplyCommentResponse.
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
     * class_id comes second, ahead of university_id. file1 and file2 are unnamed, optional parts.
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
                                         @Part MultipartBody.Part file1,
                                         @Part MultipartBody.Part file2,
                                         @Part("language_id") RequestBody languageId);


    /**
     * Both this method and addResourceTimes send the key "addSchedule" to the same script. This
     * one carries day with in and out times and sends no student_id or language_id.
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
     * Sends the same "addSchedule" key as addResourceTime, but with days_name and time_slot_id in
     * place of day and times, plus student_id and language_id.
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

}

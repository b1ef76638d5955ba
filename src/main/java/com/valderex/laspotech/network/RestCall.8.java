package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.CommentResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.networkResponce.KBGSubmitResultResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.ProfilePicResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.newResponses.SettingScreenResponse;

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

/**
 * Posts to chat_controller.php, the same script as unBlockChatUser. The readMyMessage key marks
 * this as the read request.
 */
@FormUrlEncoded
@POST("chat_controller.php")
Single<CommonResponse> readChatMsg(
		@Field("readMyMessage") String readMyMessage,
		@Field("userId") String userId,
		@Field("sent_to") String sent_to,
		@Field("university_id") String university_id
);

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
 * The value bound to the rejectChild key comes from the parameter named user_family_id. Only the
 * key tells the server which action this is.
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
 * This seven-String form goes to resident_data_update_controller.php. Unlike the overload below,
 * it also sends user_profile_pic and old_pic.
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
 * Overloads the method above but posts to profile_controller.php and parses ProfileDataResponse.
 * Both take only Strings, so Java tells them apart by count alone, 8 here against 7 above; keep
 * the counts different.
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
 * Both replyFeedComment forms post to timeline_controller.php and differ only in which keys they
 * send. The comment text goes under the key msg even though the parameter is named mark.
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
 * Overloads the method above, 11 Strings against 10. This form uses the key addComment and sends
 * parent_comment_id, singular, where the other sends commentFeed and parent_comments_id. Each key
 * is sent exactly as spelled.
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
 * Posts to the same script as send_feedback. Only the leading key, request_society or
 * send_feedback, differs between the two requests.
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
 * attachment is an unnamed part; its field name is set when the caller builds it.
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
 * The unnamed List<MultipartBody.Part> parameters add each element under the name it was built
 * with, so the file field names come from the caller. Each family_*[] list sends one part per
 * element under the same key, and the trailing [] lets PHP collect them into an array. The five
 * family lists are read index by index, so they need equal length and matching order.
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
 * Same controller and mostly the same parts as sentRegistrationsDetails, keyed addFamilyRequest.
 * There are no owner, tenant-date, file or family-list parts, and the relation goes under
 * member_relation, not relation.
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
 * Both file lists are unnamed parts, so their server-side field names are whatever each
 * MultipartBody.Part was created with.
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
 * The child count goes under the key child_person even though the parameter is named kid.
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
 * Keys such as setProsnalDetails and otp_lenght are sent exactly as spelled here, so the server
 * must use the same spelling.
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
 * Overloads the resident version above. The image part sits after six RequestBody values here but
 * second there, and the counts differ, 9 against 7, so argument order decides which endpoint is
 * hit. This one sends setProfilePicture, not setProfilePictureNew.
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
 * Same action key and part layout as the first setProfilePic, but posted to tenant_controller.php
 * and without old_pic. The distinct name keeps it from clashing with that overload's 7-part
 * signature.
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
 * isFirebase is a Boolean, so Retrofit converts it to its string form, "true" or "false", before
 * form encoding.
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
 * The photo part is unnamed and supplies its own field name. parent_reletion is sent exactly as
 * spelled.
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
 * wining_point and currect_answer are wire keys and must match the server's spelling exactly.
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

@FormUrlEncoded
@POST("chat_controller.php")
Single<CommonResponse> unBlockChatUser(
		@Field("chatUnBlock") String chatUnBlock,
		@Field("block_by") String block_by,
		@Field("block_for") String block_for,
		@Field("university_id") String university_id,
		@Field("language_id") String language_id
);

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
 * Three methods post to aboutController.php: changePrivacy, changeDOBPrivacy and changePrivacySos.
 * Apart from the action key they differ only in the last value sent, public_mobile, dob_view or
 * sos_alert.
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
 * Overloads the aboutController.php version above, 9 Strings against 8. It targets
 * settings_controller.php, sends dob_privacy instead of dob_view, and parses
 * SettingScreenResponse, so picking the wrong arity reads the reply into the wrong type.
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
 * Same split as updatePrivacyDob: 9 Strings reach settings_controller.php and return
 * SettingScreenResponse, while 8 reach aboutController.php.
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
 * Unlike most methods here, university_id comes before the action key user_verify_new_mobile. Form
 * fields are encoded in parameter order.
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

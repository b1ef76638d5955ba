package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse;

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
	 * This uses the same script and first part name as addSosEvents, but the parameter order is
	 * different and there are no sos_image or minimumMin parts. Every argument is a RequestBody,
	 * so the compiler cannot catch two swapped arguments. Match each one to its part name, not to
	 * its position in the other method.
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
	 * Retrofit URL-encodes each field name and value into the body. The value passed as
	 * getSurveyData is sent under "addSurveyAnswer".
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
	 * Each element of the two List parameters is added as its own part, so one request can carry
	 * any number of images, and an empty list adds none. Both lists come after the text parts and
	 * before language_id in the body.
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
	 * This has the same list handling as addTenant but a different script and first part name. It
	 * has no owner, student_id or society_name parts and adds unit_name.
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
	 * parts.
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
			@Part List<MultipartBody.Part> image_name_list,
			@Part("language_id") RequestBody language_id);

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
	 * The value passed as deleteDoc is sent under "chatBlock".
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> blockChatUser(
			@Field("chatBlock") String deleteDoc,
			@Field("block_by") String block_by,
			@Field("block_for") String block_for,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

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
	 * Each element of a List passed to a field becomes its own "family_student_id[]" or
	 * "member_relation[]" entry, in list order, and the brackets are part of the literal name.
	 * Retrofit skips null elements. A null in one list but not the other therefore shifts every
	 * later pair out of step. An empty list sends no entry at all.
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
	 * The argument named petition_id is sent as chat_id.
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> chat_delete(
			@Field("getdelChat") String getdelChat,
			@Field("chat_id") String petition_id,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	@FormUrlEncoded
	@POST("chat_controller_group.php")
	Single<CommonResponse> chat_delete_group(
			@Field("getdelChat") String getdelChat,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id,
			@Field("language_id") String language_id);

	/**
	 * BASE and app_version_code are ints, so they are always sent as decimal text (for example 31
	 * as "31") and can never be omitted. The String fields are dropped from the body when null.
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
	 * This is the five-argument overload. The nine-argument one below orders language_id and
	 * reminder_id differently.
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
	 * This overloads the five-argument completeReminder, and Java picks between them by argument
	 * count. Here language_id comes before reminder_id, the reverse of the other overload. Both
	 * are Strings, so a swap still compiles and sends each id under the other's name.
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
	 * The value passed as test_question is sent under "createGroup". image_name is a bare part
	 * that carries its own name.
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
	 * The value passed as test_question is sent under "createGroupProfile".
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
	 * files is added part by part. The value passed as addNewElection is sent under
	 * "updateBillPhoto".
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
	 * The value passed as like_dislike is sent under "cancelAttend".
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
	 * This four-argument form sends only the action, university, student and language fields. The
	 * eight-argument overload below also sends the branch, college, semester and class fields.
	 */
	@FormUrlEncoded
	@POST("myactivity_controller.php")
	Single<CommonResponse> deleteAcitivity(
			@Field("deleteAcitivity") String deleteAcitivity,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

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

	@FormUrlEncoded
	@POST("user_notification_controller.php")
	Single<CommonResponse> deleteAllNotification(
			@Field("DeleteUserNotificationAll") String DeleteUserNotificationAll,
			@Field("student_id") String student_id,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * Unlike most calls here, no language_id is sent.
	 */
	@FormUrlEncoded
	@POST("chat_controller.php")
	Single<CommonResponse> deleteChatMulti(
			@Field("deleteChatMulti") String deleteChatMulti,
			@Field("student_id") String student_id,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id);

	/**
	 * This takes the same field set as deleteChatMulti but goes to the group chat script. It also
	 * sends no language_id.
	 */
	@FormUrlEncoded
	@POST("chat_controller_group.php")
	Single<CommonResponse> deleteChatMultiGroup(
			@Field("deleteChatMulti") String deleteChatMulti,
			@Field("student_id") String student_id,
			@Field("chat_id") String chat_id,
			@Field("university_id") String university_id);

	@FormUrlEncoded
	@POST("child_security_controller.php")
	Single<CommonResponse> deleteChildSecurity(
			@Field("deleteChildSecurity") String deleteChildSecurity,
			@Field("university_id") String university_id,
			@Field("child_security_id") String child_security_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * This sends the id as comments_id, while the nine-argument overload uses timeline_comment_id.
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
	 * This overload is chosen by argument count. It sends the id as timeline_comment_id, while the
	 * five-argument form sends comments_id, so the two are not interchangeable.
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

	@FormUrlEncoded
	@POST("commercial_portal_controller.php")
	Single<CommonResponse> deleteCommercialUser(
			@Field("deleteCommercialUser") String deleteCommercialUser,
			@Field("user_entry_id") String user_entry_id,
			@Field("university_id") String university_id,
			@Field("branch_id") String branch_id,
			@Field("language_id") String language_id);

	/**
	 * Unlike most calls here, the reply is parsed into ComplainResponse, so the converter must be
	 * able to map this script's reply onto that type.
	 */
	@FormUrlEncoded
	@POST("resident_complain_controller.php")
	Single<ComplainResponse> deleteComplain(
			@Field("deleteComplain") String deleteComplain,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("complain_id") String complain_id,
			@Field("language_id") String language_id);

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
	 * Each RequestBody in the list becomes a separate part named "chat_doc_url[]", brackets
	 * included. An empty list sends no URL part, only the three other parts.
	 */
	@Multipart
	@POST("chat_controller_firebase.php")
	Single<CommonResponse> deleteFileToServer(
			@Part("deleteDoc") RequestBody deleteDoc,
			@Part("university_id") RequestBody university_id,
			@Part("student_id") RequestBody student_id,
			@Part("chat_doc_url[]") List<RequestBody> chat_doc_url);

	@Multipart
	@POST("create_group_controller.php")
	Single<CommonResponse> deleteGroup(
			@Part("deleteGroup") RequestBody deleteGroup,
			@Part("university_id") RequestBody university_id,
			@Part("group_id") RequestBody group_id,
			@Part("student_id") RequestBody student_id,
			@Part("language_id") RequestBody language_id);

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
	 * The old image URL and the name to delete go as two separate fields, and delteImgName is sent
	 * spelled exactly as written.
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

	@FormUrlEncoded
	@POST("fin_book_controller.php")
	Single<CommonResponse> deleteKhataBillImage(
			@Field("deleteBillPhoto") String deleteBillPhoto,
			@Field("university_id") String university_id,
			@Field("finbook_customer_id") String finbook_customer_id,
			@Field("finbook_bill_photo_id") String finbook_bill_photo_id,
			@Field("language_id") String language_id);

	@FormUrlEncoded
	@POST("fin_book_controller.php")
	Single<CommonResponse> deleteKhataCustomer(
			@Field("deleteCustomer") String deleteCustomer,
			@Field("university_id") String university_id,
			@Field("student_id") String student_id,
			@Field("finbook_customer_id") String finbook_customer_id,
			@Field("language_id") String language_id);

	@FormUrlEncoded
	@POST("lost_found_controller.php")
	Single<CommonResponse> deleteLostFound(
			@Field("deleteLostFound") String deleteLostFound,
			@Field("university_id") String university_id,
			@Field("lost_found_master_id") String lost_found_master_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

	/**
	 * This is also parsed into ComplainResponse, not CommonResponse, even though it posts to a
	 * different script.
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

	@FormUrlEncoded
	@POST("user_notes_controller.php")
	Single<CommonResponse> deleteNote(
			@Field("deleteNote") String deleteNote,
			@Field("note_id") String note_id,
			@Field("student_id") String student_id,
			@Field("language_id") String language_id);

}

package com.valderex.laspotech.network;
import com.valderex.laspotech.networkResponce.BalanceSheetCatResponse;
import com.valderex.laspotech.networkResponce.BalanceSheetRecodeResponse;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.networkResponce.BlockResponse;
import com.valderex.laspotech.networkResponce.BuildingDetailsResponse;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.networkResponce.ChildAlertResponse;
import com.valderex.laspotech.networkResponce.ChildSecurityResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.networkResponce.CommercialListResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.networkResponce.ProfessionalDetailResponse;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse;
import com.valderex.laspotech.newTheme.newResponses.AssignmentResponse;
import com.valderex.laspotech.newTheme.newResponses.BranchResponse;
import com.valderex.laspotech.newTheme.newResponses.CampusAttendanceResponse;
import com.valderex.laspotech.newTheme.newResponses.CollegeResponse;
import com.valderex.laspotech.newTheme.newResponses.MyActivityResponse;
import com.valderex.laspotech.offer.model.GetOfferList;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import java.util.List;

import okhttp3.MultipartBody;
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
 * Retrofit service for the app's POST endpoints. Each method returns an rx Single. No request is
 * sent until the Single is subscribed, and each subscription sends a fresh request. The Single
 * emits either one parsed response or one error: an IOException on network failure, or an
 * HttpException for a non-2xx status. Paths are relative, so they resolve against the base URL of
 * the Retrofit instance that builds this interface. Only the annotation strings go on the wire, so
 * Java parameters can be renamed freely, but changing a field or part name changes what is posted.
 * Many methods post to the same controller file, and the name of their first field is what sets
 * one call apart from another to that file.
 */
public interface RestCall {

    /**
     * Form-encoded delete of one parking entry, identified by parking_id together with the
     * university and student.
     */
    @FormUrlEncoded
    @POST("parking_controller.php")
    Single<CommonResponse> deleteParking(@Field("parkingDelete") String parkingDelete,
                                         @Field("university_id") String university_id,
                                         @Field("student_id") String student_id,
                                         @Field("parking_id") String parking_id,
                                         @Field("language_id") String language_id);

    /**
     * Removes one payment request by payment_request_id.
     */
    @FormUrlEncoded
    @POST("payment_request_controller.php")
    Single<CommonResponse> deletePaymentRequest(@Field("deleteRequest") String deleteRequest,
                                                @Field("university_id") String university_id,
                                                @Field("student_id") String student_id,
                                                @Field("payment_request_id") String payment_request_id,
                                                @Field("language_id") String language_id);

    /**
     * Form fields are written in parameter order, so putting rent_sale_id before the action field
     * changes only the body order.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<CommonResponse> deletePropertyData(@Field("rent_sale_id") String rent_sale_id,
                                              @Field("deleteMyproperty") String deleteMyproperty,
                                              @Field("branch_id") String branch_id,
                                              @Field("university_id") String university_id,
                                              @Field("language_id") String language_id);

    /**
     * Short deleteReminder form: four arguments land here. It sends no university, branch,
     * college, semester or class fields.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<CommonResponse> deleteReminder(@Field("deleteReminder") String deleteReminder,
                                          @Field("reminder_id") String reminder_id,
                                          @Field("student_id") String student_id,
                                          @Field("language_id") String language_id);

    /**
     * Overload of the four-argument deleteReminder above. Every argument is a String, so Java
     * picks the overload by count alone. reminder_id is last here but second in the short form, so
     * moving a call between the two forms still compiles and posts values under the wrong names.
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

    @POST("requests_controller.php")
    @FormUrlEncoded
    Single<CommonResponse> deleteRequest(@Field("deleteRequest") String deleteRequest,
                                         @Field("class_id") String class_id,
                                         @Field("student_id") String student_id,
                                         @Field("university_id") String university_id,
                                         @Field("request_id") String request_id,
                                         @Field("language_id") String language_id);

    /**
     * Deletes one schedule entry. It is scoped by branch and university rather than by student.
     */
    @FormUrlEncoded
    @POST("employee_schedule_controller.php")
    Single<CommonResponse> deleteSchedule(@Field("deleteSchedule") String deleteSchedule,
                                          @Field("schedule_id") String schedule_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("university_id") String university_id,
                                          @Field("language_id") String language_id);

    /**
     * The posted action name is removeTenant, sent to switch_user_controller.php.
     */
    @FormUrlEncoded
    @POST("switch_user_controller.php")
    Single<CommonResponse> deleteTenant(@Field("removeTenant") String removeTenant,
                                        @Field("university_id") String university_id,
                                        @Field("student_id") String student_id,
                                        @Field("branch_id") String branch_id,
                                        @Field("language_id") String language_id);

    /**
     * Deletes one timeline post by timeline_id, along with the full university, college, branch,
     * semester and class scope.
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
     * The entry is identified by finbook_passbook_id together with finbook_customer_id, and
     * active_status travels with it.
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
     * Deletes one classified item by classified_master_id for the given student.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<CommonResponse> deleteUserClassifiedItem(@Field("deleteUserClassifiedItem") String deleteUserClassifiedItem,
                                                    @Field("university_id") String university_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("classified_master_id") String classified_master_id,
                                                    @Field("language_id") String language_id);

    /**
     * Each element of classifiedImages becomes its own part, in list order. An empty list adds no
     * image parts, and a null list is omitted. image_url_old is sent alongside the new images
     * either way.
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
     * The editComplain parameter is posted as editComplainNew, and the title goes under
     * compalain_title exactly as spelled. complain_image and complaint_attach are unnamed parts
     * that must carry their own names, and a null one is left out. This is the only edit here that
     * parses a ComplainResponse.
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
     * Times, dates and week_days are plain text parts, so the caller fixes their format.
     * visitor_image is an unnamed part that must carry its own form-data name, and a null one is
     * left out.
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
     * group_image is an unnamed part; when it is null, only the text fields are posted.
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
     * The parameter updateCustomer is posted as editCustomer. Customer identity travels in
     * finbook_customer_id, the same field deleteTransaction uses.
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
     * The addMyEmp parameter is posted as editMyEmp. emp_profile and emp_id_proof are parts
     * without an annotation name, so each must carry its own form-data name when built. If either
     * part is null it is omitted, while emp_profile_old and emp_id_proof_old are still sent.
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
     * share_with_admin is posted as a plain string value, and its form is set by the caller.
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
     * editRequestNew is the posted action name. request_image and requestAttachment are unnamed
     * parts that must carry their own form-data names, and a null one is left out of the body.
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
     * start_date, end_date and filterType are plain strings, so the caller decides their format.
     * The blank line between the parameters has no effect on the request.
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
     * Fetches professional details for one student within the given branch.
     */
    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<ProfessionalDetailResponse> getAbout(@Field("getAbout") String getAbout,
                                                @Field("university_id") String university_id,
                                                @Field("student_id") String student_id,
                                                @Field("branch_id") String branch_id,
                                                @Field("language_id") String language_id);

    /**
     * Unlike most calls, this one sends no language_id. The Java names universityId, collId and
     * sem_id map to university_id, collage_id and semester_id.
     */
    @FormUrlEncoded
    @POST("academic_controller.php")
    Single<AcademicsDetailsResponse> getAcademicsData(@Field("getAcademicStaff") String getAcademicStaff,
                                                      @Field("university_id") String universityId,
                                                      @Field("collage_id") String collId,
                                                      @Field("semester_id") String sem_id,
                                                      @Field("class_id") String class_id);

    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<MyActivityResponse> getActivity(@Field("getAcitivity") String getAcitivity,
                                           @Field("university_id") String university_id,
                                           @Field("student_id") String student_id,
                                           @Field("language_id") String language_id);

    /**
     * The parameter named type is posted as branch_id. Eight Strings select this overload. The
     * four-argument getActivity above posts the same action field without branch, college,
     * semester or class. The action field is spelled getAcitivity in both forms and is sent
     * exactly as written.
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
     * Returns the home menu for the full academic scope of one student, plus device_type.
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
     * The posted action name is getNewVisitorListCombo, shared with no other method here.
     */
    @FormUrlEncoded
    @POST("user_visitor_controller.php")
    Single<ExVisitorResponse> getArrivedVisitorList(@Field("getNewVisitorListCombo") String getNewVisitorListCombo,
                                                    @Field("university_id") String university_id,
                                                    @Field("student_id") String student_id,
                                                    @Field("country_id") String country_id,
                                                    @Field("language_id") String language_id);

    /**
     * Assignments are requested for one class scope and one student.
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
     * The action field posted here is balancesheet_pdf. The response is parsed as a category list.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<BalanceSheetCatResponse> getBalanceCategory(@Field("balancesheet_pdf") String balancesheet_pdf,
                                                       @Field("user_type") String user_type,
                                                       @Field("student_id") String student_id,
                                                       @Field("university_id") String university_id,
                                                       @Field("language_id") String language_id);

    /**
     * month and year are sent as strings exactly as the caller formats them.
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
     * Bills are filtered by month and year, which are sent as strings.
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
     * The getBillDetails parameter is posted as getBillDetailsNew. getBillList and getBillLists
     * post to the same file.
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
     * Despite its name, this is a multipart upload that posts addBillUnit with previous and
     * current readings, a unit count and a bill image part. It returns a CommonResponse, not a
     * BillResponse.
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
     * Only university_id and language_id scope the block list.
     */
    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<BlockResponse> getBlockList(
            @Field("getBlocks") String getBlocks,
            @Field("university_id") String university_id,
            @Field("language_id") String language_id);


    /**
     * collage_id selects the college whose branches are requested. No language_id is sent.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<BranchResponse> getBranch(@Field("getBranch") String getBranch,
                                     @Field("collage_id") String collage_id,
                                     @Field("university_id") String university_id);

    /**
     * Building details are requested per university and language.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<BuildingDetailsResponse> getBuildingDeatils(@Field("buildingDetails") String buildingDetails,
                                                       @Field("university_id") String university_id,
                                                       @Field("language_id") String language_id);

    /**
     * Short form of getBuyNewProperty, without city, state or language fields.
     */
    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<PropertyResponse> getBuyNewProperty(@Field("getRentSellAllSociety") String getRentSellAllSociety,
                                               @Field("branch_id") String branch_id,
                                               @Field("user_type") String user_type,
                                               @Field("university_id") String university_id);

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
     * Campus-level attendance. getClassAttends posts to the same file with an added subject_id.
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
     * Posts only the action name and university_id, with no student or language field.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    Single<CardResponse> getCardsResponse(@Field("getCard") String getCard,
                                          @Field("university_id") String university_id);

    /**
     * This is the only method that posts a JSON body, and its path has no .php suffix. The
     * Content-Type header is fixed here, and the Retrofit instance's converter turns GetOfferList
     * into the body. auth_key becomes the whole Authorization value, so any scheme prefix must
     * already be in it. A null auth_key leaves the header out.
     */
    @Headers("Content-Type: application/json")
    @POST("category_offers")
    Single<CategoryOfferListResponse> getCategoryOffer(@Header("Authorization") String auth_key, @Body GetOfferList getOfferList);

    /**
     * filter_date is a plain string whose format is set by the caller.
     */
    @FormUrlEncoded
    @POST("child_security_controller.php")
    Single<ChildSecurityResponse> getChildSecurityList(@Field("getChildSecurityList") String getChildSecurityList,
                                                       @Field("university_id") String university_id,
                                                       @Field("student_id") String student_id,
                                                       @Field("filter_date") String filter_date,
                                                       @Field("language_id") String language_id);


    /**
     * Parses a ChildAlertResponse rather than the list type used by getChildSecurityList.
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
     * getCity, getCityClassified and getCityRentSell post the same action name and fields to three
     * different controller files. All three parse a LocationResponse. The compiler cannot tell
     * them apart by their arguments, so the method name alone decides which file receives the
     * request.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<LocationResponse> getCity(@Field("getCity") String getCity,
                                     @Field("state_id") String stateId,
                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<LocationResponse> getCityClassified(@Field("getCity") String getCity,
                                               @Field("state_id") String stateId,
                                               @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("rent_sale_controller.php")
    Single<LocationResponse> getCityRentSell(@Field("getCity") String getCity,
                                             @Field("state_id") String stateId,
                                             @Field("language_id") String language_id);

    /**
     * Same file as getCampusAttends. The only extra field is subject_id, which is the field that
     * narrows the result to one subject.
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
     * Category list for classifieds; only language_id accompanies the action field.
     */
    @POST("classified_controller.php")
    @FormUrlEncoded
    Single<ClassiFiedResponse> getClassifiedCategory(@Field("getClassifiedCategories") String getClassifiedCategories,
                                                     @Field("language_id") String language_id);

    /**
     * classified_category_id selects the category whose subcategories are returned.
     */
    @POST("classified_controller.php")
    @FormUrlEncoded
    Single<ClassiFiedSubcategoryResponse> getClassifiedsubCategory(@Field("getClassifiedSubCategories") String getClassifiedSubCategories,
                                                                   @Field("classified_category_id") String classified_category_id,
                                                                   @Field("language_id") String language_id);


    /**
     * Despite the get prefix, this posts the switchCloseGatekeeper action with a unit_status value
     * and parses only a CommonResponse.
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
     * The parameter named getBranch is posted under getCollege. Like getBranch on the same
     * controller file, this sends no language_id.
     */
    @FormUrlEncoded
    @POST("common_controller.php")
    Single<CollegeResponse> getCollege(@Field("getCollege") String getBranch,
                                       @Field("university_id") String university_id);

    /**
     * The commercial user list is scoped by university and branch.
     */
    @POST("commercial_portal_controller.php")
    @FormUrlEncoded
    Single<CommercialListResponse> getCommercialUserList(@Field("getCommercialUserList") String getCommercialUserList,
                                                         @Field("university_id") String university_id,
                                                         @Field("branch_id") String branch_id,
                                                         @Field("language_id") String language_id);

}

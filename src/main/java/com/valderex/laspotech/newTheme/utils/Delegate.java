/*
 * Holds process-wide public static slots for one instance each of many activities and fragments,
 * plus a shared image Uri, a TextView and a list of chat image helpers. Nothing here assigns the
 * screen fields, so whatever code stores an instance makes it reachable from every class as
 * Delegate.fieldName. Every field except the list starts as null and stays null until assigned, so
 * readers must check before use. There is no synchronization around any field.
 */
package com.valderex.laspotech.newTheme.utils;

import android.net.Uri;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.valderex.laspotech.chat.ChatMainActivity;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.ChatViewGroupActivity;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.fireChat.FireChatGroupViewActivity;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.housie.TicketViewActivity;
import com.valderex.laspotech.newTheme.NewProfile.ProfessionalInfoActivity;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.BusinessCardActivity;
import com.valderex.laspotech.newTheme.discussion.AddCommentFragment;
import com.valderex.laspotech.newTheme.events.EventDetailsActivity;
import com.valderex.laspotech.newTheme.events.EventPaymentActivity;
import com.valderex.laspotech.newTheme.events.MyEventPassActivity;
import com.valderex.laspotech.newTheme.facility.FacilityDetails;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;
import com.valderex.laspotech.newTheme.language.ChooseLanguageActivity;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.projectShowcase.ProjectsDetailsActivity;
import com.valderex.laspotech.newTheme.registration.fragment.BasicDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.CourseDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.ParentDetailsFragment;
import com.valderex.laspotech.newTheme.settings.SettingsActivity;
import com.valderex.laspotech.newTheme.sos.SOSAlertActivity;
import com.valderex.laspotech.newTheme.timeline.FeedCommentSheetFragment;
import com.valderex.laspotech.newTheme.timeline.UploadFeedDialogFragment;
import com.valderex.laspotech.registration.RegistrationChooseUserTypeActivity;
import com.valderex.laspotech.rentAndSell.PropertyConfirmActivity;
import com.valderex.laspotech.selectsociety.FilterActivity;
import com.valderex.laspotech.selectsociety.SelectSocietyActivity;
import com.valderex.laspotech.visitor.AlertEntryVisitorActivity;
import com.valderex.laspotech.visitor.parcelDeliveryVisitor.MyParcelActivity;

/**
 * Has only static fields and the implicit constructor, so instances carry no state and all access
 * goes through the class name.
 */
public class Delegate {
    /**
     * Single shared Uri slot: each assignment replaces the previous one, so only the latest value
     * can be read.
     */
    public static Uri mImageUri;
    /**
     * Each screen field holds at most one instance of its type, and storing another instance of
     * the same type overwrites it.
     */
    public static TicketViewActivity ticketViewActivity;
    public static ChatViewActivity chatWebView;
    public static ChatViewGroupActivity chatWebViewgroup;
    public static EventDetailsActivity eventDetailsActivity;
    public static EventPaymentActivity eventPaymentActivity;
    public static ChooseLanguageActivity chooseLanguageActivity;
    public static RegistrationChooseUserTypeActivity chooseUserTypeActivity;
    public static SelectSocietyActivity selectSocietyActivity;
    public static FireChatViewActivity fireChatViewActivity;
    public static FireChatGroupViewActivity fireChatGroupViewActivity;
    public static ChatMainActivity chatMainActivity;
    public static MyEventPassActivity myEventPassActivity;
    public static ProjectsDetailsActivity projectsDetailsActivity;
    public static MemberDetailsActivity memberDetailsActivity;
    public static HomepageActivity homepageActivity;

    /**
     * Fragment slots follow the same one-instance, last-write-wins rule as the activity slots.
     */
    public static AddCommentFragment addCommentFragment;
    public static UploadFeedDialogFragment uploadFeedDialogFragment;
    public static FacilityDetails facilityDetails;
    public static SOSAlertActivity sosAlertActivity;
    public static PropertyConfirmActivity propertyConfirmActivity;
    public static StudentDetailsActivity studentDetailsActivity;
    /**
     * Holds a live view rather than a copied value, so reads see that TextView's current text and
     * any changes made through it.
     */
    public static TextView tv_block_date;
    public static ProfessionalInfoActivity professionalInfoActivity;
    public static BusinessCardActivity businessCardActivity;
    public static AlertEntryVisitorActivity alertEntryVisitorActivity;
    public static MyParcelActivity myParcelActivity;
    public static SettingsActivity settingsActivity;
    public static ParentDetailsFragment parentDetailsFragment;
    public static CourseDetailsFragment courseDetailsFragment;
    public static BasicDetailsFragment basicDetailsFragment;
    public static FeedCommentSheetFragment feedCommentSheetFragment;


    /**
     * Reads return null until some code stores a FilterActivity here.
     */
    public static FilterActivity filterActivity;
    // Chat files queued for upload by FireChatViewActivity.
    public static List<ChatImageHelper> ExternalChatList = new ArrayList<>();
}

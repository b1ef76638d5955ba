/*
 * Takes a parsed home menu response and applies it to the dashboard activity it was built with.
 * The run method first refills the response's slider list with four fixed slides and its menu list
 * with 38 fixed entries. Then, only when the status matches the success code, it updates
 * preferences, may show the advertisement popup, wires the image slider and its dot indicator, and
 * sets up the menu grid and its adapter. Because it touches views and the fragment manager, it
 * must run on the UI thread. The response object is changed in place and then stored in
 * preferences under two keys.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.adapter.HomeMenuAdapter;
import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.PopUpFragment;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class HomeMenuLoadTask implements Runnable {

    /**
     * Dashboard whose fields (progress bar, recycler, pager, indicator, adapter and flags) this
     * task reads and writes directly.
     */
    public final DashBoardActivity activity;
    /**
     * Mutated in place by run; the same instance ends up in activity.menuList and in the stored
     * preferences.
     */
    public final HomeMenuResponse response;

    @Override
    public final void run() {
        (new Gson()).toJson(this.response);
        // The slider and menu from the server are replaced with a fixed set
        this.response.getSlider().clear();
        // Each image link goes through RestClient.localBaseUrl before it is stored in a slide.
        SliderResponse.Slider firstSlide = new SliderResponse.Slider("1", RestClient.localBaseUrl("https://i.ibb.co/mXgvMR7/IMG-0218.jpg"));
        SliderResponse.Slider secondSlide = new SliderResponse.Slider("2", RestClient.localBaseUrl("https://i.ibb.co/SJvMTPZ/students-in-higher-education-3829.jpg"));
        SliderResponse.Slider thirdSlide = new SliderResponse.Slider("3", RestClient.localBaseUrl("https://i.ibb.co/xjvc04h/Kabhari-Aug-22-2018-Sized.jpg"));
        SliderResponse.Slider fourthSlide = new SliderResponse.Slider("4 ", RestClient.localBaseUrl("https://i.ibb.co/RNfMGcL/class.jpg"));
        // Added in order, so the slider shows them first to fourth; these four slides are what
        // later reach sliderImgs.
        this.response.getSlider().add(firstSlide);
        this.response.getSlider().add(secondSlide);
        this.response.getSlider().add(thirdSlide);
        this.response.getSlider().add(fourthSlide);
        // Cleared before refilling, so none of the menu entries the server sent survive into the
        // grid.
        this.response.getAppmenu().clear();
        // Each entry pairs an id and title with a third string, either a class-like name or a
        // snake-case word, and an icon link; every entry passes the same empty, false and zero
        // values for the remaining arguments.
        HomeMenuResponse.Appmenu studentsMenu = new HomeMenuResponse.Appmenu("1", "Students", "StudentsViewFragment", RestClient.localBaseUrl("https://i.ibb.co/L5Q568m/team-1.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu managementMenu = new HomeMenuResponse.Appmenu("2", "Management", "management", RestClient.localBaseUrl("https://i.ibb.co/zs3sJ6B/hierarchy-structure.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu lecturesMenu = new HomeMenuResponse.Appmenu("3", "Lectures", "lectures", RestClient.localBaseUrl("https://i.ibb.co/GvCHp4k/education.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu newsMenu = new HomeMenuResponse.Appmenu("4", "News", "news", RestClient.localBaseUrl("https://i.ibb.co/bJkBbpz/newspaper.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu noticeBoardMenu = new HomeMenuResponse.Appmenu("5", "Notice Board", "AnnouncementFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/Notic-Board.png"), "", false, "", false, 0, "");
        // Ids do not follow list positions. Before this entry each id is its index plus one
        // (Students has id 1 at index 0). Gate-Pass has id 38 at index 5, and from Attendance
        // onward each id equals its index (id 6 at index 6, id 37 at index 37).
        HomeMenuResponse.Appmenu gatePassMenu = new HomeMenuResponse.Appmenu("38", "Gate-Pass", "gate_pass", RestClient.localBaseUrl("https://i.ibb.co/Nn62h1m/student-card.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu attendanceMenu = new HomeMenuResponse.Appmenu("6", "Attendance", "attendance", RestClient.localBaseUrl("https://i.ibb.co/g7s9y0S/calendar.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu academicCalendarMenu = new HomeMenuResponse.Appmenu("7", "Academic Calendar", "academic_calendar", RestClient.localBaseUrl("https://i.ibb.co/4RQbn2v/calendar-1.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu academicsMenu = new HomeMenuResponse.Appmenu("8", "Academics", "academics", RestClient.localBaseUrl("https://i.ibb.co/qCZx49W/company.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu studentAffairsMenu = new HomeMenuResponse.Appmenu("9", "Student Affairs", "student_affairs", RestClient.localBaseUrl("https://i.ibb.co/zsqKSRN/training.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu eventsMenu = new HomeMenuResponse.Appmenu("10", "Events", "EventDetailsFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/eventNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu registrationMenu = new HomeMenuResponse.Appmenu("11", "Registration", "registration", RestClient.localBaseUrl("https://i.ibb.co/vkgy5P7/stack-of-sheets.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu myCoursesMenu = new HomeMenuResponse.Appmenu("12", "My Courses", "my_courses", RestClient.localBaseUrl("https://i.ibb.co/rfZ6Nbk/books.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu timetableMenu = new HomeMenuResponse.Appmenu("13", "Timetable", "timetable", RestClient.localBaseUrl("https://i.ibb.co/tZzwPN1/schedule-1.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu documentsMenu = new HomeMenuResponse.Appmenu("14", "Documents", "DocumentFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/document.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu myResultsMenu = new HomeMenuResponse.Appmenu("15", "My Results", "my_results", RestClient.localBaseUrl("https://i.ibb.co/mTjk88m/exam.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu paymentsMenu = new HomeMenuResponse.Appmenu("16", "Payments", "DirectPaymentFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/MyBillsNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu studyGroupMenu = new HomeMenuResponse.Appmenu("17", "Study Group", "study_group", RestClient.localBaseUrl("https://i.ibb.co/GtwyGWq/users.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu studentsByDepartmentMenu = new HomeMenuResponse.Appmenu("18", "Students By Department", "students_by_department", RestClient.localBaseUrl("https://i.ibb.co/HYyvs38/mortarboard.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu discussionForumMenu = new HomeMenuResponse.Appmenu("19", "Discussion Forum", "DiscussionFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/DiscussionForumNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu eLearningMenu = new HomeMenuResponse.Appmenu("20", "e-Learning", "eLearning", RestClient.localBaseUrl("https://i.ibb.co/MCP41zF/online-learning.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu projectsShowcaseMenu = new HomeMenuResponse.Appmenu("21", "Projects Showcase", "project_showcase", RestClient.localBaseUrl("https://i.ibb.co/XXxYgMH/camera.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu opportunitiesMenu = new HomeMenuResponse.Appmenu("22", "Opportunities", "opportunities", RestClient.localBaseUrl("https://i.ibb.co/cYF2XsS/notes.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu facilitiesMenu = new HomeMenuResponse.Appmenu("23", "Facilities", "FacilityFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/FacilitiesNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu accommodationMenu = new HomeMenuResponse.Appmenu("24", "Accommodation", "accommodation", RestClient.localBaseUrl("https://i.ibb.co/M2rrdJN/house.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu clubsSocietiesMenu = new HomeMenuResponse.Appmenu("25", "Clubs & Societies", "clubs_societies", RestClient.localBaseUrl("https://i.ibb.co/bJD6zHb/network.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu lostAndFoundMenu = new HomeMenuResponse.Appmenu("26", "Lost & Found", "LostAndFoundFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/LostFoundNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu penaltyMenu = new HomeMenuResponse.Appmenu("27", "Penalty", "PenaltyFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/penaltyNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu galleryMenu = new HomeMenuResponse.Appmenu("28", "Gallery", "GalleryFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/galleryNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu pollsMenu = new HomeMenuResponse.Appmenu("29", "Polls", "PollFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/polling.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu surveyMenu = new HomeMenuResponse.Appmenu("30", "Survey", "SurveyFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/surveyNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu electionMenu = new HomeMenuResponse.Appmenu("31", "Election", "ElectionFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/ElectionNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu notepadMenu = new HomeMenuResponse.Appmenu("32", "Notepad", "notepad", RestClient.localBaseUrl("https://i.ibb.co/ZB8TCsr/open-book.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu marketplaceMenu = new HomeMenuResponse.Appmenu("33", "Marketplace", "ClassifiedFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/classifiedNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu gamesMenu = new HomeMenuResponse.Appmenu("34", "Games", "EntertainmentFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/EntertainmentNew.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu iReportMenu = new HomeMenuResponse.Appmenu("35", "i-Report", "IReportFragment", RestClient.localBaseUrl("https://i.ibb.co/gJM9HcX/ireport.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu sosMenu = new HomeMenuResponse.Appmenu("36", "SOS", "SosFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/sos_graphic.png"), "", false, "", false, 0, "");
        HomeMenuResponse.Appmenu emergencyNumbersMenu = new HomeMenuResponse.Appmenu("37", "Emergency Numbers", "EmergencyNumberFragment", RestClient.localBaseUrl("https://media.example/img/app_icon/EmergancyNumberNew.png"), "", false, "", false, 0, "");
        // Insertion order is grid order; the list ends with 38 entries, and that count decides the
        // span lookup below.
        this.response.getAppmenu().add(studentsMenu);
        this.response.getAppmenu().add(managementMenu);
        this.response.getAppmenu().add(lecturesMenu);
        this.response.getAppmenu().add(newsMenu);
        this.response.getAppmenu().add(noticeBoardMenu);
        this.response.getAppmenu().add(gatePassMenu);
        this.response.getAppmenu().add(attendanceMenu);
        this.response.getAppmenu().add(academicCalendarMenu);
        this.response.getAppmenu().add(academicsMenu);
        this.response.getAppmenu().add(studentAffairsMenu);
        this.response.getAppmenu().add(eventsMenu);
        this.response.getAppmenu().add(registrationMenu);
        this.response.getAppmenu().add(myCoursesMenu);
        this.response.getAppmenu().add(timetableMenu);
        this.response.getAppmenu().add(documentsMenu);
        this.response.getAppmenu().add(myResultsMenu);
        this.response.getAppmenu().add(paymentsMenu);
        this.response.getAppmenu().add(studyGroupMenu);
        this.response.getAppmenu().add(studentsByDepartmentMenu);
        this.response.getAppmenu().add(discussionForumMenu);
        this.response.getAppmenu().add(eLearningMenu);
        this.response.getAppmenu().add(projectsShowcaseMenu);
        this.response.getAppmenu().add(opportunitiesMenu);
        this.response.getAppmenu().add(facilitiesMenu);
        this.response.getAppmenu().add(accommodationMenu);
        this.response.getAppmenu().add(clubsSocietiesMenu);
        this.response.getAppmenu().add(lostAndFoundMenu);
        this.response.getAppmenu().add(penaltyMenu);
        this.response.getAppmenu().add(galleryMenu);
        this.response.getAppmenu().add(pollsMenu);
        this.response.getAppmenu().add(surveyMenu);
        this.response.getAppmenu().add(electionMenu);
        this.response.getAppmenu().add(notepadMenu);
        this.response.getAppmenu().add(marketplaceMenu);
        this.response.getAppmenu().add(gamesMenu);
        this.response.getAppmenu().add(iReportMenu);
        this.response.getAppmenu().add(sosMenu);
        this.response.getAppmenu().add(emergencyNumbersMenu);
        // Everything after this needs a non-null status equal to VariableBag.SUCCESS_CODE,
        // ignoring case; otherwise run ends with only the lists rebuilt, and no view, preference
        // or activity field is touched.
        if (this.response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // Publishes the rebuilt response to the activity before any UI work.
            this.activity.menuList = this.response;
            // 8 and 0 are View.GONE and View.VISIBLE, so the spinner is hidden and the menu grid
            // is shown.
            this.activity.ps_bar.setVisibility(8);
            this.activity.recyclerView.setVisibility(0);
            // The three video values go into static VariableBag fields, which anything that reads
            // them afterwards shares.
            VariableBag.chatVideo = this.response.getChatVideo();
            VariableBag.timeVideo = this.response.getTimelineVideo();
            VariableBag.settingVideo = this.response.getSettingVideo();
            // A changed festival date, including a null one, since equalsIgnoreCase(null) is
            // false, is saved and sets isFirst to false. That reopens the popup branch below that
            // checks !isFirst.
            if (!this.activity.preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE).equalsIgnoreCase(this.response.getFestivalDate())) {
                this.activity.preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, this.response.getFestivalDate());
                this.activity.preferenceManager.setKeyValueBoolean("isFirst", false);
            }

            // Stored on every successful run, even when null, before the popup decision reads the
            // same values from the response.
            this.activity.preferenceManager.setKeyValueString("ViewStatus", this.response.getViewStatus());
            this.activity.preferenceManager.setKeyValueString("ActiveStatus", this.response.getActiveStatus());
            this.activity.preferenceManager.setKeyValueString("AdvertisementUrl", this.response.getAdvertisementUrl());
            // The popup needs ActiveStatus to be exactly "1", and the null check must come first
            // because equals is then called on it. ViewStatus must be non-null inside this branch.
            if (this.response.getActiveStatus() != null && this.response.getActiveStatus().equals("1")) {
                // ViewStatus "0" shows the popup on every successful run and keeps isFirst false;
                // any other value shows it only while the stored isFirst is false.
                if (this.response.getViewStatus().equals("0")) {
                    this.activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                    (new PopUpFragment(this.response.getAdvertisementUrl())).show(this.activity.getSupportFragmentManager(), "");
                } else if (!this.activity.preferenceManager.getKeyValueBoolean("isFirst")) {
                    (new PopUpFragment(this.response.getAdvertisementUrl())).show(this.activity.getSupportFragmentManager(), "");
                }
            }

            // Slider setup needs the status "200", a non-empty slider list and the activity's
            // sliderCheck flag; with the four slides added above, the size test passes as 4 > 0.
            if (this.response.getStatus().equalsIgnoreCase("200") && this.response.getSlider() != null && this.response.getSlider().size() > 0 && this.activity.sliderCheck) {
                // Appends to the activity's existing sliderImgs instead of replacing it, and the
                // adapter is built over that same list.
                this.activity.sliderImgs.addAll(this.response.getSlider());
                ImageSliderInfiniteAdapter sliderAdapter = new ImageSliderInfiniteAdapter(this.activity, this.activity.sliderImgs, true);
                this.activity.viewPager.setAdapter(sliderAdapter);
                // Both dot factories are set before updateIndicatorCounts, which sizes the
                // indicator from the pager's count; HomePageScrollAction then feeds the pager's
                // scroll progress to it.
                this.activity.indicator.setHighlighterViewDelegate(new HighlighterIndicatorFactory(this.activity));
                this.activity.indicator.setUnselectedViewDelegate(new UnselectedIndicatorFactory(this.activity));
                this.activity.viewPager.setOnIndicatorProgress(new HomePageScrollAction(this.activity));
                this.activity.indicator.updateIndicatorCounts(this.activity.viewPager.getIndicatorCount());
                // Auto-scroll resumes only after the adapter and the indicator are in place.
                this.activity.viewPager.resumeAutoScroll();
                // A tap on a slide goes through SliderClickListener, which opens the advertisement
                // dialog for that slide.
                sliderAdapter.setUpInterface(new SliderClickListener(this.activity));
            }

            // Saved whether or not the grid is set up below; the same object is saved again as
            // menuHome at the end.
            this.activity.preferenceManager.setObject("sliderResponse", this.response);
            // The activity's val flag gates all grid and adapter work.
            if (this.activity.val) {
                // With the 38 entries above, 38 % 3 is 2, so a lookup is set, and 38 % 2 is 0, so
                // EvenMenuSpanSizeLookup is chosen. A count divisible by 3, such as 36, sets no
                // lookup and leaves the layout manager's current one.
                if (this.response.getAppmenu().size() % 3 != 0) {
                    if (this.response.getAppmenu().size() % 2 == 0) {
                        this.activity.layoutManager.setSpanSizeLookup(new EvenMenuSpanSizeLookup(this.activity, this.response));
                    } else {
                        Tools.log("@@", "initCodeMenu: 2");
                        this.activity.layoutManager.setSpanSizeLookup(new OddMenuSpanSizeLookup(this.activity, this.response));
                    }
                }

                // An existing adapter is refreshed with the new list; otherwise one is created and
                // attached to the recycler, and later runs then reuse it.
                if (this.activity.homeMenuAdapter != null) {
                    Tools.log("data", "json: " + this.response.getAppmenu().size());
                    this.activity.homeMenuAdapter.upDate(this.response.getAppmenu());
                } else {
                    this.activity.homeMenuAdapter = new HomeMenuAdapter(this.activity, this.response.getAppmenu());
                    this.activity.recyclerView.setAdapter(this.activity.homeMenuAdapter);
                }

                // Set on both paths, after the adapter is sure to exist; taps go through
                // HomeMenuClickListener to checkCall.
                this.activity.homeMenuAdapter.setUpListner(new HomeMenuClickListener(this.activity));
                // The showcase runs only when getFirstTime returns false.
                if (!this.activity.preferenceManager.getFirstTime()) {
                    this.activity.setShowCase();
                }
            }

            this.activity.preferenceManager.setObject("menuHome", this.response);
            // The UPI list is stored under its own key, apart from the full response.
            this.activity.preferenceManager.setObject("upiList", this.response.getUpiList());
        }

    }

    public HomeMenuLoadTask(DashBoardActivity activity, HomeMenuResponse response) {
        this.activity = activity;
        this.response = response;
    }
}

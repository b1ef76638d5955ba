/*
 * Shows the semesters of one branch at a time for the university, year, college, branch, semester
 * and class ids stored in preferences. onViewCreated first draws any cached StudentListResponse,
 * then always requests a fresh list; a 200 reply is cached, stored in studentListResponse1 and
 * drawn again through initView. initView builds a branch selector, either a DiscreteScrollView or
 * a ViewPager of BlockNameFragment pages chosen by oldView, and each selection change calls
 * initMember, which fills the semester RecyclerView with that branch's semesters.
 * studentListResponse1 and scrollPos are shared by all these paths, so studentListResponse1 must
 * be set before initView or any selector callback runs.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.BlockNameFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;
import com.valderex.laspotech.newTheme.memberProfile.MemberTypeAdapter;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Registers itself in initView as the scroll-state and item-changed listener of the branch picker,
 * so settling on a branch reloads its semesters through onCurrentItemChanged; the
 * View.OnClickListener method does nothing.
 */
@SuppressLint("ALL")
public class StudentsViewFragment extends Fragment implements DiscreteScrollView.ScrollStateChangeListener<BranchSelectAdapter.ViewHolder>,
        DiscreteScrollView.OnItemChangedListener<BranchSelectAdapter.ViewHolder>, View.OnClickListener {
    private BranchSelectAdapter wingSelectAdapter;
    private SemesterAdapter memberAdapter;
    private RestCall call;
    /**
     * Index into studentListResponse1.getBranch() of the branch to show; initView sets it from the
     * stored branch name, and the picker and pager callbacks overwrite it on each selection.
     */
    private int scrollPos = 0;
    private int lastScrollPos = 0;
    @BindView(R.id.memberFragmentWing_picker)
    public DiscreteScrollView memberFragmentWing_picker;
    @BindView(R.id.memberFragmentLin_root_member)
    public LinearLayout memberFragmentLin_root_member;
    @BindView(R.id.memberFragmentPs_bar)
    public ProgressBar memberFragmentPs_bar;
    @BindView(R.id.memberFragmentTv_total_flats)
    public TextView memberFragmentTv_total_flats;
    @BindView(R.id.memberFragmentTv_total_population)
    public TextView memberFragmentTv_total_population;
    @BindView(R.id.memberFragmentrRecy_member_owner)
    public RecyclerView memberFragmentRecy_member_owner;
    @BindView(R.id.memberFragmentTv_no_data)
    public TextView memberFragmentTv_no_data;
    @BindView(R.id.memberFragmentCardInfoData)
    public CardView memberFragmentCardInfoData;
    @BindView(R.id.tvBlocks)
    public FincasysTextView tvBlocks;
    @BindView(R.id.tvPopulation)
    public FincasysTextView tvPopulation;
    @BindView(R.id.rel_old_block_view)
    public RelativeLayout rel_old_block_view;
    @BindView(R.id.rel_new_block_view)
    public RelativeLayout rel_new_block_view;
    @BindView(R.id.memberFragmentViewPager)
    public ViewPager memberFragmentViewPager;
    @BindView(R.id.recy_user_type)
    public RecyclerView recy_user_type;
    public MemberTypeAdapter memberTypeAdapter;
    /**
     * Holder last tapped in the picker; initView calls changeView on it again when it restores a
     * stored branch.
     */
    private BranchSelectAdapter.ViewHolder viewHolder;
    PreferenceManager preferenceManager;
    /**
     * Latest list, from the cache or the network; every branch and semester lookup reads it, so it
     * must be non-null before initView runs.
     */
    StudentListResponse studentListResponse1;
    /**
     * Picks the selector layout in initView: true uses the DiscreteScrollView panel, false the
     * ViewPager panel; nothing in this class changes it.
     */
    public boolean oldView = true;

    /**
     * Results are delivered on a new background thread, so each callback hops to the UI thread
     * with runOnUiThread before touching views, and skips the work when the fragment is no longer
     * visible, since requireActivity throws once the fragment is detached.
     */
    private void callNetworkGetMember() {
        call.getStudentsList("getStudentsList", preferenceManager.getUniversityId(),
                preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId()

        ).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StudentsViewFragment.this.isVisible()) {
                            StudentsViewFragment.this.requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Errors of any kind, not only connectivity, show the
                                    // no-internet text looked up from preferences.
                                    Log.e("retrofitCall", "onError: " + e);
                                    Tools.toast(StudentsViewFragment.this.getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                                }
                            });
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(Object object) {
                        // The subscriber is raw, so each emission arrives as Object and is cast to
                        // StudentListResponse here.
                        final StudentListResponse response = (StudentListResponse) object;
                        if (StudentsViewFragment.this.isVisible()) {
                            StudentsViewFragment.this.requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Gson gson = new Gson();
                                    String responseString = gson.toJson(response);

                                    // Only a 200 response overwrites the cache.
                                    // onViewCreated only uses the cache when it holds at least one
                                    // branch.
                                    // Status is compared as text, so "200" must arrive as a
                                    // string.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        preferenceManager.setObject("studentListResponse", response);
                                        memberFragmentTv_no_data.setVisibility(View.GONE);
                                        memberFragmentLin_root_member.setVisibility(View.VISIBLE);
                                        memberFragmentPs_bar.setVisibility(View.GONE);
                                        // Replacing studentListResponse1 and calling initView
                                        // rebuilds the branch adapter, so a list drawn from the
                                        // cache is redrawn with fresh data, while initMember keeps
                                        // the semester list's first visible row.
                                        studentListResponse1 = response;
                                        initView(true);
                                    } else {
                                        // On a non-200 status the content is hidden rather than
                                        // left on screen, even if the cache had drawn it.
                                        memberFragmentTv_no_data.setVisibility(View.VISIBLE);
                                        memberFragmentTv_no_data.setText(preferenceManager.
                                                getJSONKeyStringObject("no_member_fetch_at_server"));

                                        memberFragmentLin_root_member.setVisibility(View.GONE);
                                        memberFragmentPs_bar.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }

                    }
                });

    }

    /**
     * Does nothing unless the fragment is visible. Collects every Semester of each branch whose id
     * equals blockId ignoring case, concatenated in branch order; for example, with branch B1
     * holding two semesters and B2 holding three, blockId "b2" shows three rows.
     */
    private void initMember(final String blockId, String block_name) {
        if (this.isVisible()) {
            Tools.log("@@", "initView:");
            // Reads the first visible row before the data changes so the list can return to it
            // after the update.
            LinearLayoutManager layoutManager = (LinearLayoutManager) memberFragmentRecy_member_owner.getLayoutManager();
            int pos = 0;
            if (layoutManager != null) {
                pos = layoutManager.findFirstVisibleItemPosition();
                Tools.log("@@", "initView: pos " + pos);
            }

            ArrayList<StudentListResponse.Semester> studentList = new ArrayList<>();
            for (int i = 0; i < studentListResponse1.getBranch().size(); i++) {
                if (studentListResponse1.getBranch().get(i).getBranchId().equalsIgnoreCase(blockId)) {
                    studentList.addAll(studentListResponse1.getBranch().get(i).getSemester());
                }
            }

            // No matching branch, or a matching branch with no semesters, shows the no-data text
            // instead of the list.
            if (studentList.size() == 0) {
                memberFragmentTv_no_data.setVisibility(View.VISIBLE);
                memberFragmentRecy_member_owner.setVisibility(View.GONE);
            } else {

                memberFragmentTv_no_data.setVisibility(View.GONE);
                memberFragmentRecy_member_owner.setVisibility(View.VISIBLE);
                // Reuses the adapter only while it is still the one attached to the RecyclerView;
                // otherwise a new SemesterAdapter is created and attached.
                if (memberAdapter != null && memberFragmentRecy_member_owner.getAdapter() == memberAdapter) {
                    memberAdapter.updateData(studentList);
                } else {

                    memberAdapter = new SemesterAdapter(getActivity(), studentList);
                    memberFragmentRecy_member_owner.setAdapter(memberAdapter);
                }
                // The size check skips the scroll when the new list is too short; for example, a
                // saved position of 5 with four semesters leaves the list where the adapter put
                // it.
                try {
                    // keep the previous scroll position when the list is refreshed
                    if (studentList.size() > pos) {
                        Tools.log("@@", "initView: scroll " + pos);
                        memberFragmentRecy_member_owner.scrollToPosition(pos);
                    }
                } catch (Exception e) {
                    Tools.log("@@", "initView: " + e);

                }
                // The click callback is set again after every update, so a reused adapter also
                // gets it; only the Student argument is read, and its id goes to
                // StudentDetailsActivity under the key studentId.
                if (memberAdapter != null) {
                    memberAdapter.setUpInterFace(new SemesterAdapter.MemberClickInt() {
                        @Override
                        public void click(String memberId, String categoryId, int studentPosition, int position, StudentListResponse.Student student) {

                            startActivity(new Intent(getActivity(), StudentDetailsActivity.class)
                                    .putExtra("studentId", student.getStudentId()
                                    ));

                        }
                    });
                }

            }


        }
    }

    /**
     * Builds the branch selector from studentListResponse1 and shows the semesters of the starting
     * branch; which layout is built depends on the oldView field.
     */
    @SuppressLint("ALL")
    final void initView(boolean val) {
        if (oldView) {
            rel_new_block_view.setVisibility(View.GONE);
            rel_old_block_view.setVisibility(View.VISIBLE);
            memberFragmentLin_root_member.setVisibility(View.VISIBLE);
            memberFragmentPs_bar.setVisibility(View.GONE);

            // A new BranchSelectAdapter is made on every call, so a network refresh replaces the
            // one built from the cache.
            wingSelectAdapter = new BranchSelectAdapter(studentListResponse1, getActivity());
            memberFragmentWing_picker.setSlideOnFling(true);
            memberFragmentWing_picker.setAdapter(wingSelectAdapter);
            // scrollPos becomes the first branch whose name equals the stored branch name ignoring
            // case; with no match it keeps its previous value.
            for (int i = 0; i < studentListResponse1.getBranch().size(); i++) {
                if (studentListResponse1.getBranch().get(i).getBranchName().equalsIgnoreCase(preferenceManager.getBranchName())) {
                    scrollPos = i;
                    break;
                }
            }
            // Tapping a branch scrolls the picker to it, redraws all items, calls changeView on
            // the tapped holder, remembers that holder and loads the branch's semesters.
            wingSelectAdapter.setUpInterface((item, name, position, holder) -> {
                memberFragmentWing_picker.scrollToPosition(position);
                scrollPos = position;
                wingSelectAdapter.notifyDataSetChanged();
                holder.changeView();
                this.viewHolder = holder;
                initMember(item, studentListResponse1.getBranch().get(position).getBranchName());
            });
            memberFragmentWing_picker.onItemChangedListeners.add(this);
            memberFragmentWing_picker.scrollStateChangeListeners.add(this);
            // Items change over 100 ms and shrink to 80 percent of their size away from the
            // center.
            memberFragmentWing_picker.setItemTransitionTimeMillis(100);
            memberFragmentWing_picker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());

            // A stored branch at index 0 falls to the else branch, which loads branch 0 without
            // scrolling; the bound check guards a scrollPos kept from an earlier, longer list. For
            // example, with branches A, B, C and stored name "c", scrollPos is 2, the picker
            // scrolls to C and C's semesters load.
            if (scrollPos != 0 && scrollPos < studentListResponse1.getBranch().size()) {
                memberFragmentWing_picker.scrollToPosition(scrollPos);
                wingSelectAdapter.notifyDataSetChanged();
                if (viewHolder != null) {
                    viewHolder.changeView();
                }

                String item = studentListResponse1.getBranch().get(scrollPos).getBranchId();
                Tools.log("@@", "initView: true");
                initMember(item, studentListResponse1.getBranch().get(scrollPos).
                        getBranchName());
            } else if (studentListResponse1.getBranch().size() > 0) {
                // Skipped when getBranch() holds no entry.
                initMember(studentListResponse1.getBranch().get(0).getBranchId(), studentListResponse1.getBranch().get(0).
                        getBranchName());
            }
        } else {
            // Makes one BlockNameFragment page per branch, in getBranch() order; this loop does
            // not stop at the first name match, so the last matching branch sets scrollPos.
            rel_new_block_view.setVisibility(View.VISIBLE);
            rel_old_block_view.setVisibility(View.GONE);
            List<BlockNameFragment> fragments = new ArrayList<BlockNameFragment>();


            for (int i = 0; i < studentListResponse1.getBranch().size(); i++) {
                if (studentListResponse1.getBranch().get(i).getBranchName().equalsIgnoreCase(preferenceManager.getBranchName())) {
                    scrollPos = i;
                }
                fragments.add(new BlockNameFragment(studentListResponse1.getBranch().get(i).getBranchId(),
                        studentListResponse1.getBranch().get(i).getBranchName()));
            }
            // Turning off padding clipping and adding side padding lets neighbouring pages show at
            // the edges, with page_margin between pages.
            memberFragmentViewPager.setClipToPadding(false);
            int dpValue = getResources().getDimensionPixelSize(R.dimen.page_margin);
            int darkPadding = getResources().getDimensionPixelSize(R.dimen.page_padding);

            memberFragmentViewPager.setPageMargin(dpValue);
            memberFragmentViewPager.setPadding(darkPadding, 0, darkPadding, 0);

            MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager(), fragments);
            memberFragmentViewPager.setAdapter(adapter);
            memberFragmentViewPager.setPageTransformer(false, new PageTransformer());
            // Only onPageSelected acts: it stores the page index and loads that branch's
            // semesters, relying on pages being in the same order as getBranch().
            memberFragmentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    scrollPos = position;
                    initMember(studentListResponse1.getBranch().get(position).getBranchId(),
                            studentListResponse1.getBranch().get(position).getBranchName());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

            });

        }
    }

    /**
     * Serves a fixed list of already-created BlockNameFragment pages; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view reaches the resumed state, while
     * the others stay started.
     */
    public static class MyPageAdapter extends FragmentPagerAdapter {

        public List<BlockNameFragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<BlockNameFragment> fragments) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }


    /**
     * Scales each page by its distance from the center: position 0 keeps full size, position 0.5
     * gives 1 - 0.33 × 0.5 = 0.835, and a neighbour at ±1 is drawn at 0.67. Setting the pivot to
     * the page center makes it shrink evenly toward its middle rather than toward a corner.
     */
    public static class PageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            view.setScaleX(1 - (0.33f * Math.abs(position)));
            view.setScaleY(1 - (0.33f * Math.abs(position)));

            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);

        }

    }

    /**
     * Gives the user-type list a horizontal layout manager; no adapter is set here.
     */
    private void setData() {
        recy_user_type.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates fragment_member and fills the annotated view fields, which onViewCreated relies
        // on.
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        ButterKnife.bind(this, view);

        return view;

    }


    @SuppressLint("ALL")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the progress bar shown and the content hidden until the cache or the network
        // supplies data.
        memberFragmentLin_root_member.setVisibility(View.GONE);
        memberFragmentPs_bar.setVisibility(View.VISIBLE);
        memberFragmentTv_no_data.setVisibility(View.GONE);
        memberFragmentRecy_member_owner.setLayoutManager
                (new LinearLayoutManager(getActivity()));
        preferenceManager = new PreferenceManager(requireActivity());
        // callNetworkGetMember uses this RestCall, so preferences must exist before it is built
        // and the fetch must come after it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        setData();
        try {
            // show the cached list until the network response arrives
            StudentListResponse college = preferenceManager.getObject("studentListResponse", StudentListResponse.class);
            // Only a cached response with a non-empty branch list is drawn; a missing or empty
            // cache leaves the progress bar up until the reply. Errors while reading or drawing
            // the cache are printed and do not stop the request below.
            if (college != null) {
                if (college.getBranch() != null) {
                    if (college.getBranch().size() > 0) {
                        studentListResponse1 = college;
                        memberFragmentTv_no_data.setVisibility(View.GONE);
                        memberFragmentLin_root_member.setVisibility(View.VISIBLE);
                        memberFragmentPs_bar.setVisibility(View.GONE);
                        initView(false);

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs each time the view is created, even after the cache has been drawn.
        callNetworkGetMember();


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called when the picker settles on an item; the branch index comes from the holder's
     * getPositionView rather than adapterPosition, and a null holder is ignored.
     */
    @Override
    public void onCurrentItemChanged(@Nullable BranchSelectAdapter.ViewHolder viewHolder, int adapterPosition) {
        if (viewHolder != null) {
            viewHolder.changeView();
            String item = studentListResponse1.getBranch().get(viewHolder.getPositionView()).getBranchId();
            initMember(item, studentListResponse1.getBranch().get(viewHolder.getPositionView()).
                    getBranchName());

        }
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable BranchSelectAdapter.ViewHolder viewHolder, @Nullable BranchSelectAdapter.ViewHolder newCurrentHolder) {

    }

    @Override
    public void onScrollEnd(@NonNull BranchSelectAdapter.ViewHolder viewHolder, int adapterPosition) {
        // Records the index the picker settled on.
        lastScrollPos = adapterPosition;
    }

    @Override
    public void onScrollStart(@NonNull BranchSelectAdapter.ViewHolder viewHolder, int adapterPosition) {

        // Calls changeView2 on the holder the scroll starts from.
        viewHolder.changeView2();
    }
}

/*
 * Drives the home screen: each resume fires nine data requests and keeps each pending one in a map
 * under its key. Each matching Handle...Event callback stores its answer in a field, removes its
 * own key and asks for a list rebuild. The rebuild runs only when the map is empty, so the
 * recycler list is replaced once, with every card in a fixed order, after all nine answers are in.
 * The student answer also fills the header with name, course and photo, and the tuition validity
 * answer shows or hides a badge. A scroll listener on the app bar fades and shrinks the profile
 * header, swaps the toolbar title and moves the list's top padding as the bar collapses.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.HomeAdapter;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.event.OnAvailableRoomsEvent;
import com.ixravia.nova.ims.business.event.OnNextClassScheduleEvent;
import com.ixravia.nova.ims.business.event.OnNextEventEvent;
import com.ixravia.nova.ims.business.event.OnNextExamEvent;
import com.ixravia.nova.ims.business.event.OnNextJobOpportunityEvent;
import com.ixravia.nova.ims.business.event.OnNextTuitionFeeEvent;
import com.ixravia.nova.ims.business.event.OnPrintQuotaEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeeValidEvent;
import com.ixravia.nova.ims.helper.FirebaseHelper;
import com.ixravia.nova.ims.listener.AppBarStateChangeListener;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.HomeFragmentGenerated;
import com.ixravia.nova.ims.wrappers.ClassWrapper;
import com.ixravia.nova.ims.wrappers.EventWrapper;
import com.ixravia.nova.ims.wrappers.ExamWrapper;
import com.ixravia.nova.ims.wrappers.JobOpportunityWrapper;
import com.ixravia.nova.ims.wrappers.NoClassWrapper;
import com.ixravia.nova.ims.wrappers.RoomPrintQuotaWrapper;
import com.ixravia.nova.ims.wrappers.TuitionFeeWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The setup hook, the Handle...Event callbacks, the send...Action calls and the firebaseHelper and
 * navigationHelper fields used below all come from HomeFragmentGenerated or its supertypes.
 */
public class HomeFragment extends HomeFragmentGenerated {

    public final static String TAG = HomeFragment.class.getSimpleName();

    /**
     * Keys of actionBaseMap. Each names one request sent in onResume and is removed by exactly one
     * handler, so a key that never gets its answer keeps the list from ever being rebuilt.
     */
    private static final String GET_STUDENT_ACTION = "GET_STUDENT_ACTION";
    private static final String GET_TUITION_FEE_VALID_ACTION = "GET_TUITION_FEE_VALID_ACTION";
    private static final String GET_NEXT_EXAM_ACTION = "GET_NEXT_EXAM_ACTION";
    private static final String GET_NEXT_TUITION_FEE_ACTION = "GET_NEXT_TUITION_FEE_ACTION";
    private static final String GET_NEXT_CLASS_SCHEDULE_ACTION = "GET_NEXT_CLASS_SCHEDULE_ACTION";
    private static final String GET_AVAILABLE_ROOMS_ACTION = "GET_AVAILABLE_ROOMS_ACTION";
    private static final String GET_NEXT_JOB_OPPORTUNITY_ACTION = "GET_NEXT_JOB_OPPORTUNITY_ACTION";
    private static final String GET_NEXT_EVENT_ACTION = "GET_NEXT_EVENT_ACTION";
    private static final String GET_PRINT_QUOTA_ACTION = "GET_PRINT_QUOTA_ACTION";
    private static final String RECYCLER_LIST_STATE_KEY = "RECYCLER_LIST_STATE_KEY";
    /**
     * Pending requests. A key is present from onResume until its answer arrives. Because put
     * replaces an entry with the same key, a second resume before all answers arrive still leaves
     * at most nine entries.
     */
    private HashMap<String, ActionBase> actionBaseMap = new HashMap<>();
    private View mProgressBarContainer;
    private View mViewEmptyRecycler;
    private RecyclerViewEmptySupport mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private Parcelable recyclerViewState;
    private Boolean isTuitionFeeValid;
    private TuitionFeeWrapper tuitionFeeWrapper;
    private ExamWrapper nextExamWrapper;
    private ClassWrapper nextClassWrapper;
    /**
     * Placeholder for the class slot after a null class answer. It is not cleared when a class
     * later arrives, but the list reads it only while nextClassWrapper is null.
     */
    private NoClassWrapper noNextClassWrapper;
    private HomeAdapter mAdapter;
    /**
     * Shared by the rooms handler and the print quota handler. Whichever answers first creates it
     * and the other fills its half. It is never set back to null, so once either has run the
     * combined card is always in the list.
     */
    private RoomPrintQuotaWrapper roomPrintQuotaWrapper;
    private JobOpportunityWrapper nextJobOpportunityWrapper;
    private EventWrapper nextEventWrapper;
    /**
     * Percentage from the previous scroll callback, starting at 0. animateRecyclerViewPaddingTop
     * compares against it to tell collapsing from expanding.
     */
    private int lastCollapsedPercentage = 0;
    private Toolbar mToolbar;
    private CollapsingToolbarLayout mToolbarLayout;
    private AppBarLayout mAppBarLayout;
    private RelativeLayout mRelativeLayoutProfile;
    private ImageView mImageViewBadge;
    private SimpleDraweeView mProfileImage;
    private TextView textViewUserName;
    private TextView textViewUserCourse;
    /**
     * Last non-null student received. A null answer leaves the previous one in place.
     */
    private StudentModel student;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        // Every view is looked up from the inflated layout, so getView() must be non-null when
        // setup runs. The recycler setup comes last because it needs the progress and empty views
        // found just before it.
        mRelativeLayoutProfile = getView().findViewById(R.id.relativeLayout_profile);
        mImageViewBadge = getView().findViewById(R.id.imageView_badge);
        mProfileImage = getView().findViewById(R.id.profile_image);
        mProfileImage.setOnClickListener(onClickListener);
        textViewUserName = getView().findViewById(R.id.textView_user_name);
        textViewUserCourse = getView().findViewById(R.id.textView_user_course);
        mToolbar = getView().findViewById(R.id.toolbar);
        mToolbarLayout = getView().findViewById(R.id.toolbar_layout);
        mAppBarLayout = getView().findViewById(R.id.app_bar);
        // Both menu items share onMenuItemClick, which tells them apart by id.
        mToolbar.inflateMenu(R.menu.menu_main);
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
        // Every offset change reaches appBarStateChangeListener, which drives the title, padding
        // and header animations.
        mAppBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // The empty view and the progress container are handed over before any data. The adapter
        // starts with an empty list and is filled only by updateRecyclerViewDataSet, which also
        // dismisses the progress bar.
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeAdapter(getAppCompatActivity());
        List baseRecyclerViewItems = new ArrayList<>();
        mAdapter.updateDataSet(baseRecyclerViewItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sends all nine requests again and records each returned action under its
        // key. The list stays as it was until all nine handlers have run.
        actionBaseMap.put(GET_STUDENT_ACTION, sendGetStudentAction());
        actionBaseMap.put(GET_NEXT_CLASS_SCHEDULE_ACTION, sendGetNextClassScheduleAction());
        actionBaseMap.put(GET_AVAILABLE_ROOMS_ACTION, sendGetAvailableRoomsAction());
        actionBaseMap.put(GET_PRINT_QUOTA_ACTION, sendGetPrintQuotaAction());
        actionBaseMap.put(GET_NEXT_EVENT_ACTION, sendGetNextEventAction());
        actionBaseMap.put(GET_TUITION_FEE_VALID_ACTION, sendGetTuitionFeeValidAction());
        actionBaseMap.put(GET_NEXT_EXAM_ACTION, sendGetNextExamAction());
        actionBaseMap.put(GET_NEXT_TUITION_FEE_ACTION, sendGetNextTuitionFeeAction());
        actionBaseMap.put(GET_NEXT_JOB_OPPORTUNITY_ACTION, sendGetNextJobOpportunityAction());
    }

    /**
     * Sends up to two separate USER custom events, one with the institution email and one with the
     * full name, each only when that field is non-empty. A null student logs nothing.
     */
    private void logUser(StudentModel student) {
        if (student != null) {
            if (!StringHelper.isNullOrEmpty(student.getInstitutionEmail())) {
                // The one-entry map is filled by an instance initializer of an anonymous HashMap
                // subclass, which reads student from the enclosing parameter.
                firebaseHelper.logCustomEvent(FirebaseHelper.ContentType.USER.name(), new HashMap<String, String>() {{
                    put("email", student.getInstitutionEmail());
                }});
            }
            if (!StringHelper.isNullOrEmpty(student.getFullName())) {
                firebaseHelper.logCustomEvent(FirebaseHelper.ContentType.USER.name(), new HashMap<String, String>() {{
                    put("fullName", student.getFullName());
                }});
            }
        }
    }

    @Override
    public void HandleOnStudentEvent(OnStudentEvent onStudentEvent) {
        // A null student leaves the header untouched, but the key is still removed below so the
        // list can still be built.
        if (onStudentEvent.getStudent() != null) {
            logUser(onStudentEvent.getStudent());
            student = onStudentEvent.getStudent();
            if (!StringHelper.isNullOrEmpty(student.getFullName())) {
                textViewUserName.setText(student.getFullName());
                textViewUserName.setVisibility(View.VISIBLE);
            } else {
                // Views hidden here are shown again by a later student with a name or course.
                textViewUserName.setVisibility(View.GONE);
            }
            if (!StringHelper.isNullOrEmpty(student.getCourseName())) {
                textViewUserCourse.setText(student.getCourseName());
                textViewUserCourse.setVisibility(View.VISIBLE);
            } else {
                textViewUserCourse.setVisibility(View.GONE);
            }
            // A non-empty photo string is treated as base64 data and wrapped in a data URI for the
            // drawee view. A null or empty photo falls back to a fixed logo address.
            Uri uri;
            if (!StringHelper.isNullOrEmpty(student.getPhoto())) {
                uri = Uri.parse("data:mime/type;base64," + student.getPhoto());
            } else {
                uri = Uri.parse("http://www.novaims.unl.pt/images/logo.png");
            }
            mProfileImage.setImageURI(uri);
        }
        actionBaseMap.remove(GET_STUDENT_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnNextEventEvent(OnNextEventEvent onNextEventEvent) {
        EventModel eventModel = onNextEventEvent.getEvent();
        if (eventModel != null) {
            nextEventWrapper = new EventWrapper(eventModel);
        } else {
            nextEventWrapper = null;
        }
        actionBaseMap.remove(GET_NEXT_EVENT_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnPrintQuotaEvent(OnPrintQuotaEvent onPrintQuotaEvent) {
        // The quota is stored as received, null included, into the shared wrapper.
        PrintQuotaModel printQuota = onPrintQuotaEvent.getPrintQuota();
        if (roomPrintQuotaWrapper == null) {
            roomPrintQuotaWrapper = new RoomPrintQuotaWrapper();
        }
        roomPrintQuotaWrapper.setPrintQuotaModel(printQuota);
        actionBaseMap.remove(GET_PRINT_QUOTA_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnTuitionFeeValidEvent(OnTuitionFeeValidEvent onTuitionFeeValidEvent) {
        isTuitionFeeValid = onTuitionFeeValidEvent.getTuitionFeeValid();
        // False shows the badge with the red stroke background and true hides it, so each answer
        // overwrites the badge state from the last resume.
        if (!isTuitionFeeValid) {
            mImageViewBadge.setBackground(ResourceHelper.getDrawable(getActivity(), R.drawable.rounded_background_red_stroke));
            mImageViewBadge.setVisibility(View.VISIBLE);
        } else {
            mImageViewBadge.setVisibility(View.GONE);
        }
        actionBaseMap.remove(GET_TUITION_FEE_VALID_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnNextTuitionFeeEvent(OnNextTuitionFeeEvent onNextTuitionFeeEvent) {
        TuitionFeeModel tuitionFeeModel = onNextTuitionFeeEvent.getTuitionFee();
        // Here and in the other next-item handlers a null answer clears the wrapper, so no card
        // from an earlier resume stays.
        if (tuitionFeeModel != null) {
            tuitionFeeWrapper = new TuitionFeeWrapper(tuitionFeeModel);
        } else {
            tuitionFeeWrapper = null;
        }
        actionBaseMap.remove(GET_NEXT_TUITION_FEE_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnNextClassScheduleEvent(OnNextClassScheduleEvent onNextClassScheduleEvent) {
        ClassScheduleModel classScheduleModel = onNextClassScheduleEvent.getClassSchedule();
        if (classScheduleModel != null) {
            // A class sets the class wrapper and a null answer clears it for the no-class card, so
            // the class slot in the list always has a value once this has run.
            nextClassWrapper = new ClassWrapper(classScheduleModel);
        } else {
            nextClassWrapper = null;
            noNextClassWrapper = new NoClassWrapper();
        }
        actionBaseMap.remove(GET_NEXT_CLASS_SCHEDULE_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnAvailableRoomsEvent(OnAvailableRoomsEvent onAvailableRoomsEvent) {
        // The room list is stored as received, null or empty included, next to the print quota in
        // the same wrapper.
        List<RoomModel> roomModelList = onAvailableRoomsEvent.getRooms();
        if (roomPrintQuotaWrapper == null) {
            roomPrintQuotaWrapper = new RoomPrintQuotaWrapper();
        }
        roomPrintQuotaWrapper.setRoomModelList(roomModelList);
        actionBaseMap.remove(GET_AVAILABLE_ROOMS_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnNextJobOpportunityEvent(OnNextJobOpportunityEvent onNextJobOpportunityEvent) {
        JobOpportunityModel jobOpportunityModel = onNextJobOpportunityEvent.getJobOpportunity();
        if (jobOpportunityModel != null) {
            nextJobOpportunityWrapper = new JobOpportunityWrapper(jobOpportunityModel);
        } else {
            nextJobOpportunityWrapper = null;
        }
        actionBaseMap.remove(GET_NEXT_JOB_OPPORTUNITY_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    public void HandleOnNextExamEvent(OnNextExamEvent onNextExamEvent) {
        ExamModel examModel = onNextExamEvent.getExam();
        if (examModel != null) {
            nextExamWrapper = new ExamWrapper(examModel);
        } else {
            nextExamWrapper = null;
        }
        actionBaseMap.remove(GET_NEXT_EXAM_ACTION);
        updateRecyclerViewDataSet();
    }

    @Override
    protected Integer getBottomNavigationId() {
        return R.id.navigation_home;
    }

    /**
     * onStateChanged does nothing, so all scroll work happens in onVerticalScroll on every offset
     * change.
     */
    private final AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int percentage) {

        }

        @Override
        public void onVerticalScroll(int percentage) {
            // The title shows only from 83 percent up and is cleared below it, so it never overlaps
            // the profile block while that block is still visible.
            if (percentage >= 83) {
                // The title margin is set each time the threshold is met and is not reset when the
                // percentage drops below it.
                mToolbar.setTitleMarginBottom(16);
                mToolbar.setTitle(ResourceHelper.getText(getActivity(), R.string.app_name));
                mToolbarLayout.setTitle(ResourceHelper.getText(getActivity(), R.string.app_name));

            } else {
                mToolbar.setTitle("");
                mToolbarLayout.setTitle("");
            }
            // Padding is updated before the header so both use the same percentage from this
            // callback.
            animateRecyclerViewPaddingTop(percentage);
            animateUserProfileInformation(percentage);
        }
    };

    private void animateUserProfileInformation(int collapsedPercentage) {
        // Example: 0 gives 1.0 (full size, opaque), 50 gives 0.5, 100 gives 0. Scale and alpha
        // share this one factor.
        Float alpha = (100 - collapsedPercentage) / 100f;

        // The profile block and both text views get identical scale and alpha, so at 100 percent
        // all three are scaled to zero and fully transparent.
        mRelativeLayoutProfile.setScaleX(alpha);
        mRelativeLayoutProfile.setScaleY(alpha);
        mRelativeLayoutProfile.setAlpha(alpha);

        textViewUserName.setScaleX(alpha);
        textViewUserName.setScaleY(alpha);
        textViewUserName.setAlpha(alpha);

        textViewUserCourse.setScaleX(alpha);
        textViewUserCourse.setScaleY(alpha);
        textViewUserCourse.setAlpha(alpha);

        // Each changed view is invalidated so it redraws with the new scale and alpha.
        mRelativeLayoutProfile.invalidate();
        textViewUserName.invalidate();
        textViewUserCourse.invalidate();
    }

    private void animateRecyclerViewPaddingTop(int collapsedPercentage) {
        // Half of the profile size is the base top padding. Both values come from resources, so
        // the numbers in the example below change with the dimension values.
        Float userProfileSize = ResourceHelper.getDimension(getActivity(), R.dimen.user_profile_size) / 2;
        Float verticalSpace = ResourceHelper.getDimension(getActivity(), R.dimen.activity_vertical_margin);

        // Largest amount the padding can shrink by when the bar moves toward expanded; it is
        // negative if the margin exceeds half the profile size.
        Float offset = userProfileSize - verticalSpace;

        // Define offset amount
        Float paddingVariable;

        // Direction is judged against the previous call. A rising percentage grows the padding by
        // up to one vertical margin. An equal or falling percentage shrinks it by up to (half
        // profile size - margin). Example: half size 48, margin 16, 50 rising gives 48 + 8 = 56;
        // 50 falling gives 48 - 16 = 32.
        paddingVariable = collapsedPercentage > lastCollapsedPercentage ?
                (collapsedPercentage * verticalSpace) / 100 : (offset * collapsedPercentage) / 100;


        // Define final padding top amount
        int finalTop = collapsedPercentage > lastCollapsedPercentage ? userProfileSize.intValue() + paddingVariable.intValue()
                : userProfileSize.intValue() - paddingVariable.intValue();

        // Stored after use so the next call compares with this one. An unchanged percentage counts
        // as falling and takes the shrink branch.
        lastCollapsedPercentage = collapsedPercentage;

        // Only the top padding changes. Left, right and bottom are forced to 0 on every call.
        mRecyclerView.setPadding(0, finalTop, 0, 0);
        mRecyclerView.invalidate();
    }

    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true for the two handled items and false for any other id, so other items
            // fall through to default handling.
            switch (item.getItemId()) {
                case R.id.action_settings: {
                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());
                    return true;
                }
                case R.id.action_logout: {
                    // Logout needs confirmation. The dialog gets one click listener, which sends
                    // the logout action without looking at the which argument.
                    DialogHelper.showAlertDialog(getActivity(), R.string.action_logout, R.string.message_logout,
                            R.string.hint_yes, R.string.hint_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    sendGetLogoutAction();
                                }
                            }, R.style.AppTheme_Dialog);
                    return true;
                }
                default:
                    return false;
            }

        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the profile image id is handled, and this listener is attached only to that
            // view in setup.
            switch (v.getId()) {
                case R.id.profile_image: {
                    navigationHelper.navigateToUserDetailFragment(getAppCompatActivity());
                    break;
                }
            }
        }
    };

    /**
     * Builds the list from the cached fields in a fixed order: the class slot, then rooms and
     * print quota, event, tuition fee, exam and job opportunity. Every card after the class slot
     * is skipped when its field is null.
     */
    private void updateRecyclerViewDataSet() {
        // Only refresh once every pending action has answered
        if (actionBaseMap.size() == 0) {
            List baseRecyclerViewItems = new ArrayList<>();
            // The class slot always adds one entry. With no class, no event and no other answers
            // except the print quota, the list is the no-class card followed by the rooms and
            // quota card.
            if (nextClassWrapper != null) {
                baseRecyclerViewItems.add(nextClassWrapper);
            } else {
                baseRecyclerViewItems.add(noNextClassWrapper);
            }
            if (roomPrintQuotaWrapper != null) {
                baseRecyclerViewItems.add(roomPrintQuotaWrapper);
            }
            if (nextEventWrapper != null) {
                baseRecyclerViewItems.add(nextEventWrapper);
            }
            if (tuitionFeeWrapper != null) {
                baseRecyclerViewItems.add(tuitionFeeWrapper);
            }
            if (nextExamWrapper != null) {
                baseRecyclerViewItems.add(nextExamWrapper);
            }
            if (nextJobOpportunityWrapper != null) {
                baseRecyclerViewItems.add(nextJobOpportunityWrapper);
            }
            // The whole list is replaced and notifyDataSetChanged redraws every row. The progress
            // bar is dismissed on each full rebuild, including ones after later resumes.
            mAdapter.updateDataSet(baseRecyclerViewItems);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.dismissProgressBar();
        }
    }
}

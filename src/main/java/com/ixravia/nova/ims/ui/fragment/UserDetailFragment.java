/*
 * Shows a student profile: a collapsing header with photo, name and course above a tab strip. Its
 * pager holds a tuition fees page and a grades page, and the toolbar has back navigation plus
 * settings and logout entries. setup looks up the views, then configures the toolbar, the tabs and
 * the pager. onResume requests the student each time, and HandleOnStudentEvent fills the header
 * from the result. Two listeners mirror tab and page selection in both directions, and logout is
 * sent only after a confirmation dialog.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.HomeAdapter;
import com.ixravia.nova.ims.adapter.TabPagerAdapter;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.ui.fragment.generated.UserDetailFragmentGenerated;

public class UserDetailFragment extends UserDetailFragmentGenerated {

    /**
     * Constants
     */
    public static final String TAG = "UserDetailFragment";

    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    private CollapsingToolbarLayout mToolbarLayout;
    private AppBarLayout mAppBarLayout;
    private TabPagerAdapter tabPagerAdapter;
    private SimpleDraweeView mProfileImage;
    private TextView textViewUserName;
    private TextView textViewUserCourse;
    private View linearLayoutUser;
    private HomeAdapter mAdapter;
    /**
     * Holds the last non-null student received; a later event without a student leaves it
     * unchanged.
     */
    private StudentModel student;

    public static UserDetailFragment newInstance() {
        return new UserDetailFragment();
    }

    /**
     * Setup fragment.
     */
    @Override
    protected void setup(Bundle savedInstanceState) {
        // Retrieve views
        linearLayoutUser = getView().findViewById(R.id.linearLayout_user);
        mProfileImage = getView().findViewById(R.id.user_image);
        textViewUserName = getView().findViewById(R.id.textView_user_name);
        textViewUserCourse = getView().findViewById(R.id.textView_user_course);
        mTabLayout = getView().findViewById(R.id.userInfoTab);
        mViewPager = getView().findViewById(R.id.viewPager);
        mToolbar = getView().findViewById(R.id.toolbar);
        mToolbarLayout = getView().findViewById(R.id.toolbar_layout);
        mAppBarLayout = getView().findViewById(R.id.app_bar);

        // These helpers use the fields assigned above, so they must run after the lookups; the
        // pager adapter itself is created inside setupViewPager.
        setupToolbar();
        setupTabLayout();
        setupViewPager();

    }

    private void setupViewPager() {
        // Attaches the adapter before the page listener is registered.
        setupViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Selecting a tab jumps to its page without animation. The resulting page change
            // reselects the same tab, which TabLayout reports through the empty onTabReselected,
            // so the cycle stops.
            mViewPager.setCurrentItem(tab.getPosition(), false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()  {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageSelected(int position) {
            // Needs a tab at every page position; getTabAt returns null otherwise, and this call
            // would throw.
            mTabLayout.getTabAt(position).select();
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setupTabLayout() {
        // Config tab layout
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // true consumes the click, and unknown ids return false.
            switch (menuItem.getItemId()) {
                case R.id.action_logout:
                    DialogHelper.showAlertDialog(getActivity(),
                            R.string.action_logout,
                            R.string.message_logout,
                            R.string.hint_yes,
                            R.string.hint_no,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sent only from the dialog's listener, so the menu entry
                                    // itself just asks for confirmation.
                                    sendGetLogoutAction();
                                }
                            },
                            R.style.AppTheme_Dialog);
                    return true;
                case R.id.action_settings:
                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());
                    return true;
                default:
                    return false;
            }
        }
    };

    private void setupToolbar() {
        // Inflate menu
        mToolbar.inflateMenu(R.menu.menu_main);
        // The toolbar's navigation button hands off to the activity's back handling instead of
        // managing fragments here.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Both ids must exist in menu_main, or findItem returns null and this line throws.
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
    }

    private void setupViewPager(ViewPager viewPager) {
        //initialize TabPagerAdapter
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        //initialize fragments
        TuitionFeesFragment tuitionFeesFragment = TuitionFeesFragment.newInstance();
        GradesFragment gradesFragment = GradesFragment.newInstance();

        //add fragments
        tabPagerAdapter.addFragment(tuitionFeesFragment, ResourceHelper.getText(getActivity(), R.string.title_tuition_fees));
        tabPagerAdapter.addFragment(gradesFragment, ResourceHelper.getText(getActivity(), R.string.title_grades));

        //set adapter to view pager
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the header shows the latest student data.
        sendGetStudentAction();
    }


    @Override
    public void HandleOnStudentEvent(OnStudentEvent event) {
        //create image uri
        Uri imageUri;
        // With no student, none of the header views are touched; only the container is hidden
        // further down.
        if (event.getStudent() != null) {
            student = event.getStudent();

            // Both the collapsing layout and the toolbar get a title only when the name is
            // non-empty, so an empty name keeps whatever title was set before.
            if(!StringHelper.isNullOrEmpty(student.getFullName()))
                mToolbarLayout.setTitle(student.getFullName());

            if (!StringHelper.isNullOrEmpty(student.getFullName())) {
                textViewUserName.setText(student.getFullName());
                textViewUserName.setVisibility(View.VISIBLE);
                mToolbar.setTitle(student.getFullName());
            }
            else
                textViewUserName.setVisibility(View.GONE);

            if (!StringHelper.isNullOrEmpty(student.getCourseName())) {
                textViewUserCourse.setText(student.getCourseName());
                textViewUserCourse.setVisibility(View.VISIBLE);
            }
            else
                textViewUserCourse.setVisibility(View.GONE);


            if(!StringHelper.isNullOrEmpty(student.getPhoto())) {
                // The photo string is appended to a data URI prefix, so the image comes from the
                // string's own base64 content.
                imageUri = Uri.parse("data:mime/type;base64," + student.getPhoto());
            }
            else
                imageUri = Uri.parse("http://www.university.example/images/logo.png");

            mProfileImage.setImageURI(imageUri);
        }

         // Update views
        linearLayoutUser.setVisibility(event.getStudent() != null ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void HandleOnLogoutEvent(OnLogoutEvent event) {
    }



}

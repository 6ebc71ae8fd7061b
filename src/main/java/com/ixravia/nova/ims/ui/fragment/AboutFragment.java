/*
 * Shows an about screen. setup finds the views, writes the app version into its label and prepares
 * a list with an empty view and a loading view, and each resume asks for the about data again.
 * HandleOnAboutEvent turns the received model into an ordered list of wrappers for the adapter,
 * sets the header image and then hides the loading view, using the mAdapter and mRecyclerView that
 * setup created. A scroll listener on the app bar switches between a collapsed bar with a title
 * and an expanded bar that shows the app details.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.AppHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.AboutAdapter;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.InstitutionContactsModel;
import com.ixravia.nova.ims.api.model.PersonContactsModel;
import com.ixravia.nova.ims.business.event.OnAboutEvent;
import com.ixravia.nova.ims.listener.AppBarStateChangeListener;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.AboutFragmentGenerated;
import com.ixravia.nova.ims.wrappers.AboutContactWrapper;
import com.ixravia.nova.ims.wrappers.AboutModelWrapper;
import com.ixravia.nova.ims.wrappers.ContactListWrapper;
import com.ixravia.nova.ims.wrappers.PersonContactWrapper;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends AboutFragmentGenerated {

    //--
    // Constants.
    //--

    public static final String TAG = "AboutFragment";

    //--
    // Views.
    //--

    private AboutAdapter mAdapter;
    private RecyclerViewEmptySupport mRecyclerView;
    private View mViewEmptyRecycler;
    private View mProgressBarContainer;
    private SimpleDraweeView aboutImage;
    private Toolbar mToolbar;
    private CollapsingToolbarLayout mToolbarLayout;
    private View linearLayoutAppDetail;

    //--
    // Lifecycle.
    //--

    /**
     * @return new instance of this fragment
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    //--
    // Setup.
    //--
    @Override
    protected void setup(Bundle savedInstanceState) {
        TextView versionText = getView().findViewById(R.id.textView_version);
        aboutImage = getView().findViewById(R.id.about_image);
        mToolbar = getView().findViewById(R.id.toolbar);
        mToolbarLayout = getView().findViewById(R.id.toolbar_layout);
        linearLayoutAppDetail = getView().findViewById(R.id.linearLayout_app_detail);

        // Handle appBar state
        AppBarLayout mAppBarLayout = getView().findViewById(R.id.app_bar);
        mAppBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);

        // AdapterView
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);

        String version;
        try {
            // Builds the label from the version name followed by the build code in parentheses, so
            // a name of 1.4 with code 12 reads "1.4 (12)"; if the package lookup fails, the label
            // shows a dash instead.
            version = AppHelper.getAppVersion(getActivity()) + " (" + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            logHelper.error(TAG, "Error getting app version", e);
            version = "-";
        }
        versionText.setText(version);

        setUpRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested on every resume, not only once in setup, so the list is rebuilt
        // each time the fragment comes back.
        sendGetAboutAction();
    }

    //--
    // RecyclerView.
    //--

    private void setUpRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);

        // The empty view and the progress bar are passed in before setAdapter because setAdapter
        // runs the visibility check at once; with the empty starting data set, both views become
        // visible until data arrives.
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);

        mAdapter = new AboutAdapter(getAppCompatActivity());
        mAdapter.updateDataSet(new ArrayList<Object>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //--
    // Handle actions.
    //--

    // Handle appBar state
    private final AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int percentage) {

        }

        @Override
        public void onVerticalScroll(int percentage) {

            // The back icon and its click handler are set again on every scroll callback, while
            // the other callback of this listener does nothing.
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            // At 83 percent or more, the collapsed toolbar shows the screen title and the app
            // details are hidden; below that, the title is blanked and the details are shown. For
            // example, 90 gives the titled bar and 40 shows the details.
            if (percentage >= 83) {
                mToolbar.setTitleMarginBottom(16);
                mToolbar.setTitle(ResourceHelper.getText(getActivity(), R.string.title_about));
                mToolbarLayout.setTitle(ResourceHelper.getText(getActivity(), R.string.title_about));

                linearLayoutAppDetail.setVisibility(View.GONE);
            } else {
                mToolbar.setTitle("");
                mToolbarLayout.setTitle("");

                linearLayoutAppDetail.setVisibility(View.VISIBLE);
            }

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    };

    @Override
    public void HandleOnAboutEvent(OnAboutEvent onAboutEvent) {
        List<Object> aboutList = new ArrayList<>();

        AboutModel about = onAboutEvent.getAbout();
        if (about != null) {

            // The list order is fixed: the main about entry first, then the optional contact card,
            // then each institution contact and finally each person contact.
            aboutList.add(new AboutModelWrapper(about));

            String addressLine1 = about.getAddressline1();
            String addressLine2 = about.getAddressline2();
            String postalCode = about.getPostalCode();
            String phone = about.getPhone();

            // Show image
            if (!StringHelper.isNullOrEmpty(about.getImage())) {
                aboutImage.setImageURI(Uri.parse(about.getImage()));
            }

            // If all contact information exists display the wrapper
            if (!StringHelper.isNullOrEmpty(addressLine1) && !StringHelper.isNullOrEmpty(addressLine2) &&
                    !StringHelper.isNullOrEmpty(postalCode) && !StringHelper.isNullOrEmpty(phone)) {

                // A single empty field, such as a blank phone, leaves the contact card out while
                // the other entries still appear.
                aboutList.add(new AboutContactWrapper(about));
            }

            if(about.getInstitutionContactsList() != null && !about.getInstitutionContactsList().isEmpty()) {
                for(InstitutionContactsModel contactsModel : about.getInstitutionContactsList()) {
                    aboutList.add(new ContactListWrapper(contactsModel));
                }
            }

            if(about.getPersonsContactsList() != null && !about.getPersonsContactsList().isEmpty()) {
                for(PersonContactsModel contactsModel : about.getPersonsContactsList()) {
                    aboutList.add(new PersonContactWrapper(contactsModel));
                }
            }

            mAdapter.updateDataSet(aboutList);
            // Because the list always holds at least the main about entry here, the observer that
            // runs on this notify hides both the empty view and the progress bar.
            mAdapter.notifyDataSetChanged();
        }

        // This runs after the notify, whose observer would show the progress bar again for an
        // empty list. It also runs when the event carries no model; in that case the previous list
        // and the empty view state stay as they were.
        mRecyclerView.dismissProgressBar();
    }
}

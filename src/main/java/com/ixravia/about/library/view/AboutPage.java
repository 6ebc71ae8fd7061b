package com.ixravia.about.library.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixravia.about.library.adapter.AboutAdapter;
import com.ixravia.about.library.model.LicenseElement;
import com.ixravia.about.library.wrapper.AppIntentWrapper;
import com.ixravia.about.library.wrapper.AppLicencesWrapper;
import com.ixravia.about.library.wrapper.AppLogoWrapper;
import com.ixravia.about.library.wrapper.AppNameWrapper;
import com.ixravia.about.library.wrapper.AppRateWrapper;
import com.ixravia.about.library.wrapper.AppRightsWrapper;
import com.ixravia.about.library.wrapper.AppVersionWrapper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;

import pt.itpeople.library.R;

/**
 * This class models a simple Material About Page.
 */
public class AboutPage {
    /**
     * Builder for an about screen. The setters only store values, and nothing reaches the view
     * until create() runs.
     */
    public static String TAG = "AboutPage";
    private LogHelper logHelper = LogHelper.getInstance();
    private AboutAdapter aboutAdapter;
    private AppLogoWrapper appLogoWrapper;
    private AppNameWrapper appNameWrapper;
    private AppVersionWrapper appVersionWrapper;
    private AppRightsWrapper appRightsWrapper;
    private AppLicencesWrapper appLicencesWrapper;
    private AppRateWrapper appRate;


    private View mView;
    private Toolbar mToolbar;
    private String mToolbarTitle;
    private View.OnClickListener mNavigationOnClickListener;
    private Drawable mNavigationIcon;
    private Typeface mCustomFont;
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    private Integer mActionColor;
    private Integer mToolbarTitleColor;
    private Integer mPrimaryColor;
    /**
     * Starts hidden. Any setToolbar overload switches it to VISIBLE, and setup() hides the toolbar
     * view when no overload was called.
     */
    private int mToolbarVisibility = View.GONE;

    /**
     * Items are collected here by setupItems() in a fixed order, whatever order the setters were
     * called in.
     */
    private List<Object> wrappers = new ArrayList<>();
    private List<AppIntentWrapper> appIntentWrapperList = new ArrayList<>();

    public AboutPage(@NonNull Activity activity, @NonNull Integer actionColorId, @NonNull Integer primaryColorId) {
        mActivity = activity;
        // Inflated with no parent, so the layout params below are set by hand to fill both
        // directions.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.about_page, null);
        mView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Resolved once here. mActionColor is the colour items fall back to when no colour id is
        // given.
        this.mActionColor = ResourceHelper.getColor(mActivity, actionColorId);
        this.mPrimaryColor = ResourceHelper.getColor(mActivity, primaryColorId);
    }

    /**
     * Enables the toolbar with a title and a back button
     *
     * @param title                         the title of the new toolbar
     * @param navigationIconId              the icon of the toolbar
     * @param navigationOnClickListener     the action associated with the button
     * @return                              the current about page instance
     */
    public AboutPage setToolbar(@NonNull String title,
                                @NonNull Integer navigationIconId,
                                @NonNull View.OnClickListener navigationOnClickListener) {
        this.mToolbarTitle = title;
        // This overload always uses white for the title.
        this.mToolbarTitleColor = ResourceHelper.getColor(mActivity, R.color.material_white);

        // A zero id leaves any icon from an earlier call in place, unlike the overload below,
        // which clears it.
        if (navigationIconId != 0 && navigationIconId != null) {
            this.mNavigationIcon = ResourceHelper.getDrawable(mActivity, navigationIconId);
        }

        this.mNavigationOnClickListener = navigationOnClickListener;
        mToolbarVisibility = View.VISIBLE;
        return this;
    }

    /**
     * Enables the toolbar with a title and a back button
     *
     * @param title                         the title of the new toolbar
     * @param navigationIconId              the icon of the toolbar
     * @param navigationOnClickListener     the action associated with the button
     * @return                              the current about page instance
     */
    public AboutPage setToolbar(@NonNull Integer title,
                                Integer navigationIconId,
                                View.OnClickListener navigationOnClickListener) {
        this.mToolbarTitle = ResourceHelper.getText(mActivity, title);
        this.mToolbarTitleColor = ResourceHelper.getColor(mActivity, R.color.material_white);

        // A null or zero id clears the icon, so setupToolbar() leaves the layout's default
        // navigation icon.
        if (navigationIconId != null && navigationIconId != 0) {
            this.mNavigationIcon = ResourceHelper.getDrawable(mActivity, navigationIconId);
        } else {
            this.mNavigationIcon = null;
        }

        // May be null, and then setupToolbar() sets no click listener.
        this.mNavigationOnClickListener = navigationOnClickListener;
        mToolbarVisibility = View.VISIBLE;
        return this;
    }

    /**
     * Enabled the toolbar with a title and a back button
     *
     * @param title                         the title of the new toolbar
     * @param color                         the color of the title
     * @param navigationIconId              the icon of the toolbar
     * @param navigationOnClickListener     the action associated with the button
     * @return                              the current about page instance
     */
    public AboutPage setToolbar(@NonNull String title,
                                @NonNull Integer color,
                                @NonNull Integer navigationIconId,
                                @NonNull View.OnClickListener navigationOnClickListener) {

        this.mToolbarTitle = title;
        this.mToolbarTitleColor = ResourceHelper.getColor(mActivity, color);

        // The icon id is resolved with no zero or null check, so it must name a drawable.
        this.mNavigationIcon = ResourceHelper.getDrawable(mActivity, navigationIconId);
        this.mNavigationOnClickListener = navigationOnClickListener;
        mToolbarVisibility = View.VISIBLE;
        return this;
    }

    /**
     * Enabled the toolbar with a title and a back button
     *
     * @param titleId                         the titleId of the new toolbar
     * @param colorId                         the color of the title
     * @param navigationIconId              the icon of the toolbar
     * @param navigationOnClickListener     the action associated with the button
     * @return                              the current about page instance
     */
    public AboutPage setToolbar(@NonNull Integer titleId,
                                @NonNull Integer colorId,
                                @NonNull Integer navigationIconId,
                                @NonNull View.OnClickListener navigationOnClickListener) {

        this.mToolbarTitle = ResourceHelper.getText(mActivity, titleId);
        this.mToolbarTitleColor = ResourceHelper.getColor(mActivity, colorId);

        this.mNavigationIcon = ResourceHelper.getDrawable(mActivity, navigationIconId);
        this.mNavigationOnClickListener = navigationOnClickListener;
        mToolbarVisibility = View.VISIBLE;
        return this;
    }
    /**
     * Returns null until create() has run, because the view is only looked up in setup().
     */
    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Optional set custom font
     *
     * @param assetsUrl the assets url
     * @return current about page instance
     */
    public AboutPage setCustomFont(String assetsUrl) {
        // Loads the font at once from the app's assets, with the path relative to the assets
        // folder.
        mCustomFont = Typeface.createFromAsset(mActivity.getAssets(), assetsUrl);
        return this;
    }

    public Typeface getCustomFont(String assetsUrl) {
        return mCustomFont;
    }

    /**
     * Set a logo for the about page
     *
     * @param icon             the png drawable file
     * @param iconClickedListener theaction that ensues of the image clicking
     * @return current about page instance
     */
    public AboutPage setAppLogo(@NonNull Drawable icon,
                                View.OnClickListener iconClickedListener) {

        // The click listener may be null.
        this.appLogoWrapper = new AppLogoWrapper(icon, iconClickedListener);
        return this;
    }

    /**
     * Set a logo for the about page
     *
     * @param iconId           the id of the png drawable file
     * @param iconClickedListener theaction that ensues of the image clicking
     * @return current about page instance
     */
    public AboutPage setAppLogo(@NonNull Integer iconId,
                                View.OnClickListener iconClickedListener) {

        Drawable icon = ResourceHelper.getDrawable(mActivity, iconId);
        this.appLogoWrapper = new AppLogoWrapper(icon, iconClickedListener);
        return this;
    }

    public AboutPage setAppName(@NonNull String name, Integer colorId) {
        int color = getActionColor(colorId);
        appNameWrapper = new AppNameWrapper(name, color);
        return this;
    }

    public AboutPage setAppName(@NonNull String name) {
        int color = getActionColor(null);
        appNameWrapper = new AppNameWrapper(name, color);
        return this;
    }

    public AboutPage setAppName(@NonNull Integer titleId, Integer colorId) {
        int color = getActionColor(colorId);

        appNameWrapper = new AppNameWrapper(ResourceHelper.getText(mActivity, titleId), color);
        return this;
    }

    public AboutPage setAppName(@NonNull Integer titleId) {
        int color = getActionColor(null);

        appNameWrapper = new AppNameWrapper(ResourceHelper.getText(mActivity, titleId), color);
        return this;
    }

    public AboutPage setVersion(@NonNull String versionName, Integer colorId) {
        int color = getActionColor(colorId);

        appVersionWrapper = new AppVersionWrapper(versionName, color);
        return this;
    }

    public AboutPage setVersion(@NonNull String versionName) {
        // Without a colour id, version text uses the default text colour, not the page action
        // colour.
        int color = getActionColor(R.color.default_text_color);

        appVersionWrapper = new AppVersionWrapper(versionName, color);
        return this;
    }

    public AboutPage setVersion(@NonNull Integer versionId, Integer colorId) {
        int color = getActionColor(colorId);

        appVersionWrapper = new AppVersionWrapper(ResourceHelper.getText(mActivity, versionId), color);
        return this;
    }

    public AboutPage setVersion(@NonNull Integer versionId) {
        int color = getActionColor(R.color.default_text_color);

        appVersionWrapper = new AppVersionWrapper(ResourceHelper.getText(mActivity, versionId), color);
        return this;
    }

    public AboutPage setRightsReserved(@NonNull String year, Integer colorId) {
        int color = getActionColor(colorId);

        appRightsWrapper = new AppRightsWrapper(year, color);
        return this;
    }

    public AboutPage setRightsReserved(@NonNull String year) {
        // As with setVersion, the default text colour is used instead of the action colour.
        int color = getActionColor(R.color.default_text_color);

        appRightsWrapper = new AppRightsWrapper(year, color);
        return this;
    }

    public AboutPage setRightsReserved(@NonNull Integer yearId, Integer colorId) {
        int color = getActionColor(colorId);

        appRightsWrapper = new AppRightsWrapper(ResourceHelper.getText(mActivity, yearId), color);
        return this;
    }

    public AboutPage setRightsReserved(@NonNull Integer yearId) {
        int color = getActionColor(R.color.default_text_color);

        appRightsWrapper = new AppRightsWrapper(ResourceHelper.getText(mActivity, yearId), color);
        return this;
    }

    /**
     * Add a simple item with an icon and a description
     *
     * @param intent   the intent as result of the icon click
     * @param title    the title
     * @return current about page instance
     */
    public AboutPage setIntent(@NonNull Intent intent, String title, Integer colorId) {
        int color = getActionColor(colorId);

        // Appends rather than replaces. Every call adds another row, in call order, and duplicates
        // are kept.
        appIntentWrapperList.add(new AppIntentWrapper(intent, title, color));
        return this;
    }

    /**
     * Add a simple item with an icon and a description
     *
     * @param intent   the intent as result of the icon click
     * @param titleId    the title
     * @return current about page instance
     */
    public AboutPage setIntent(@NonNull Intent intent, Integer titleId, Integer colorId) {
        int color = getActionColor(colorId);

        String title = ResourceHelper.getText(mActivity, titleId);
        appIntentWrapperList.add(new AppIntentWrapper(intent, title, color));
        return this;
    }

    /**
     * Add a simple item with an icon and a description
     *
     * @param intent   the intent as result of the icon click
     * @param title    the title
     * @return current about page instance
     */
    public AboutPage setIntent(@NonNull Intent intent, String title) {
        int color = getActionColor(null);

        appIntentWrapperList.add(new AppIntentWrapper(intent, title, color));
        return this;
    }

    /**
     * Add a simple item with an icon and a description
     *
     * @param intent   the intent as result of the icon click
     * @param titleId    the title
     * @return current about page instance
     */
    public AboutPage setIntent(@NonNull Intent intent, Integer titleId) {
        int color = getActionColor(null);

        String title = ResourceHelper.getText(mActivity, titleId);
        appIntentWrapperList.add(new AppIntentWrapper(intent, title, color));
        return this;
    }

    /**
     * Add a group of open source licences
     *
     * @param dialogThemeId     the theme of the licences dialog
     * @param licences          the licences of the group
     * @return current about page instance
     */
    public AboutPage setOpenSourceLicences(@NonNull Integer dialogThemeId, @NonNull LicenseElement... licences) {
        // Replaces any earlier licence group. The dialog theme id is passed on unresolved, and the
        // colour is always the page action colour.
        appLicencesWrapper = new AppLicencesWrapper(licences, dialogThemeId, mActionColor);
        return this;
    }

    public AboutPage setPlayStoreRate(@NonNull String packageName) {
        // A null or empty package name only logs, and any rate item from an earlier call stays in
        // place.
        if (!StringHelper.isNullOrEmpty(packageName)) {
            appRate = new AppRateWrapper(packageName, mActionColor);
        } else {
            LogHelper.getInstance().info(TAG, "PlayStore intent not created, package name cannot be null or empty");
        }

        return this;
    }

    /**
     * A null id returns the action colour already resolved in the constructor. Any other id, zero
     * included, is resolved as a colour resource; zero is only logged first.
     */
    private int getActionColor(Integer colorId) {
        if (colorId != null && colorId == 0) {
            logHelper.info(TAG, "Color no set. Color shouldn't be 0");
        }

        return colorId != null ? ResourceHelper.getColor(mActivity, colorId) : mActionColor;
    }

    private void setup() {
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        aboutAdapter = new AboutAdapter();
        // Gives the adapter an empty data set before the recycler view is attached. setupItems()
        // fills it afterwards.
        aboutAdapter.updateDataSet(new ArrayList<>());
        mToolbar = mView.findViewById(R.id.toolbar);

        // The toolbar view is always in the layout, so it has to be hidden explicitly when no
        // setToolbar overload was used.
        if (mToolbarVisibility == View.VISIBLE) {
            setupToolbar();
        } else {
            mToolbar.setVisibility(View.GONE);
        }

        setUpRecyclerView();
        setupItems();
    }

    private void setUpRecyclerView() {
        // False because the list height depends on which items were configured.
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(aboutAdapter);
    }

    private void setupToolbar() {
        mToolbar.setBackgroundColor(mPrimaryColor);
        // Falls back to "About" when the title is null or empty.
        mToolbar.setTitle(!StringHelper.isNullOrEmpty(mToolbarTitle) ? mToolbarTitle : "About");
        mToolbar.setTitleTextColor(mToolbarTitleColor);
        // The icon and listener are applied only when set, so the layout defaults stay otherwise.
        if (mNavigationIcon != null) {
            mToolbar.setNavigationIcon(mNavigationIcon);
        }
        if (mNavigationOnClickListener != null) {
            mToolbar.setNavigationOnClickListener(mNavigationOnClickListener);
        }
    }

    /**
     * The display order is logo, name, version, intents, licences, rate, rights. Sections that
     * were not configured are skipped.
     */
    private void setupItems() {
        // Setup Logo
        if (this.appLogoWrapper != null)
            wrappers.add(this.appLogoWrapper);

        // Setup App Name
        if (this.appNameWrapper != null)
            wrappers.add(this.appNameWrapper);

        // Setup App Version
        if (this.appVersionWrapper != null)
            wrappers.add(this.appVersionWrapper);

        if (this.appIntentWrapperList != null && !this.appIntentWrapperList.isEmpty()) {

            for (AppIntentWrapper item : this.appIntentWrapperList) {
                wrappers.add(item);
            }
        }

        // Opensource Licences
        if (this.appLicencesWrapper != null)
            wrappers.add(this.appLicencesWrapper);

        if (this.appRate != null)
            wrappers.add(this.appRate);

        // Setup Rights Reserved
        if (this.appRightsWrapper != null)
            wrappers.add(this.appRightsWrapper);

        // notifyDataSetChanged() redraws the recycler view, which is already attached with the
        // earlier empty set.
        aboutAdapter.updateDataSet(wrappers);
        aboutAdapter.notifyDataSetChanged();
    }

    /**
     * Initializes and inflate the components
     *
     * @return the about page view
     */
    public View create() {
        // Call this only after every setter, because setup() reads the stored configuration once,
        // at this point.
        setup();
        return mView;
    }
}

/*
 * Builds the rows of an about screen in a recycler list. Each element is a wrapper object whose
 * class picks a row kind, and each row kind has its own holder that inflates a layout and binds
 * the wrapper's values. The constructor registers one builder per view type ID in a factory and
 * installs a type check that maps wrapper classes to those same IDs, so the two must agree for
 * every row kind. Button rows attach click listeners that start an activity, open the market page,
 * or show a dialog listing licences through a nested LicensesAdapter.
 */
package com.ixravia.about.library.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixravia.about.library.model.LicenseElement;
import com.ixravia.about.library.wrapper.AppIntentWrapper;
import com.ixravia.about.library.wrapper.AppLicencesWrapper;
import com.ixravia.about.library.wrapper.AppLogoWrapper;
import com.ixravia.about.library.wrapper.AppNameWrapper;
import com.ixravia.about.library.wrapper.AppRateWrapper;
import com.ixravia.about.library.wrapper.AppRightsWrapper;
import com.ixravia.about.library.wrapper.AppVersionWrapper;
import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import pt.itpeople.library.R;

public class AboutAdapter extends RecyclerAdapter {

    /**
     * View type IDs. Each value serves both as the factory key and as the type check's return
     * value, so the values must stay distinct. They need not be contiguous: the rights type uses 8
     * while no type uses 4.
     */
    public static int APP_LOGO_VIEW_TYPE = 1;
    public static int APP_NAME_VIEW_TYPE = 2;
    public static int VERSION_VIEW_TYPE = 3;
    public static int RIGHTS_VIEW_TYPE = 8;
    public static int INTENT_VIEW_TYPE = 5;
    public static int OPEN_SOURCE_LICENCES_VIEW_TYPE = 6;
    public static int APP_RATE_VIEW_TYPE = 7;

    /**
     * Each builder creates a fresh holder of its row kind and is registered under its view type in
     * the constructor.
     */
    private ViewHolderBuilder appLogoBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AppLogoItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder appNameBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AppNameItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder versionBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AppVersionItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder rightsBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AppRightsItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder intentBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new IntentItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder openSourceLicenceBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new OpenSourceItemViewHolder(parent);
        }
    };

    private ViewHolderBuilder appRateBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AppRateItemViewHolder(parent);
        }
    };

    /**
     * State specs shared by the two color state list helpers at the end of the class: index 0
     * matches an enabled view and index 1 a pressed one.
     */
    int[][] viewStates = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}};

    public AboutAdapter() {
        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(APP_LOGO_VIEW_TYPE, appLogoBuilder);
        factory.registerViewHolderBuilder(APP_NAME_VIEW_TYPE, appNameBuilder);
        factory.registerViewHolderBuilder(VERSION_VIEW_TYPE, versionBuilder);
        factory.registerViewHolderBuilder(RIGHTS_VIEW_TYPE, rightsBuilder);
        factory.registerViewHolderBuilder(INTENT_VIEW_TYPE, intentBuilder);
        factory.registerViewHolderBuilder(OPEN_SOURCE_LICENCES_VIEW_TYPE, openSourceLicenceBuilder);
        factory.registerViewHolderBuilder(APP_RATE_VIEW_TYPE, appRateBuilder);

        // Every ID the type check below can return has a builder registered above.
        setViewHolderFactory(factory);
        setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object element) {
                // Checks run in order and stop at the first match. Any element that is none of the
                // six listed classes, AppVersionWrapper included, falls through to the version
                // type.
                if (element instanceof AppLogoWrapper) {
                    return APP_LOGO_VIEW_TYPE;
                }
                if (element instanceof AppNameWrapper) {
                    return APP_NAME_VIEW_TYPE;
                }
                if (element instanceof AppIntentWrapper) {
                    return INTENT_VIEW_TYPE;
                }
                if (element instanceof AppLicencesWrapper) {
                    return OPEN_SOURCE_LICENCES_VIEW_TYPE;
                }
                if (element instanceof AppRateWrapper) {
                    return APP_RATE_VIEW_TYPE;
                }
                if (element instanceof AppRightsWrapper) {
                    return RIGHTS_VIEW_TYPE;
                }
                return VERSION_VIEW_TYPE;
            }
        });
    }

    /**
     * Row showing the app logo image.
     */
    private class AppLogoItemViewHolder extends ViewHolderBase {

        private ImageView imageView;

        public AppLogoItemViewHolder(ViewGroup parent) {
            // Each holder passes its layout to the base class, and findViews caches the child
            // views that bindViewHolder later fills.
            super(parent, R.layout.item_app_logo);
        }

        @Override
        public void findViews() {
            imageView = itemView.findViewById(R.id.imageView);
        }

        @Override
        public void bindViewHolder(Object element) {
            // Elements of another class are ignored. Only a non-null drawable or listener is
            // applied, so a missing listener attaches nothing.
            if (element != null && element instanceof AppLogoWrapper) {
                AppLogoWrapper wrapper = (AppLogoWrapper) element;
                if (wrapper.getDrawable() != null) imageView.setImageDrawable(wrapper.getDrawable());
                if (wrapper.getOnClickListener() != null)
                    imageView.setOnClickListener(wrapper.getOnClickListener());
            }
        }
    }

    private class AppNameItemViewHolder extends ViewHolderBase {

        private TextView textView;

        public AppNameItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_app_name);
        }

        @Override
        public void findViews() {
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppNameWrapper) {
                AppNameWrapper wrapper = (AppNameWrapper) element;
                // Name text and color come straight from the wrapper, with the color passed to
                // setTextColor as a color int.
                textView.setText(wrapper.getAppName());
                textView.setTextColor(wrapper.getColor());
            }
        }
    }

    private class AppVersionItemViewHolder extends ViewHolderBase {

        private TextView textView;

        public AppVersionItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_app_version);
        }

        @Override
        public void findViews() {
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppVersionWrapper) {
                AppVersionWrapper wrapper = (AppVersionWrapper) element;
                // Joins the localized version label and the wrapper text with one space. For
                // example, a label of Version and a text of 1.2 yield Version 1.2.
                String label = MessageFormat.format("{0} {1}", ResourceHelper.getText(context, R.string.label_version), wrapper.getText());
                textView.setText(label);
                textView.setTextColor(wrapper.getColor());
            }
        }
    }

    private class AppRightsItemViewHolder extends ViewHolderBase {

        private TextView textView;

        public AppRightsItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_app_rights);
        }

        @Override
        public void findViews() {
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppRightsWrapper) {
                AppRightsWrapper wrapper = (AppRightsWrapper) element;
                textView.setText(wrapper.getText());
                textView.setTextColor(wrapper.getColor());
            }
        }
    }

    /**
     * Generic button row whose text, color and target intent all come from the wrapper.
     */
    private class IntentItemViewHolder extends ViewHolderBase {

        private AppCompatButton button;

        public IntentItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_button);
        }

        @Override
        public void findViews() {
            button = itemView.findViewById(R.id.button);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppIntentWrapper) {
                AppIntentWrapper wrapper = (AppIntentWrapper) element;
                // The color is unboxed by the setters below, so the wrapper must supply a non-null
                // value. The intent is captured final so the listener launches the one bound here.
                final Integer color = wrapper.getColor();
                final Intent intent = wrapper.getIntent();
                String text = wrapper.getText();
                button.setHighlightColor(color);
                button.setText(text);
                button.setTextColor(color);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When no installed app can handle the intent, the exception is turned
                        // into a long toast instead of a crash.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            Toast.makeText(context, R.string.browser_error_no_client_installed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }

    }

    /**
     * Button row that opens a dialog listing open source licences. The button label is fixed, and
     * only the color, licences and dialog theme come from the wrapper.
     */
    private class OpenSourceItemViewHolder extends ViewHolderBase {

        private AppCompatButton button;

        public OpenSourceItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_button);
        }

        @Override
        public void findViews() {
            button = itemView.findViewById(R.id.button);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppLicencesWrapper) {
                AppLicencesWrapper wrapper = (AppLicencesWrapper) element;
                Integer color = wrapper.getColor();
                final LicenseElement[] licensesArray = wrapper.getLicences();
                final Integer dialogTheme = wrapper.getDialogTheme();
                button.setHighlightColor(color);
                button.setText(R.string.action_open_source_licences);
                button.setTextColor(color);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Arrays.asList wraps the array as a fixed-size list backed by it, so the
                        // licence array must be non-null when the button is clicked.
                        List<LicenseElement> licenses = Arrays.asList(licensesArray);

                        // A new list and adapter are built on every click, sized to wrap their
                        // content, and used as the dialog's body.
                        RecyclerView recyclerView = new RecyclerView(context);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                        LicensesAdapter licensesAdapter = new LicensesAdapter();
                        recyclerView.setAdapter(licensesAdapter);

                        licensesAdapter.updateDataSet(licenses);

                        // The context is cast to Activity, so these rows must be shown with an
                        // activity context. The null argument gives the close button no extra
                        // listener, and the wrapper's dialog theme is passed through.
                        DialogHelper.showAlertDialog((Activity) context, R.string.label_licenses, recyclerView,
                                R.string.action_close, null, dialogTheme);
                    }
                });
            }
        }

    }

    /**
     * Button row that opens the store listing named by the wrapper's url value.
     */
    private class AppRateItemViewHolder extends ViewHolderBase {

        private AppCompatButton button;

        public AppRateItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_button);
        }

        @Override
        public void findViews() {
            button = itemView.findViewById(R.id.button);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof AppRateWrapper) {
                AppRateWrapper wrapper = (AppRateWrapper) element;
                Integer color = wrapper.getColor();
                final String url = wrapper.getUrl();
                button.setHighlightColor(color);
                button.setText(R.string.action_rate_app);
                button.setTextColor(color);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + url));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            Toast.makeText(context, R.string.browser_error_no_client_installed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }

    }

    /**
     * Builds text colors: the given color for the enabled state and white for the pressed state,
     * listed in that order.
     */
    private ColorStateList getTextColorStateList(Integer color) {
        int textViewStates[][] = new int[][]{
                viewStates[0],
                viewStates[1],
        };

        int textViewColors[] = new int[]{color, Color.WHITE};
        return new ColorStateList(textViewStates, textViewColors);
    }

    /**
     * Builds background colors: transparent for the enabled state and the given color for the
     * pressed state.
     */
    private ColorStateList getBackgroundColorStateList(Integer color) {
        int backgroundViewStates[][] = new int[][]{
                viewStates[0],
                viewStates[1],
        };

        int backgroundViewColors[] = new int[]{Color.TRANSPARENT, color};
        return new ColorStateList(backgroundViewStates, backgroundViewColors);
    }
}

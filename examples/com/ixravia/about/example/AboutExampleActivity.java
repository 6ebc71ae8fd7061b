package com.ixravia.about.example;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixravia.about.library.model.LicenseElement;
import com.ixravia.about.library.view.AboutPage;
import com.ixravia.nova.ims.R;

/**
 * One short example of the about library: an activity that builds an AboutPage with the app's
 * name, a logo, the version, the rights, one intent row, the open-source licences and the rate
 * row, and shows it.
 */
public class AboutExampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent website = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/"));

        setContentView(new AboutPage(this, R.color.colorAccent, R.color.colorPrimary)
                .setAppLogo(android.R.drawable.sym_def_app_icon, null)
                .setAppName(R.string.app_name)
                .setVersion("1.0")
                .setIntent(website, "Visit our website")
                .setOpenSourceLicences(R.style.AppTheme_Dialog,
                        new LicenseElement("EventBus", "Copyright (C) 2012-2014 Markus Junginger, greenrobot",
                                "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
                        new LicenseElement("OkHttp", "Copyright 2019 Square, Inc.",
                                "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"))
                .setPlayStoreRate(getPackageName())
                .setRightsReserved("© 2026 Nova IMS. All rights reserved.")
                .create());
    }
}

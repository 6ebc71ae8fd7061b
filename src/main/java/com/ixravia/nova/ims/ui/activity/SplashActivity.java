package com.ixravia.nova.ims.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;

/**
 * Launcher, and the screen MainActivity opens after logout. Shows nothing: it opens MainActivity
 * when a username is stored and LoginActivity otherwise, then finishes. A plain Activity is
 * enough, since it sets no content and uses nothing from the AppCompat theme.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored password is not checked here: without a token the managers sign in again
        // with the stored username and password on a 401.
        boolean loggedIn = !StringHelper.isNullOrEmpty(PersistenceRepository.getInstance().loadUsername());

        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}

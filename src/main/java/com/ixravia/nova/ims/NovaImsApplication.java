/*
 * Sets up the app's shared singletons and libraries when the process starts. setup() runs the
 * steps in a fixed order: crash reporting and analytics first, then repositories, managers,
 * navigation and HTTP helpers, the Fresco image pipeline and Joda-Time. An InitializeAction is
 * posted on the shared bus only after every step has returned, so its subscribers run after all
 * these objects have been set up. Each step works through getInstance() singletons, so the state
 * configured here is shared across the whole process.
 */
package com.ixravia.nova.ims;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.nova.ims.business.manager.AboutManager;
import com.ixravia.nova.ims.business.manager.EventManager;
import com.ixravia.nova.ims.business.manager.JobOpportunitiesManager;
import com.ixravia.nova.ims.business.manager.LoginManager;
import com.ixravia.nova.ims.business.manager.StudentManager;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.helper.FirebaseHelper;
import com.ixravia.nova.ims.helper.NavigationHelper;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.OkHttpClient;

/**
 * Application class
 */
public class NovaImsApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        // Setup runs before super.onCreate(), so everything configured here is in place before the
        // MultiDexApplication base class finishes its own creation.
        setup();

        super.onCreate();
    }

    private void setup() {
        // Runs first, so crash reporting and the analytics helper exist before any later setup
        // step runs.
        setupFirebase();
        // Repositories are set up on the line before managers, so all repository setup calls
        // finish before any manager's setup starts.
        setupRepositories();
        setupManagers();
        setupHelpers();
        setupFresco();
        setupJodaTime();

        //Announce that the application setup is complete
        BusHelper.getInstance().post(new InitializeAction());
    }

    private void setupJodaTime() {
        JodaTimeAndroid.init(this);
    }

    private void setupHelpers() {
        NavigationHelper.getInstance().setup(this);

        // All three OkHttp timeouts are 60 seconds. The client is built once here and handed to
        // the HttpHelper singleton.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        HttpHelper.getInstance().setOkHttpClient(okHttpClient);
    }

    private void setupFresco() {
        // Configures Fresco with downsampling, progressive JPEG loading and resize/rotate for
        // network images. Fresco must be initialized before any Fresco image view is used.
        Fresco.initialize(
                this,
                ImagePipelineConfig.newBuilder(this)
                        .setDownsampleEnabled(true) //Downsample large images
                        .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                        .setResizeAndRotateEnabledForNetwork(true)
                        .build());
    }

    private void setupManagers() {
        EventManager.getInstance().setup(this);
        AboutManager.getInstance().setup(this);
        JobOpportunitiesManager.getInstance().setup(this);
        LoginManager.getInstance().setup(this);
        StudentManager.getInstance().setup(this);
    }

    private void setupRepositories() {
        CacheRepository.getInstance().setup();

        PersistenceRepository.getInstance().setup(this);
    }

    private void setupFirebase() {
        Fabric.with(this, new Crashlytics());

        FirebaseHelper.getInstance().setup(this);

        // Double-brace initialization creates an anonymous HashMap subclass whose instance
        // initializer adds the default locale's language and country codes. Either code may be an
        // empty string when the locale does not define it.
        HashMap<String, String> data = new HashMap<String, String>() {{
            put("language", Locale.getDefault().getLanguage());
            put("country", Locale.getDefault().getCountry());
        }};
        FirebaseHelper.getInstance().logCustomEvent("language_country", data);
    }
}

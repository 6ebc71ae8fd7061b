package com.ixravia.nova.ims;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric: Fresco's SoLoader finds no native library directory here,
 * so it is put in test mode before the app's own setup runs.
 */
public class NovaImsTestApplication extends NovaImsApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}

/*
 * Shows the login screen and routes errors. On first creation it loads the login fragment through
 * NavigationHelper and tints the status bar with the accent color on Android 5.0 and later. Error
 * events become long toasts whose text is chosen by error code.
 */
package com.ixravia.nova.ims.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixravia.appbase.base.CommonSingleActivityBase;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.helper.NavigationHelper;

public class LoginActivity extends CommonSingleActivityBase {

    private NavigationHelper navigationHelper;

    public LoginActivity() {
        navigationHelper = NavigationHelper.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence the version check and the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorAccent));
        }

        // After recreation the fragment manager restores the fragment that was showing, so the
        // login fragment is navigated to only on first creation.
        if (savedInstanceState == null) {
            navigationHelper.navigateToLoginFragment(this);
        }
    }

    @Override
    protected void setup() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected int getMenuRes() {
        // No menu resource is supplied for this screen.
        return 0;
    }

    @Override
    public void HandleOnErrorEvent(OnErrorEvent onErrorEvent) {
        switch (onErrorEvent.getError()) {
            // Connection and server errors share one message: the connection text, a space, then
            // the event's own message.
            case Constants.CONNECTION_ERROR_CODE:
            case Constants.SERVER_ERROR_CODE:
                Toast.makeText(this, getString(R.string.error_connection) + " " + onErrorEvent.getMessage(), Toast.LENGTH_LONG).show();
                break;
            case Constants.AUTHENTICATION_ERROR_CODE:
                Toast.makeText(this, getString(R.string.error_authentication), Toast.LENGTH_LONG).show();
                break;
            // Any other code shows the event's message as it is.
            default:
                Toast.makeText(this, onErrorEvent.getMessage(), Toast.LENGTH_LONG).show();
                break;
        }
    }
}

/*
 * Abstract base for the user detail screen that posts student-data and logout requests through
 * busHelper. It is subscribed only between onResume and onPause, and routes OnStudentEvent and
 * OnLogoutEvent to two abstract handlers, one per event type.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.action.GetStudentAction;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;

public abstract class UserDetailFragmentGenerated extends FragmentBase {

    private static final String TAG = UserDetailFragmentGenerated.class.getSimpleName();

    protected UserDetailFragmentGenerated() {}

    @Override
    protected int getMainLayoutRes() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
		// Only registers when not already registered, so repeated resumes leave exactly one
		// subscription in place until onPause removes it.
		if (busHelper.isRegistered(this) == false)
			busHelper.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
		if (busHelper.isRegistered(this))
			busHelper.unregister(this);
    }

    /**
     * Posts the request and returns it at once; the student data comes back later through
     * HandleOnStudentEvent, not through this return value.
     */
    protected GetStudentAction sendGetStudentAction() {
        GetStudentAction action = new GetStudentAction();
        busHelper.post(action);
        return action;
    }

    protected GetLogoutAction sendGetLogoutAction() {
        GetLogoutAction action = new GetLogoutAction();
        busHelper.post(action);
        return action;
    }

    public void onEventMainThread(OnStudentEvent event) {
        HandleOnStudentEvent(event);
    }

    /**
     * The overload is picked by the event's type, so each reply reaches only its own handler.
     */
    public void onEventMainThread(OnLogoutEvent event) {
        HandleOnLogoutEvent(event);
    }

    public abstract void HandleOnStudentEvent(OnStudentEvent event);
    public abstract void HandleOnLogoutEvent(OnLogoutEvent event);

}

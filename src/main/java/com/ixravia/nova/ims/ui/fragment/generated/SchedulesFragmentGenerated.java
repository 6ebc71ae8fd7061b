/*
 * Abstract base for the schedules screen that supplies the fragment_schedules layout and lets a
 * subclass post a logout request through busHelper; it overrides neither onResume nor onPause and
 * declares no event handler.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetLogoutAction;

public abstract class SchedulesFragmentGenerated extends FragmentBase {

    private static final String TAG = SchedulesFragmentGenerated.class.getSimpleName();

    protected SchedulesFragmentGenerated() {}

    @Override
    protected int getMainLayoutRes() {
        return R.layout.fragment_schedules;
    }

    protected GetLogoutAction sendGetLogoutAction() {
        GetLogoutAction action = new GetLogoutAction();
        busHelper.post(action);
        return action;
    }
}

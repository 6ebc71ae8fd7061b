/*
 * Abstract base for the rooms screen that supplies the fragment_rooms layout and talks to the rest
 * of the app only through busHelper. A subclass calls sendGetRoomsAction, and the matching
 * OnRoomsEvent later arrives on onEventMainThread, which hands it to the subclass's
 * HandleOnRoomsEvent.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.action.GetRoomsAction;
import com.ixravia.nova.ims.business.event.OnRoomsEvent;

import java.util.Date;

public abstract class RoomsFragmentGenerated extends FragmentBase {

    private static final String TAG = RoomsFragmentGenerated.class.getSimpleName();

    protected RoomsFragmentGenerated() {}

    @Override
    protected int getMainLayoutRes() {
        return R.layout.fragment_rooms;
    }

    @Override
    public void onResume() {
        super.onResume();
		// The isRegistered check stops a repeated onResume from registering twice. Together with
		// the unregister in onPause, room results reach this fragment only while it is resumed.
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
     * Returns the posted action so the caller can keep a reference to the request it just sent.
     */
    protected GetRoomsAction sendGetRoomsAction(Date searchDate) {
        GetRoomsAction action = new GetRoomsAction(searchDate);
        busHelper.post(action);
        return action;
    }

    protected GetLogoutAction sendGetLogoutAction() {
        GetLogoutAction action = new GetLogoutAction();
        busHelper.post(action);
        return action;
    }

    public void onEventMainThread(OnRoomsEvent event) {
        HandleOnRoomsEvent(event);
    }

    public abstract void HandleOnRoomsEvent(OnRoomsEvent event);

}

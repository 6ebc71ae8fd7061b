/*
 * Abstract base for the tuition fees screen. It posts a GetTuitionFeesAction through busHelper and
 * forwards each OnTuitionFeesEvent delivered on onEventMainThread to the subclass's
 * HandleOnTuitionFeesEvent.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetTuitionFeesAction;
import com.ixravia.nova.ims.business.event.OnTuitionFeesEvent;

public abstract class TuitionFeesFragmentGenerated extends FragmentBase {

    private static final String TAG = TuitionFeesFragmentGenerated.class.getSimpleName();

    protected TuitionFeesFragmentGenerated() {}

    @Override
    protected int getMainLayoutRes() {
        return R.layout.fragment_tuition_fees;
    }

    @Override
    public void onResume() {
        super.onResume();
		// Registration is guarded so a second onResume adds no duplicate subscription. Because
		// onPause unregisters, a reply that comes back while the fragment is paused is not
		// delivered here.
		if (busHelper.isRegistered(this) == false)
			busHelper.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
		if (busHelper.isRegistered(this))
			busHelper.unregister(this);
    }

    protected GetTuitionFeesAction sendGetTuitionFeesAction() {
        GetTuitionFeesAction action = new GetTuitionFeesAction();
        busHelper.post(action);
        return action;
    }

    /**
     * Entry point for the bus; it does no work of its own, so all handling of the fee data belongs
     * in the subclass.
     */
    public void onEventMainThread(OnTuitionFeesEvent event) {
        HandleOnTuitionFeesEvent(event);
    }

    public abstract void HandleOnTuitionFeesEvent(OnTuitionFeesEvent event);

}

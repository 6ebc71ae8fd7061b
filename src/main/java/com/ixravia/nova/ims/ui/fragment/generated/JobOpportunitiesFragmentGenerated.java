/*
 * Backs the job opportunities list, where a subclass posts an action to load the list or to log
 * out. The list result arrives as OnJobOpportunitiesEvent and is forwarded to an abstract handler.
 * The fragment is on the bus helper only from onResume to onPause, and checks keep registration
 * from being doubled.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetJobOpportunitiesAction;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.event.OnJobOpportunitiesEvent;

public abstract class JobOpportunitiesFragmentGenerated extends FragmentBase {

	private static final String TAG = "JobOpportunitiesFragmentGenerated";

	protected JobOpportunitiesFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_job_opportunities;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!this.busHelper.isRegistered(this)) {
			this.busHelper.register(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (this.busHelper.isRegistered(this)) {
			this.busHelper.unregister(this);
		}
	}

	/**
	 * Pure forwarder, so the subclass decides how to show the result.
	 */
	public void onEventMainThread(final OnJobOpportunitiesEvent event) {
		HandleOnJobOpportunitiesEvent(event);
	}

	protected GetJobOpportunitiesAction sendGetJobOpportunitiesAction() {
		GetJobOpportunitiesAction action = new GetJobOpportunitiesAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * This class has no matching result handler for logout.
	 */
	protected GetLogoutAction sendGetLogoutAction() {
		GetLogoutAction action = new GetLogoutAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnJobOpportunitiesEvent(OnJobOpportunitiesEvent event);

}

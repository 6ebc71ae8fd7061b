/*
 * Drives the detail screen for one job opportunity. setup pulls the opportunity id out of the
 * fragment arguments. After that, a subclass can post an action to load that opportunity and
 * receive it as OnJobOpportunityEvent through an abstract handler. Registration on the bus helper
 * follows onResume and onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import android.os.Bundle;

import com.ixravia.appbase.helper.BundleHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetJobOpportunityAction;
import com.ixravia.nova.ims.business.event.OnJobOpportunityEvent;

public abstract class JobOpportunityDetailFragmentGenerated extends FragmentBase {

	private static final String TAG = "JobOpportunityDetailFragmentGenerated";

	/**
	 * Argument key a caller must use when putting the id into the fragment's bundle.
	 */
	protected final static String ARG_JOBOPPORTUNITYID = "jobOpportunityId";

	/**
	 * Defaults to 0 and keeps that value when no arguments bundle is attached.
	 */
	protected long jobOpportunityId;

	protected JobOpportunityDetailFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_job_opportunity_detail;
	}

	@Override
	protected void setup(Bundle savedInstanceState) {
		// A missing arguments bundle is tolerated by skipping the read.
		if (this.getArguments() != null) {
			this.jobOpportunityId = BundleHelper.getLong(this.getArguments(), ARG_JOBOPPORTUNITYID);
		}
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

	public void onEventMainThread(final OnJobOpportunityEvent event) {
		HandleOnJobOpportunityEvent(event);
	}

	/**
	 * Takes the id as a parameter instead of reading the field, so the caller chooses which id to
	 * request, usually jobOpportunityId.
	 */
	protected GetJobOpportunityAction sendGetJobOpportunityAction(long jobOpportunityId) {
		GetJobOpportunityAction action = new GetJobOpportunityAction(jobOpportunityId);
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnJobOpportunityEvent(OnJobOpportunityEvent event);

}

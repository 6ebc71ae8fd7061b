/*
 * Binds the exams layout and lets a subclass post a request for exams, with OnExamsEvent results
 * forwarded to an abstract handler. Bus registration is tied to onResume and onPause, and both
 * calls check first, so registration is never doubled or undone twice.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetExamsAction;
import com.ixravia.nova.ims.business.event.OnExamsEvent;

public abstract class ExamsFragmentGenerated extends FragmentBase {

	private static final String TAG = "ExamsFragmentGenerated";

	protected ExamsFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_exams;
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
	 * Thin dispatch that lets subclasses implement HandleOnExamsEvent instead of the bus method.
	 */
	public void onEventMainThread(final OnExamsEvent event) {
		HandleOnExamsEvent(event);
	}

	/**
	 * Posts the action and returns it without waiting.
	 */
	protected GetExamsAction sendGetExamsAction() {
		GetExamsAction action = new GetExamsAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnExamsEvent(OnExamsEvent event);

}

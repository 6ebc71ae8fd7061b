/*
 * Binds the about screen layout and lets a subclass ask for about data by posting an action on the
 * shared bus helper. The answer comes back as OnAboutEvent and is handed to an abstract handler.
 * The fragment registers on the bus helper in onResume and unregisters in onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetAboutAction;
import com.ixravia.nova.ims.business.event.OnAboutEvent;

public abstract class AboutFragmentGenerated extends FragmentBase {

	private static final String TAG = "AboutFragmentGenerated";

	protected AboutFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_about;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The isRegistered check stops a repeated onResume from registering the same fragment
		// twice.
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
	 * Bus entry point for OnAboutEvent. It only forwards the event, so the subclass puts its logic
	 * in HandleOnAboutEvent.
	 */
	public void onEventMainThread(final OnAboutEvent event) {
		HandleOnAboutEvent(event);
	}

	/**
	 * Posts a new action and returns that same instance without waiting for any result.
	 */
	protected GetAboutAction sendGetAboutAction() {
		GetAboutAction action = new GetAboutAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnAboutEvent(OnAboutEvent event);

}

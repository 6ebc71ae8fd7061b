/*
 * Backs the login screen, where a subclass posts the entered username and password as a token
 * request and can also request the events list. The token and events results are each forwarded to
 * their own abstract handler. The fragment listens on the bus helper between onResume and onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetEventsAction;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.event.OnEventsEvent;
import com.ixravia.nova.ims.business.event.OnTokenEvent;

public abstract class LoginFragmentGenerated extends FragmentBase {

	private static final String TAG = "LoginFragmentGenerated";

	protected LoginFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_login;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The check keeps a fragment that resumes again from registering twice.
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

	public void onEventMainThread(final OnTokenEvent event) {
		HandleOnTokenEvent(event);
	}

	/**
	 * The events list screen declares a handler for this same event type.
	 */
	public void onEventMainThread(final OnEventsEvent event) {
		HandleOnEventsEvent(event);
	}

	/**
	 * Username and password are placed into the action unchanged, and nothing here validates them.
	 */
	protected GetTokenAction sendGetTokenAction(String username, String password) {
		GetTokenAction action = new GetTokenAction(username, password);
		this.busHelper.post(action);

		return action;
	}

	/**
	 * Posts the action and returns it, separate from the token request.
	 */
	protected GetEventsAction sendGetEventsAction() {
		GetEventsAction action = new GetEventsAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnTokenEvent(OnTokenEvent event);

	public abstract void HandleOnEventsEvent(OnEventsEvent event);

}

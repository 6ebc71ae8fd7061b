/*
 * Backs the events list screen, where a subclass posts an action either to load events or to log
 * out. Loaded events come back as OnEventsEvent and are passed to an abstract handler. The
 * fragment is registered on the bus helper from onResume until onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetEventsAction;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.event.OnEventsEvent;

public abstract class EventsFragmentGenerated extends FragmentBase {

	private static final String TAG = "EventsFragmentGenerated";

	protected EventsFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_events;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The check avoids registering the same instance twice across repeated resumes.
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

	public void onEventMainThread(final OnEventsEvent event) {
		HandleOnEventsEvent(event);
	}

	/**
	 * Returns the posted action rather than any event data.
	 */
	protected GetEventsAction sendGetEventsAction() {
		GetEventsAction action = new GetEventsAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * This class handles no logout result event, so the post is fire-and-forget.
	 */
	protected GetLogoutAction sendGetLogoutAction() {
		GetLogoutAction action = new GetLogoutAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnEventsEvent(OnEventsEvent event);

}

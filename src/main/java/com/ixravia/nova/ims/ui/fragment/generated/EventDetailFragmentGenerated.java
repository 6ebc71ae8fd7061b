/*
 * Drives the detail screen for a single event. setup reads the event id from the fragment
 * arguments, and a subclass can then post actions to load that event or to register for it.
 * Results come back as three event types, one of which signals that the user is not authenticated,
 * and each is forwarded to its own abstract handler. The fragment is registered on the bus helper
 * only between onResume and onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import android.os.Bundle;

import com.ixravia.appbase.helper.BundleHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetEventAction;
import com.ixravia.nova.ims.business.action.RegisterOnEventAction;
import com.ixravia.nova.ims.business.event.OnEventEvent;
import com.ixravia.nova.ims.business.event.OnNotAuthenticatedEvent;
import com.ixravia.nova.ims.business.event.OnRegisterEventResultEvent;

public abstract class EventDetailFragmentGenerated extends FragmentBase {

	private static final String TAG = "EventDetailFragmentGenerated";

	/**
	 * Key under which a caller stores the event id in the fragment arguments bundle.
	 */
	protected final static String ARG_EVENTID = "eventId";

	/**
	 * Keeps the long default of 0 when the fragment has no arguments bundle.
	 */
	protected long eventId;

	protected EventDetailFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_event_detail;
	}

	@Override
	protected void setup(Bundle savedInstanceState) {
		// Null arguments are skipped, so a fragment created without arguments leaves eventId at 0.
		if (this.getArguments() != null) {
			this.eventId = BundleHelper.getLong(this.getArguments(), ARG_EVENTID);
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

	public void onEventMainThread(final OnEventEvent event) {
		HandleOnEventEvent(event);
	}

	public void onEventMainThread(final OnRegisterEventResultEvent event) {
		HandleOnRegisterEventResultEvent(event);
	}

	/**
	 * Forwards the not-authenticated signal so the subclass can react to a refused request.
	 */
	public void onEventMainThread(final OnNotAuthenticatedEvent event) {
		HandleOnNotAuthenticatedEvent(event);
	}

	protected GetEventAction sendGetEventAction(long eventId) {
		GetEventAction action = new GetEventAction(eventId);
		this.busHelper.post(action);

		return action;
	}

	/**
	 * Takes a boxed Long, unlike sendGetEventAction, so passing the primitive eventId field
	 * autoboxes it.
	 */
	protected RegisterOnEventAction sendRegisterOnEventAction(Long eventId) {
		RegisterOnEventAction action = new RegisterOnEventAction(eventId);
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnEventEvent(OnEventEvent event);

	public abstract void HandleOnRegisterEventResultEvent(OnRegisterEventResultEvent event);

	public abstract void HandleOnNotAuthenticatedEvent(OnNotAuthenticatedEvent event);

}

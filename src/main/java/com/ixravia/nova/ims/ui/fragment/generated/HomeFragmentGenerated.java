/*
 * Backs the home dashboard, which pulls many independent pieces of data such as the student,
 * upcoming items, print quota and free rooms. Each piece is requested by posting its own action on
 * the bus helper and comes back as its own event type. A public bus method forwards each event
 * type one-to-one to an abstract handler that the subclass must implement. The fragment registers
 * on the bus helper in onResume and unregisters in onPause. Token and logout requests can also be
 * posted, but this class declares no handler for their results.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetAvailableRoomsAction;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.action.GetNextClassScheduleAction;
import com.ixravia.nova.ims.business.action.GetNextEventAction;
import com.ixravia.nova.ims.business.action.GetNextExamAction;
import com.ixravia.nova.ims.business.action.GetNextJobOpportunityAction;
import com.ixravia.nova.ims.business.action.GetNextTuitionFeeAction;
import com.ixravia.nova.ims.business.action.GetPrintQuotaAction;
import com.ixravia.nova.ims.business.action.GetStudentAction;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeeValidAction;
import com.ixravia.nova.ims.business.event.OnAvailableRoomsEvent;
import com.ixravia.nova.ims.business.event.OnNextClassScheduleEvent;
import com.ixravia.nova.ims.business.event.OnNextEventEvent;
import com.ixravia.nova.ims.business.event.OnNextExamEvent;
import com.ixravia.nova.ims.business.event.OnNextJobOpportunityEvent;
import com.ixravia.nova.ims.business.event.OnNextTuitionFeeEvent;
import com.ixravia.nova.ims.business.event.OnPrintQuotaEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeeValidEvent;

public abstract class HomeFragmentGenerated extends FragmentBase {

	private static final String TAG = "HomeFragmentGenerated";

	protected HomeFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_home;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The guard prevents double registration when onResume runs again without a pause in
		// between.
		if (!this.busHelper.isRegistered(this)) {
			this.busHelper.register(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pairs with the registration in onResume, and the check tolerates a pause that had no
		// matching registration.
		if (this.busHelper.isRegistered(this)) {
			this.busHelper.unregister(this);
		}
	}

	/**
	 * None of these bus methods does any work itself, so all dashboard logic lives in the matching
	 * abstract handlers.
	 */
	public void onEventMainThread(final OnStudentEvent event) {
		HandleOnStudentEvent(event);
	}

	public void onEventMainThread(final OnNextEventEvent event) {
		HandleOnNextEventEvent(event);
	}

	public void onEventMainThread(final OnPrintQuotaEvent event) {
		HandleOnPrintQuotaEvent(event);
	}

	/**
	 * Mirrors the grades screen, which handles the same fee validity event type.
	 */
	public void onEventMainThread(final OnTuitionFeeValidEvent event) {
		HandleOnTuitionFeeValidEvent(event);
	}

	public void onEventMainThread(final OnNextTuitionFeeEvent event) {
		HandleOnNextTuitionFeeEvent(event);
	}

	public void onEventMainThread(final OnNextClassScheduleEvent event) {
		HandleOnNextClassScheduleEvent(event);
	}

	public void onEventMainThread(final OnAvailableRoomsEvent event) {
		HandleOnAvailableRoomsEvent(event);
	}

	public void onEventMainThread(final OnNextJobOpportunityEvent event) {
		HandleOnNextJobOpportunityEvent(event);
	}

	public void onEventMainThread(final OnNextExamEvent event) {
		HandleOnNextExamEvent(event);
	}

	/**
	 * Every send method below follows one pattern: build a fresh action, post it and return it,
	 * without waiting for or inspecting a result.
	 */
	protected GetStudentAction sendGetStudentAction() {
		GetStudentAction action = new GetStudentAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * Username and password go into the action as given, with no check for null or empty values,
	 * and this class handles no token result event.
	 */
	protected GetTokenAction sendGetTokenAction(String username, String password) {
		GetTokenAction action = new GetTokenAction(username, password);
		this.busHelper.post(action);

		return action;
	}

	protected GetNextEventAction sendGetNextEventAction() {
		GetNextEventAction action = new GetNextEventAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetPrintQuotaAction sendGetPrintQuotaAction() {
		GetPrintQuotaAction action = new GetPrintQuotaAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetTuitionFeeValidAction sendGetTuitionFeeValidAction() {
		GetTuitionFeeValidAction action = new GetTuitionFeeValidAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetNextTuitionFeeAction sendGetNextTuitionFeeAction() {
		GetNextTuitionFeeAction action = new GetNextTuitionFeeAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetNextClassScheduleAction sendGetNextClassScheduleAction() {
		GetNextClassScheduleAction action = new GetNextClassScheduleAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetAvailableRoomsAction sendGetAvailableRoomsAction() {
		GetAvailableRoomsAction action = new GetAvailableRoomsAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * This class declares no logout result handler.
	 */
	protected GetLogoutAction sendGetLogoutAction() {
		GetLogoutAction action = new GetLogoutAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetNextExamAction sendGetNextExamAction() {
		GetNextExamAction action = new GetNextExamAction();
		this.busHelper.post(action);

		return action;
	}

	protected GetNextJobOpportunityAction sendGetNextJobOpportunityAction() {
		GetNextJobOpportunityAction action = new GetNextJobOpportunityAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * A concrete subclass must implement all nine handlers, one for each event type forwarded
	 * above.
	 */
	public abstract void HandleOnStudentEvent(OnStudentEvent event);

	public abstract void HandleOnNextEventEvent(OnNextEventEvent event);

	public abstract void HandleOnPrintQuotaEvent(OnPrintQuotaEvent event);

	public abstract void HandleOnTuitionFeeValidEvent(OnTuitionFeeValidEvent event);

	public abstract void HandleOnNextTuitionFeeEvent(OnNextTuitionFeeEvent event);

	public abstract void HandleOnNextClassScheduleEvent(OnNextClassScheduleEvent event);

	public abstract void HandleOnAvailableRoomsEvent(OnAvailableRoomsEvent event);

	public abstract void HandleOnNextJobOpportunityEvent(OnNextJobOpportunityEvent event);

	public abstract void HandleOnNextExamEvent(OnNextExamEvent event);

}

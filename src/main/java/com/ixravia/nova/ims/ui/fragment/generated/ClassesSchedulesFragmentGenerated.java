/*
 * Binds the class schedule layout and lets a subclass ask for schedules from a given start date by
 * posting an action. Results arrive as OnClassesSchedulesEvent and are passed to an abstract
 * handler. Registration on the bus helper lasts from onResume until onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetClassesSchedulesAction;
import com.ixravia.nova.ims.business.event.OnClassesSchedulesEvent;

import java.util.Date;

public abstract class ClassesSchedulesFragmentGenerated extends FragmentBase {

	private static final String TAG = "ClassesSchedulesFragmentGenerated";

	protected ClassesSchedulesFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_classes_schedules;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Guarded so that a second onResume without an onPause in between does not register twice.
		if (!this.busHelper.isRegistered(this)) {
			this.busHelper.register(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Unregisters only when registered, so onPause does nothing here if registration never
		// happened.
		if (this.busHelper.isRegistered(this)) {
			this.busHelper.unregister(this);
		}
	}

	public void onEventMainThread(final OnClassesSchedulesEvent event) {
		HandleOnClassesSchedulesEvent(event);
	}

	/**
	 * The start date goes into the action unchecked, and the posted action is returned to the
	 * caller.
	 */
	protected GetClassesSchedulesAction sendGetClassesSchedulesAction(Date startDate) {
		GetClassesSchedulesAction action = new GetClassesSchedulesAction(startDate);
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnClassesSchedulesEvent(OnClassesSchedulesEvent event);

}

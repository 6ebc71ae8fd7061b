/*
 * Supports the grades screen, where a subclass can request grades and separately ask whether
 * tuition fees are valid. Each request is its own posted action, and each answer is its own event
 * type forwarded to a matching abstract handler. Nothing here ties the two requests together, so a
 * subclass that needs both must track them itself. Registration on the bus helper spans onResume
 * to onPause.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetGradesAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeeValidAction;
import com.ixravia.nova.ims.business.event.OnGradesEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeeValidEvent;

public abstract class GradesFragmentGenerated extends FragmentBase {

	private static final String TAG = "GradesFragmentGenerated";

	protected GradesFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_grades;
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

		// Skipped when not registered, so pausing a fragment that never registered does nothing
		// here.
		if (this.busHelper.isRegistered(this)) {
			this.busHelper.unregister(this);
		}
	}

	public void onEventMainThread(final OnGradesEvent event) {
		HandleOnGradesEvent(event);
	}

	/**
	 * The home screen class declares a handler for this same event type.
	 */
	public void onEventMainThread(final OnTuitionFeeValidEvent event) {
		HandleOnTuitionFeeValidEvent(event);
	}

	protected GetGradesAction sendGetGradesAction() {
		GetGradesAction action = new GetGradesAction();
		this.busHelper.post(action);

		return action;
	}

	/**
	 * Returns the posted action; the validity answer is not part of the return value.
	 */
	protected GetTuitionFeeValidAction sendGetTuitionFeeValidAction() {
		GetTuitionFeeValidAction action = new GetTuitionFeeValidAction();
		this.busHelper.post(action);

		return action;
	}

	public abstract void HandleOnGradesEvent(OnGradesEvent event);

	public abstract void HandleOnTuitionFeeValidEvent(OnTuitionFeeValidEvent event);

}

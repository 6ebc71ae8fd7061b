/*
 * Supplies the building map layout and a helper that posts a logout action on the bus helper. It
 * overrides neither onResume nor onPause and declares no event handlers, so it never registers
 * itself on the bus helper here.
 */
package com.ixravia.nova.ims.ui.fragment.generated;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.base.FragmentBase;
import com.ixravia.nova.ims.business.action.GetLogoutAction;

public abstract class BuildingMapFragmentGenerated extends FragmentBase {

	private static final String TAG = "BuildingMapFragmentGenerated";

	protected BuildingMapFragmentGenerated() {
		super();
	}

	@Override
	protected int getMainLayoutRes() {
		return R.layout.fragment_building_map;
	}

	protected GetLogoutAction sendGetLogoutAction() {
		GetLogoutAction action = new GetLogoutAction();
		this.busHelper.post(action);

		return action;
	}

}

/*
 * Hosts a building map screen: setup runs the base class setup first and then makes the toolbar's
 * navigation button trigger the activity's back handling.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.fragment.generated.BuildingMapFragmentGenerated;

public class BuildingMapFragment extends BuildingMapFragmentGenerated {

    //--
    // Constants.
    //--

    public static final String TAG = "BuildingMapFragment";

    //--
    // Views.
    //--

    private Toolbar toolbar;

    //--
    // Lifecycle.
    //--

    /**
     * @return new instance of this fragment
     */
    public static BuildingMapFragment newInstance() {
        return new BuildingMapFragment();
    }

    //--
    // Setup.
    //--
    @Override
    protected void setup(Bundle savedInstanceState) {
        super.setup(savedInstanceState);
        toolbar = getView().findViewById(R.id.toolbar);
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the map goes through the activity's normal back path, the same one the
                // device back button uses.
                getActivity().onBackPressed();
            }
        });
    }
}

/*
 * Abstract base that fills CommonSingleActivityBase's three hooks with no layout (0), no menu (0)
 * and an empty setup, for subclasses to override.
 */
package com.ixravia.nova.ims.ui.activity.generated;

import com.ixravia.appbase.base.CommonSingleActivityBase;

public abstract class MainActivityGenerated extends CommonSingleActivityBase {
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void setup() {

    }
}

/*
 * Abstract event that carries an AboutModel alongside the action that EventBase receives; only a
 * concrete subclass can be instantiated.
 */
package com.ixravia.nova.ims.business.event.generated;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.EventBase;
import com.ixravia.nova.ims.api.model.AboutModel;

public abstract class OnAboutEventGenerated extends EventBase {

  private AboutModel	about;

  public OnAboutEventGenerated(	ActionBase	actionIn,
                                AboutModel	aboutIn) {
    super(actionIn);
    // A null value is stored as given, since no check is made.
    this.setAbout(aboutIn);
  }

  public AboutModel getAbout() {
    return about;
  }

  public void setAbout(AboutModel about) {
    this.about = about;
  }
}

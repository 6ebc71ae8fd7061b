// Stand-in for the Crashlytics kit, which no registry here serves: the kit that Fabric.with
// starts; it reports nothing anywhere.
package com.crashlytics.android;

public class Crashlytics {
}

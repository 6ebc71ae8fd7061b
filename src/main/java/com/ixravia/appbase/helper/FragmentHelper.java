package com.ixravia.appbase.helper;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Contains helper methods for showing fragments in an activity's container. Fragments are
 * framework fragments, so the framework fragment manager is used.
 */
public class FragmentHelper {

    private static FragmentHelper instance;

    /**
     * Container of the last replace or add, where getActiveFragment looks
     */
    private Integer containerId;

    /**
     * Creates the shared instance on the first call; later calls return it.
     */
    public static FragmentHelper getInstance() {
        if (instance == null) {

            instance = new FragmentHelper();
        }

        return instance;
    }

    private FragmentHelper() {
    }

    /**
     * Replaces the fragment in the container. Null animations leave the default transition.
     */
    public void replaceFragment(AppCompatActivity activity, int containerId, Fragment fragment, String tag,
                                Integer enterAnimRes, Integer exitAnimRes) {
        FragmentTransaction transaction = beginTransaction(activity, containerId, tag, enterAnimRes, exitAnimRes);
        transaction.replace(containerId, fragment, tag);
        transaction.commit();
    }

    /**
     * Adds the fragment on top of the one in the container. Null animations leave the default
     * transition.
     */
    public void addFragment(AppCompatActivity activity, int containerId, Fragment fragment, String tag,
                            Integer enterAnimRes, Integer exitAnimRes) {
        FragmentTransaction transaction = beginTransaction(activity, containerId, tag, enterAnimRes, exitAnimRes);
        transaction.add(containerId, fragment, tag);
        transaction.commit();
    }

    /**
     * The fragment shown in the container of the last replace or add, or null when there is none.
     */
    public Fragment getActiveFragment(AppCompatActivity activity) {
        return containerId != null ? activity.getFragmentManager().findFragmentById(containerId) : null;
    }

    /**
     * The transaction goes on the back stack only when the container already shows a fragment, so
     * back returns to that fragment, while back on the first fragment leaves the activity instead
     * of showing an empty container.
     */
    private FragmentTransaction beginTransaction(AppCompatActivity activity, int containerId, String tag,
                                                 Integer enterAnimRes, Integer exitAnimRes) {
        this.containerId = containerId;

        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A single null animation becomes 0, which means none.
        if (enterAnimRes != null || exitAnimRes != null) {
            transaction.setCustomAnimations(enterAnimRes != null ? enterAnimRes : 0, exitAnimRes != null ? exitAnimRes : 0);
        }

        if (fragmentManager.findFragmentById(containerId) != null) {
            transaction.addToBackStack(tag);
        }

        return transaction;
    }
}

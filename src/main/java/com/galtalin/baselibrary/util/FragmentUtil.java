/*
 * Static helpers that build and commit FragmentTransaction objects to replace, add, remove, show
 * and hide fragments. Most helpers log and return when the FragmentManager is null;
 * findFragmentById and removeFragmentById do not check it. Most commits use
 * commitAllowingStateLoss, and several then call executePendingTransactions so the change is
 * applied before the method returns; addFragmentByTag and removeFragmentByTag use plain commit and
 * leave the change pending.
 */
package com.galtalin.baselibrary.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {

    private static final String TAG = FragmentUtil.class.getSimpleName();

    /**
     * Private constructor blocks instantiation; the class is used only through its static methods.
     */
    private FragmentUtil() {
    }


    public static void replaceFragmentById(FragmentManager fm,
                                           Fragment fragment, Bundle args, String name, int viewId) {
        if (fm == null) {
            Log.e(TAG, "replaceFragmentById(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // args is applied only when both fragment and args are non-null.
        if (fragment != null && args != null) {
            fragment.setArguments(args);
        }
        ft.replace(viewId, fragment, name);
        // commitAllowingStateLoss lets the commit proceed after the activity has saved its state,
        // at the cost that the change can be lost on restore; executePendingTransactions then
        // applies it before returning.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static Fragment findFragmentByTag(FragmentManager fm, String tag) {
        // A null or empty tag returns null without asking the manager.
        if (fm == null || TextUtils.isEmpty(tag)) {
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    public static Fragment findFragmentById(FragmentManager fm, int id) {
        return fm.findFragmentById(id);
    }


    public static void addFragmentByTag(FragmentManager fm, Fragment fragment, String name) {
        if (fm == null) {
            Log.e(TAG, "addFragmentByTag(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Added without a container view, so the fragment gets a tag but no place in the layout;
        // plain commit throws once state is saved and is applied later, not before return.
        ft.add(fragment, name);
        ft.commit();
    }


    public static void addFragmentById(FragmentManager fm, Fragment fragment, Bundle args, String name, int viewId) {
        // animId 0 means no custom animation is set.
        addFragmentByIdWithAnimation(fm, fragment, args, name, viewId, 0);
    }

    public static void addFragmentById(FragmentManager fm, Fragment fragment, Bundle args, int viewId) {
        // A null name makes the fragment go in without a tag.
        addFragmentById(fm, fragment, args, null, viewId);
    }

    public static void addFragmentById(FragmentManager fm, Fragment fragment, int viewId) {
        // Null args leave any arguments already on the fragment untouched.
        addFragmentById(fm, fragment, null, viewId);
    }

    public static void removeFragmentById(FragmentManager fm, int viewId) {
        // Removes whatever fragment currently sits in viewId and does nothing if the slot is
        // empty; fm must be non-null here.
        Fragment fragment = findFragmentById(fm, viewId);
        if (fragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public static void removeFragmentByTag(FragmentManager fm, String name) {
        Fragment fragment = findFragmentByTag(fm, name);
        if (fragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }


    public static void addFragmentByIdWithAnimation(FragmentManager fm,
                                                    Fragment fragment, Bundle args, String name, int viewId, int animId) {
        if (fm == null) {
            Log.e(TAG, "addFragmentById(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Only a positive animId sets an enter animation; the exit slot gets 0, which means none.
        if (animId > 0) {
            ft.setCustomAnimations(animId, 0);
        }
        if (args != null) {
            // fragment must be non-null whenever args is given.
            fragment.setArguments(args);
        }
        // Without a name the fragment is added untagged, so findFragmentByTag cannot find it
        // later.
        if (name == null) {
            ft.add(viewId, fragment);
        } else {
            ft.add(viewId, fragment, name);
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }


    public static void showFragmentWithAnimation(FragmentManager fm, Fragment fragment, int animId) {
        if (fm == null) {
            Log.e(TAG, "showFragmentWithAnimation(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (animId > 0) {
            ft.setCustomAnimations(animId, 0);
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void hideFragmentWithAnimation(FragmentManager fm, Fragment fragment, int animId) {
        if (fm == null) {
            Log.e(TAG, "hideFragmentWithAnimation(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (animId > 0) {
            // Hiding puts the animation in the exit slot, the reverse of showing.
            ft.setCustomAnimations(0, animId);
        }
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void addAndHideFragment(FragmentManager fm,
                                          Fragment fragment, Bundle args, String name, int viewId) {
        if (fm == null) {
            Log.e(TAG, "hideFragmentWithAnimation(), fm = null");
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (args != null) {
            fragment.setArguments(args);
        }
        if (name == null) {
            ft.add(viewId, fragment);
        } else {
            ft.add(viewId, fragment, name);
        }
        // Adding and hiding share one transaction, so the fragment joins the container already
        // hidden.
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}

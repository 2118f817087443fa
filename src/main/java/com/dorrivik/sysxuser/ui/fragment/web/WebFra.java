/*
 * Shows a web page inside the app's titled fragment frame, taking the address and title from its
 * arguments. onCreateView inflates the layout, binds myWebView with ButterKnife and starts
 * loading. onDestroyView undoes that binding, so the view field is only meant for use between
 * those two calls.
 */
package com.dorrivik.sysxuser.ui.fragment.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.ui.activity.NaviActivity;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.view.MyWebView;

/**
 * Shows the page at the "url" argument under the "title" argument; back goes back in the page's
 * history before it closes the screen.
 */
public class WebFra extends TitleFragment implements NaviActivity.OnBackPressedListener {

    @BindView(R.id.webView)
    MyWebView myWebView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, or without a "url" entry, url is null and nothing is loaded, so the
        // view stays blank.
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (!StringUtil.isEmpty(url)) {
            myWebView.loadUrl(url);
        }
        return rootView;
    }

    @Override
    public String getTitleName() {
        // Null when the fragment has no arguments or no "title" entry.
        return getArguments() != null ? getArguments().getString("title") : null;
    }

    @Override
    public boolean onBackPressed() {
        // The null check covers a back press with no bound view. Returning false leaves the press
        // unconsumed, so the screen can close.
        if (myWebView != null && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on onCreateView having run first.
        unbinder.unbind();
    }
}

/*
 * Inflates a WebView page and loads the HTML string from its arguments as UTF-8 text/html, once
 * per view creation.
 */
package com.evtenix.livecrickettv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtenix.livecrickettv.R;

/**
 * One stat page of MatchStatsFragment: shows the HTML passed in its "webViewData" argument.
 */
public class CommonFragmentViewPager extends BaseFragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.z1_fragment_common_view_pager, container, false);

        webView = mView.findViewById(R.id.webView);
        // Arguments must be set before the view is created; without them getArguments returns null
        // and this line throws.
        String html = getArguments().getString("webViewData");
        // A null base URL gives relative links and images in the HTML no base to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        return mView;
    }
}

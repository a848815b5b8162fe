package com.selretra.starteng.LauncherFragments.NavigationFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.R;

/**
 * A page of the main frame or of a menu that shows one web page inside the app. Links opened from
 * the page stay in the same WebView.
 */
public class NavFragmentWebView extends Fragment
{
    View view;
    WebView navWebView;
    String url;

    public NavFragmentWebView(String url)
    {
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.navfragment_webview, container, false);
        navWebView = view.findViewById(R.id.navWebView);
        navWebView.getSettings().setJavaScriptEnabled(true);
        navWebView.setWebViewClient(new WebViewClient());
        navWebView.loadUrl(url);
        return view;
    }
}

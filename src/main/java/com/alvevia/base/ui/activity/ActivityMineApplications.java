/*
 * Shows a remote page of other applications in a WebView under a back arrow, and hides the
 * progress indicator once the page finishes loading.
 */
package com.alvevia.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvevia.base.databinding.ActivityMineApplicationsBinding;

public class ActivityMineApplications extends ActivityBase<ActivityMineApplicationsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityMineApplications.class));
    }
    /**
     * Adapts onBackPressed to a click-listener signature so it can be passed as a method
     * reference.
     */
    public final void onBackClicked(View v) {
        onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the light-bar edge-to-edge style is applied after the
        // views are initialised; onDestroy reapplies it without light bars.
        enableEdgeToEdge(true,true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        enableEdgeToEdge(true,false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        binding.arrowBackButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initViews() {
        binding.arrowBackButton.setColorFilter(Color.BLACK);
        binding.titleText.setTextColor(Color.BLACK);
        binding.myApplicationsWeb.setBackgroundColor(Color.TRANSPARENT);
        binding.myApplicationsWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs for each finished page load, and the indicator is never shown again,
                // so it stays hidden after the first load.
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
        binding.myApplicationsWeb.loadUrl("https://more-apps.example/");
    }
}

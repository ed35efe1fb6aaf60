/*
 * Shows a vertical list of the apps in the AppListing catalog, leaving out the entry whose package
 * name equals this app's. start launches the screen with a follow-theme flag. onCreate reads that
 * flag, restyles the system bars when it is set, then inflates and binds the push layout. It fills
 * an AppDetailsAdapter with the filtered apps and routes the toolbar back icon to the normal back
 * action.
 */
package com.px.alive.app.push.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.px.alive.app.push.databinding.FragmentPushBinding;

import app.catalog.AppListing;
import catalog.ColorIds;
import catalog.LayoutIds;

import app.dialog.AppDetailsAdapter;

import util.DisplayUtils;

import java.util.ArrayList;

public class ActivityPush extends AppCompatActivity {

    /**
     * start writes the flag under this key and onCreate reads it back, so both must use the same
     * key.
     */
    public static String EXTRA_FOLLOW_THEME = "KEY_FOLLOW_THEME";

    public static void start(Context context, boolean followTheme){
        Intent intent = new Intent(context, ActivityPush.class);
        intent.putExtra(EXTRA_FOLLOW_THEME, followTheme);
        context.startActivity(intent);
    }

    /**
     * When lightBars is true, dark bar icons are requested only on API 26 and above; below that
     * this branch sets no visibility flags. Otherwise content is laid out behind the bars without
     * light icons. In every case the status bar becomes transparent and the navigation bar takes
     * the bg_content color.
     */
    public final void applySystemBarStyle(boolean lightBars) {
        var window = getWindow();
        if (lightBars) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        else{
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(ColorIds.bg_content));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so an Intent not built by start leaves the system bars as they are.
        boolean followsTheme = getIntent().getBooleanExtra(EXTRA_FOLLOW_THEME, false);
        if(followsTheme){
            // Light bars are chosen outside night mode: in day mode this passes true, in night
            // mode false.
            applySystemBarStyle(!DisplayUtils.isNightMode(this));
        }

        // Inflated with no parent and then bound; FragmentPushBinding.bind throws if any of the
        // three required views is missing.
        var inflatedView = LayoutInflater.from(this).inflate(LayoutIds.fragment_push, null, false);
        setContentView(inflatedView);

        var binding = FragmentPushBinding.bind(inflatedView);
        binding.pushList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        var adapter = new AppDetailsAdapter();
        binding.pushList.setAdapter(adapter);

        // List every app except this one
        var otherApps = new ArrayList<AppListing>();
        for(var app : AppListing.values()){
            if(!app.packageName.equals(getPackageName())){
                otherApps.add(app);
            }
        }

        // The filtered list is given to the adapter after it is attached to the RecyclerView.
        adapter.setItems(otherApps);
        binding.toolbarBackBtn.setOnClickListener(this::onBackClicked);
    }

    public final void onBackClicked(View v) {
        onBackPressed();
    }
}

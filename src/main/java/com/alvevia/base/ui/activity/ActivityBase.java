/*
 * Base activity that creates its view binding by reflection, installs it as content, tracks
 * whether instance state has been saved, and offers helpers for system bar appearance and
 * notification permission. onCreate runs onPreCreate, registers the activity with ActivityStack,
 * inflates the binding, optionally makes the bars transparent, then calls initViews, initData and
 * initListeners in that order; onDestroy removes the activity from the stack again. stateSaved is
 * true from onSaveInstanceState or onStop until the next onStart or onResume. The permission
 * launcher is registered at construction and shares the permissionRationale flag with
 * requestNotificationPermission.
 */
package com.alvevia.base.ui.activity;

import androidx.viewbinding.ViewBinding;

import compat.PermissionChecker;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.util.ActivityStack;
import app.util.AppConfig;
import app.util.NotificationPermissionHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import dialog.ActivityCleaner;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Locale;

public abstract class ActivityBase<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate from the subclass's type argument; null before that, and it stays null
     * if the reflective inflate fails.
     */
    public T binding;
    public boolean stateSaved;
    /**
     * Read in onCreate after onPreCreate: true adds the root over the existing content with
     * match-parent ConstraintLayout params, false replaces the content.
     */
    public boolean useAddContentView = false;
    public boolean transparentBarEnabled = true;
    /**
     * Used only as the navigation bar colour in initTransparentBar.
     */
    public int transparentColor = Color.parseColor("#01DDDDDD");
    public boolean isRtl;
    /**
     * When false, onCreate skips initViews, initData and initListeners, and the subclass must call
     * them itself.
     */
    public boolean initOnCreate = true;

    /**
     * Shared with permissionLauncher's callback: requestNotificationPermission sets it before
     * asking, and the callback reads it to decide whether a denial opens settings.
     */
    public boolean permissionRationale;
    public int permissionRequestCode;

    /**
     * Hook run before super.onCreate; this is where a subclass can change useAddContentView,
     * transparentBarEnabled or initOnCreate before onCreate reads them.
     */
    public void onPreCreate() {
    }

    @SuppressLint("InlinedApi")
    public void enableEdgeToEdge(boolean isFullScreen, boolean lightBars) {
        // lightBars adds the light status and navigation flags so bar icons draw dark; both
        // branches lay content out behind the bars.
        if (lightBars) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void exitFullScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears FLAG_FULLSCREEN with a bit mask and then FLAG_LAYOUT_NO_LIMITS, which reverses
        // setFullScreen.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public T getBinding() {
        return binding;
    }

    public void hideBottomNavigation() {
        View decorView = getWindow().getDecorView();
        // Resets all visibility flags, then applies immersive sticky mode: both bars hide, and a
        // swipe shows them only for a short time.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    public void hideStatusNavigationBar() {
        final WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initViews();

    public void initTransparentBar() {
        // The translucent flags are cleared first because a translucent bar ignores
        // setStatusBarColor and setNavigationBarColor.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Make status bar transparent, content can be drawn on it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().setNavigationBarColor(transparentColor);
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean isSystemInDarkTheme() {
        // isNightModeActive exists from API 30; older versions mask uiMode down to its night bits
        // and compare them with UI_MODE_NIGHT_YES.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getResources().getConfiguration().isNightModeActive();
        } else {
            return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate();

        super.onCreate(savedInstanceState);
        // Pushed here and removed in onDestroy, so ActivityStack holds each activity between those
        // two calls.
        ActivityStack.getInstance().push(this);
        // Read once from the default locale; a later locale change is not reflected until onCreate
        // runs again.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        stateSaved = false;
        try {
            // The concrete class's direct generic superclass must carry the binding type. For
            // example, ActivityPrivacy extends ActivityBase<ActivityPrivacyBinding>, so this finds
            // ActivityPrivacyBinding and calls its static inflate(LayoutInflater). A class that
            // extends such a subclass without type arguments has a plain superclass, so binding
            // stays null.
            if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
                Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                        .getActualTypeArguments()[0];

                Method inflate = bindingClass != null ? bindingClass.getDeclaredMethod("inflate", LayoutInflater.class) : null;
                if (inflate != null) {
                    binding = (T) inflate.invoke(null, getLayoutInflater());
                }

                // binding is null when inflate is missing or throws; those exceptions are
                // swallowed below, so no content view is set but the bar setup and init calls
                // still run.
                if (binding != null) {
                    if (useAddContentView) {
                        addContentView(binding.getRoot(), new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                    } else {
                        setContentView(binding.getRoot());
                    }
                }
            }
        } catch (NoSuchMethodException ignore) {
        } catch (IllegalAccessException ignore) {
        } catch (InvocationTargetException ignore) {
        }
        if (transparentBarEnabled) {
            initTransparentBar();
        }
		
		// The three calls run after the binding is attached, so each of them can use binding.
		if (initOnCreate) {
            initViews();
            initData();
            initListeners();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ActivityCleaner.dismissLoading is called before the activity leaves the stack.
        ActivityCleaner.dismissLoading();
        ActivityStack.getInstance().remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set here and in onStop, cleared in onCreate, onStart and onResume.
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stateSaved = true;
    }

    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // Above TIRAMISU, that is API 34 and later, context-registered receivers must declare
        // their export status; this override passes RECEIVER_EXPORTED for every receiver
        // registered through it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return super.registerReceiver(receiver, filter);
    }

    public void requestNotificationPermission(boolean permissionRationale, int requestCode) {
        this.permissionRationale = permissionRationale;
        // The rationale flag is stored even on pre-O devices, where the method returns without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        permissionRequestCode = requestCode;
        // When not granted, API 33 and later show the runtime POST_NOTIFICATIONS request, whose
        // answer arrives in permissionLauncher; API 26 to 32 have no runtime permission for this,
        // so NotificationPermissionHelper.openSettings is called instead.
        if (!NotificationPermissionHelper.isGranted(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            } else {
                NotificationPermissionHelper.openSettings(this);
            }
        } else if (NotificationPermissionHelper.isPermanentlyDenied(this, requestCode)) {
            if (permissionRationale) {
                NotificationPermissionHelper.openSettings(this, requestCode);
            }
        }
    }

    public void setFullScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public void showBottomNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public WindowInsetsControllerCompat showStatusNavigationBar() {
        final WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.show(WindowInsetsCompat.Type.systemBars());
        return controller;
    }

    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * activity reaches STARTED, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    // A grant turns the notification setting on in AppConfig; a denial opens
                    // settings only when rationale was requested and the permission is still
                    // missing.
                    if (granted) {
                        AppConfig.setSettingNotifySwitch(true);
                    } else {
                        if (permissionRationale) {
                            if (!PermissionChecker.hasPermission(ActivityBase.this,
                                    android.Manifest.permission.POST_NOTIFICATIONS)) {
                                NotificationPermissionHelper.openSettings(ActivityBase.this);
                            }
                        }
                    }
                }
            });
}

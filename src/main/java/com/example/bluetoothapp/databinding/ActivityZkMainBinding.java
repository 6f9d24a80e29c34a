/*
 * Holds typed references to the views of the activity_zk_main layout, whose top view is a
 * DrawerLayout, so callers need no per-view lookups. A caller gets an instance from either inflate
 * method, which both end in bind, or by passing an already inflated tree to bind directly. bind
 * finds each required child by ID in a fixed order and hands them all to the private constructor,
 * so every public field is set once and is non-null. If any ID is absent, no binding is made and a
 * NullPointerException names the first missing ID.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;

public final class ActivityZkMainBinding implements ViewBinding {
/**
 * Top view of the layout and the value getRoot returns; zkDrawerLayout refers to this same object.
 */
@NonNull
private final DrawerLayout rootView;

@NonNull
public final ImageView mic;

@NonNull
public final LinearLayout shareBtn;

@NonNull
public final Switch switchBluetoothStatus;

@NonNull
public final TextView tvBluetoothStatus;

@NonNull
public final TextView tvMobName;

@NonNull
public final ImageView zkBluetoothBtn;

/**
 * Not found by ID: bind assigns the root itself here, so it is the same DrawerLayout as rootView.
 */
@NonNull
public final DrawerLayout zkDrawerLayout;

@NonNull
public final LinearLayout zkExitBtn;

@NonNull
public final ImageView zkMenuIcon;

@NonNull
public final LinearLayout zkMoreBtn;

@NonNull
public final LinearLayout zkNavView;

@NonNull
public final LinearLayout zkPrivacyPolicyBtn;

@NonNull
public final LinearLayout zkRateTheApp;

@NonNull
public final ImageView zkWifiManager;

/**
 * Private, so instances come only from bind, after every view has been found.
 */
private ActivityZkMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView mic,
    @NonNull LinearLayout shareBtn, @NonNull Switch switchBluetoothStatus,
    @NonNull TextView tvBluetoothStatus, @NonNull TextView tvMobName,
    @NonNull ImageView zkBluetoothBtn, @NonNull DrawerLayout zkDrawerLayout,
    @NonNull LinearLayout zkExitBtn, @NonNull ImageView zkMenuIcon,
    @NonNull LinearLayout zkMoreBtn, @NonNull LinearLayout zkNavView,
    @NonNull LinearLayout zkPrivacyPolicyBtn, @NonNull LinearLayout zkRateTheApp,
    @NonNull ImageView zkWifiManager) {
  this.rootView = rootView;
  this.mic = mic;
  this.shareBtn = shareBtn;
  this.switchBluetoothStatus = switchBluetoothStatus;
  this.tvBluetoothStatus = tvBluetoothStatus;
  this.tvMobName = tvMobName;
  this.zkBluetoothBtn = zkBluetoothBtn;
  this.zkDrawerLayout = zkDrawerLayout;
  this.zkExitBtn = zkExitBtn;
  this.zkMenuIcon = zkMenuIcon;
  this.zkMoreBtn = zkMoreBtn;
  this.zkNavView = zkNavView;
  this.zkPrivacyPolicyBtn = zkPrivacyPolicyBtn;
  this.zkRateTheApp = zkRateTheApp;
  this.zkWifiManager = zkWifiManager;
}

@Override
@NonNull
public DrawerLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZkMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZkMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false even when attaching, so parent only supplies layout params and the call
  // returns the layout's own root rather than parent; the view is added by hand below, and bind
  // gets the right tree.
  View root = inflater.inflate(R.layout.activity_zk_main, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZkMainBinding bind(@NonNull View rootView) {
  // Set before each lookup, so after a break it still holds the ID that failed; e.g. if mic is
  // found but shareBtn is not, it holds R.id.shareBtn.
  int id;
  // A failed lookup breaks out of this block, skips the constructor, and falls through to the
  // error path; when several IDs are absent, this lookup order decides which one is reported.
  missingId: {
    id = R.id.mic;
    ImageView mic = ViewBindings.findChildViewById(rootView, id);
    if (mic == null) {
      break missingId;
    }

    id = R.id.shareBtn;
    LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
    if (shareBtn == null) {
      break missingId;
    }

    id = R.id.switch_bluetooth_status;
    Switch switchBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
    if (switchBluetoothStatus == null) {
      break missingId;
    }

    id = R.id.tv_bluetooth_status;
    TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvBluetoothStatus == null) {
      break missingId;
    }

    id = R.id.tv_mob_name;
    TextView tvMobName = ViewBindings.findChildViewById(rootView, id);
    if (tvMobName == null) {
      break missingId;
    }

    id = R.id.zkBluetoothBtn;
    ImageView zkBluetoothBtn = ViewBindings.findChildViewById(rootView, id);
    if (zkBluetoothBtn == null) {
      break missingId;
    }

    // The drawer is the root itself, so it needs no search and no null check.
    DrawerLayout zkDrawerLayout = (DrawerLayout) rootView;

    id = R.id.zk_exit_btn;
    LinearLayout zkExitBtn = ViewBindings.findChildViewById(rootView, id);
    if (zkExitBtn == null) {
      break missingId;
    }

    id = R.id.zk_menu_icon;
    ImageView zkMenuIcon = ViewBindings.findChildViewById(rootView, id);
    if (zkMenuIcon == null) {
      break missingId;
    }

    id = R.id.zk_more_btn;
    LinearLayout zkMoreBtn = ViewBindings.findChildViewById(rootView, id);
    if (zkMoreBtn == null) {
      break missingId;
    }

    id = R.id.zk_nav_view;
    LinearLayout zkNavView = ViewBindings.findChildViewById(rootView, id);
    if (zkNavView == null) {
      break missingId;
    }

    id = R.id.zk_privacy_policy_btn;
    LinearLayout zkPrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
    if (zkPrivacyPolicyBtn == null) {
      break missingId;
    }

    id = R.id.zk_rate_the_app;
    LinearLayout zkRateTheApp = ViewBindings.findChildViewById(rootView, id);
    if (zkRateTheApp == null) {
      break missingId;
    }

    id = R.id.zkWifiManager;
    ImageView zkWifiManager = ViewBindings.findChildViewById(rootView, id);
    if (zkWifiManager == null) {
      break missingId;
    }

    // Reached only when all thirteen lookups have succeeded.
    return new ActivityZkMainBinding((DrawerLayout) rootView, mic, shareBtn, switchBluetoothStatus,
        tvBluetoothStatus, tvMobName, zkBluetoothBtn, zkDrawerLayout, zkExitBtn, zkMenuIcon,
        zkMoreBtn, zkNavView, zkPrivacyPolicyBtn, zkRateTheApp, zkWifiManager);
  }
  // Turns the numeric ID into its resource name, so the message names the view instead of showing
  // a raw integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

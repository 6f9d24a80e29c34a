/*
 * Binds the zk_blueprint_scanned_devices layout, rooted in a RelativeLayout, to three typed view
 * fields. inflate creates the tree and passes it to bind. bind either returns a binding with all
 * fields non-null or throws a NullPointerException naming the first missing ID.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;

public final class ZkBlueprintScannedDevicesBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView zkDeviceInfo;

@NonNull
public final TextView zkDeviceName;

/**
 * A child LinearLayout found by ID, separate from the RelativeLayout rootView.
 */
@NonNull
public final LinearLayout zkRoot;

/**
 * Private, so instances come only from bind.
 */
private ZkBlueprintScannedDevicesBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView zkDeviceInfo, @NonNull TextView zkDeviceName, @NonNull LinearLayout zkRoot) {
  this.rootView = rootView;
  this.zkDeviceInfo = zkDeviceInfo;
  this.zkDeviceName = zkDeviceName;
  this.zkRoot = zkRoot;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ZkBlueprintScannedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ZkBlueprintScannedDevicesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so bind gets the layout's own root; attachToParent true needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.zk_blueprint_scanned_devices, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ZkBlueprintScannedDevicesBinding bind(@NonNull View rootView) {
  // Holds the ID being looked up, so after a break it names the view that was not found.
  int id;
  missingId: {
    id = R.id.zk_device_info;
    TextView zkDeviceInfo = ViewBindings.findChildViewById(rootView, id);
    if (zkDeviceInfo == null) {
      break missingId;
    }

    id = R.id.zk_device_name;
    TextView zkDeviceName = ViewBindings.findChildViewById(rootView, id);
    if (zkDeviceName == null) {
      break missingId;
    }

    id = R.id.zk_root;
    LinearLayout zkRoot = ViewBindings.findChildViewById(rootView, id);
    if (zkRoot == null) {
      break missingId;
    }

    // Reached only when all three lookups succeed; the cast needs rootView to be a RelativeLayout.
    return new ZkBlueprintScannedDevicesBinding((RelativeLayout) rootView, zkDeviceInfo,
        zkDeviceName, zkRoot);
  }
  // E.g. if zk_device_name is absent, the message carries that resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

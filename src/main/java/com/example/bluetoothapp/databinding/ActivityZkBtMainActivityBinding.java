/*
 * Binds the main Bluetooth menu layout. bind finds the three ImageView buttons for history, paired
 * devices and scan under a LinearLayout root and returns them as final fields, or throws an
 * exception naming the first missing ID.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;

public final class ActivityZkBtMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zkBtHistoryBtn;

  @NonNull
  public final ImageView zkPairedDevices;

  @NonNull
  public final ImageView zkScan;

  private ActivityZkBtMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zkBtHistoryBtn, @NonNull ImageView zkPairedDevices,
      @NonNull ImageView zkScan) {
    this.rootView = rootView;
    this.zkBtHistoryBtn = zkBtHistoryBtn;
    this.zkPairedDevices = zkPairedDevices;
    this.zkScan = zkScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZkBtMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZkBtMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zk_bt_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZkBtMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the view that was not
    // found. The three lookups stop at the first miss.
    missingId: {
      id = R.id.zk_bt_history_btn;
      ImageView zkBtHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (zkBtHistoryBtn == null) {
        break missingId;
      }

      id = R.id.zk_paired_devices;
      ImageView zkPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (zkPairedDevices == null) {
        break missingId;
      }

      id = R.id.zk_scan;
      ImageView zkScan = ViewBindings.findChildViewById(rootView, id);
      if (zkScan == null) {
        break missingId;
      }

      return new ActivityZkBtMainActivityBinding((LinearLayout) rootView, zkBtHistoryBtn,
          zkPairedDevices, zkScan);
    }
    // Reached only through a break; the message carries the resource name of that missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

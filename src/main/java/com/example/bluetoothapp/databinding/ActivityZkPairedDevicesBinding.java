/*
 * Binds the activity_zk_paired_devices layout, rooted in a LinearLayout, to six typed view fields.
 * The inflate methods build the tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, and no partial binding is ever returned.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluetoothapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityZkPairedDevicesBinding implements ViewBinding {
/**
 * Top view of the layout, returned by getRoot.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout zkAdViewContainer;

@NonNull
public final ImageView zkBack;

@NonNull
public final TextView zkDeviceNotFound;

@NonNull
public final RelativeLayout zkLyRootAd;

@NonNull
public final RecyclerView zkPairedRv;

@NonNull
public final ShimmerFrameLayout zkShimmerViewContainer;

/**
 * Private, so a binding exists only after bind has found all six views.
 */
private ActivityZkPairedDevicesBinding(@NonNull LinearLayout rootView,
    @NonNull FrameLayout zkAdViewContainer, @NonNull ImageView zkBack,
    @NonNull TextView zkDeviceNotFound, @NonNull RelativeLayout zkLyRootAd,
    @NonNull RecyclerView zkPairedRv, @NonNull ShimmerFrameLayout zkShimmerViewContainer) {
  this.rootView = rootView;
  this.zkAdViewContainer = zkAdViewContainer;
  this.zkBack = zkBack;
  this.zkDeviceNotFound = zkDeviceNotFound;
  this.zkLyRootAd = zkLyRootAd;
  this.zkPairedRv = zkPairedRv;
  this.zkShimmerViewContainer = zkShimmerViewContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZkPairedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZkPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the returned view is the layout's own root; when attachToParent is
  // true, parent must be non-null, since addView is then called on it.
  View root = inflater.inflate(R.layout.activity_zk_paired_devices, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZkPairedDevicesBinding bind(@NonNull View rootView) {
  int id;
  // A null lookup breaks out of this block with id still set to the ID that failed, skipping the
  // constructor and every later lookup.
  missingId: {
    id = R.id.zk_ad_view_container;
    FrameLayout zkAdViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (zkAdViewContainer == null) {
      break missingId;
    }

    id = R.id.zk_back;
    ImageView zkBack = ViewBindings.findChildViewById(rootView, id);
    if (zkBack == null) {
      break missingId;
    }

    id = R.id.zkDeviceNotFound;
    TextView zkDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
    if (zkDeviceNotFound == null) {
      break missingId;
    }

    id = R.id.zk_ly_root_ad;
    RelativeLayout zkLyRootAd = ViewBindings.findChildViewById(rootView, id);
    if (zkLyRootAd == null) {
      break missingId;
    }

    id = R.id.zkPairedRv;
    RecyclerView zkPairedRv = ViewBindings.findChildViewById(rootView, id);
    if (zkPairedRv == null) {
      break missingId;
    }

    id = R.id.zk_shimmer_view_container;
    ShimmerFrameLayout zkShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (zkShimmerViewContainer == null) {
      break missingId;
    }

    // Reached only when all six lookups have succeeded.
    return new ActivityZkPairedDevicesBinding((LinearLayout) rootView, zkAdViewContainer, zkBack,
        zkDeviceNotFound, zkLyRootAd, zkPairedRv, zkShimmerViewContainer);
  }
  // Converts the failed ID into its resource name; e.g. a missing zkPairedRv is reported by that
  // name, not by its integer value.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

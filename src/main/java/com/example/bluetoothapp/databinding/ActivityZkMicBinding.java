/*
 * Binds the activity_zk_mic layout, whose top view is a LinearLayout, to seven typed view fields.
 * inflate builds the tree and passes it to bind. bind looks up each child by ID in declaration
 * order and stops at the first one it cannot find. It then either builds the binding with every
 * field non-null or throws a NullPointerException naming that ID.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluetoothapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityZkMicBinding implements ViewBinding {
/**
 * The layout's top view, exposed only through getRoot.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView btnMic;

@NonNull
public final LottieAnimationView lottie;

@NonNull
public final TextView micStatus;

@NonNull
public final ImageView zkBack;

@NonNull
public final LinearLayout zkLyNativeAd;

@NonNull
public final RelativeLayout zkLyRootAd;

@NonNull
public final ShimmerFrameLayout zkShimmerView;

/**
 * Private, so instances come only from bind once all seven views are found.
 */
private ActivityZkMicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMic,
    @NonNull LottieAnimationView lottie, @NonNull TextView micStatus, @NonNull ImageView zkBack,
    @NonNull LinearLayout zkLyNativeAd, @NonNull RelativeLayout zkLyRootAd,
    @NonNull ShimmerFrameLayout zkShimmerView) {
  this.rootView = rootView;
  this.btnMic = btnMic;
  this.lottie = lottie;
  this.micStatus = micStatus;
  this.zkBack = zkBack;
  this.zkLyNativeAd = zkLyNativeAd;
  this.zkLyRootAd = zkLyRootAd;
  this.zkShimmerView = zkShimmerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZkMicBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZkMicBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the call returns the layout's own root; when attachToParent is true,
  // parent must be non-null because it is then used to add the view.
  View root = inflater.inflate(R.layout.activity_zk_mic, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZkMicBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out here with id set to the ID that failed; e.g. if lottie is
  // missing, id is R.id.lottie and the views after it are never searched.
  missingId: {
    id = R.id.btn_mic;
    ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
    if (btnMic == null) {
      break missingId;
    }

    id = R.id.lottie;
    LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
    if (lottie == null) {
      break missingId;
    }

    id = R.id.mic_status;
    TextView micStatus = ViewBindings.findChildViewById(rootView, id);
    if (micStatus == null) {
      break missingId;
    }

    id = R.id.zk_back;
    ImageView zkBack = ViewBindings.findChildViewById(rootView, id);
    if (zkBack == null) {
      break missingId;
    }

    id = R.id.zk_ly_native_ad;
    LinearLayout zkLyNativeAd = ViewBindings.findChildViewById(rootView, id);
    if (zkLyNativeAd == null) {
      break missingId;
    }

    id = R.id.zk_ly_root_ad;
    RelativeLayout zkLyRootAd = ViewBindings.findChildViewById(rootView, id);
    if (zkLyRootAd == null) {
      break missingId;
    }

    id = R.id.zk_shimmer_view;
    ShimmerFrameLayout zkShimmerView = ViewBindings.findChildViewById(rootView, id);
    if (zkShimmerView == null) {
      break missingId;
    }

    // Reached only when all seven lookups have returned non-null views.
    return new ActivityZkMicBinding((LinearLayout) rootView, btnMic, lottie, micStatus, zkBack,
        zkLyNativeAd, zkLyRootAd, zkShimmerView);
  }
  // Resolves the failed ID to its resource name, so the message is readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the activity_zk_splash layout, rooted in a RelativeLayout, to five typed view fields.
 * inflate creates the tree and hands it to bind. bind checks each ID in a fixed order and returns
 * a binding with every field non-null, or throws a NullPointerException naming the first ID that
 * is absent.
 */
package com.example.bluetoothapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluetoothapp.R;

public final class ActivityZkSplashBinding implements ViewBinding {
/**
 * Top view of the layout, returned by getRoot as a RelativeLayout.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView adTxt;

@NonNull
public final CardView btnGo;

@NonNull
public final Button btnUserConsent;

@NonNull
public final ProgressBar progress;

@NonNull
public final LottieAnimationView zkSplashLoadingLottie;

/**
 * Private, so instances come only from bind after all five views are found.
 */
private ActivityZkSplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTxt,
    @NonNull CardView btnGo, @NonNull Button btnUserConsent, @NonNull ProgressBar progress,
    @NonNull LottieAnimationView zkSplashLoadingLottie) {
  this.rootView = rootView;
  this.adTxt = adTxt;
  this.btnGo = btnGo;
  this.btnUserConsent = btnUserConsent;
  this.progress = progress;
  this.zkSplashLoadingLottie = zkSplashLoadingLottie;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZkSplashBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZkSplashBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so bind receives the layout's own root; attachToParent true requires a
  // non-null parent for addView.
  View root = inflater.inflate(R.layout.activity_zk_splash, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZkSplashBinding bind(@NonNull View rootView) {
  // Set before each lookup, so after a break it holds the failed ID; e.g. a missing btnUserConsent
  // leaves it at R.id.btnUserConsent.
  int id;
  missingId: {
    id = R.id.adTxt;
    TextView adTxt = ViewBindings.findChildViewById(rootView, id);
    if (adTxt == null) {
      break missingId;
    }

    id = R.id.btn_go;
    CardView btnGo = ViewBindings.findChildViewById(rootView, id);
    if (btnGo == null) {
      break missingId;
    }

    id = R.id.btnUserConsent;
    Button btnUserConsent = ViewBindings.findChildViewById(rootView, id);
    if (btnUserConsent == null) {
      break missingId;
    }

    id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      break missingId;
    }

    id = R.id.zk_splash_loading_lottie;
    LottieAnimationView zkSplashLoadingLottie = ViewBindings.findChildViewById(rootView, id);
    if (zkSplashLoadingLottie == null) {
      break missingId;
    }

    // Reached only when all five views were found; the cast requires rootView to be a
    // RelativeLayout.
    return new ActivityZkSplashBinding((RelativeLayout) rootView, adTxt, btnGo, btnUserConsent,
        progress, zkSplashLoadingLottie);
  }
  // Resolves the failed ID to its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

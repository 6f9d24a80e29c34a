/*
 * Binds the Bluetooth-devices layout to typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up seven required child views by resource ID and either wraps
 * them, with the root, in one immutable object or throws an exception naming the first ID it could
 * not find. Callers then reach the views through the public final fields and hand getRoot to the
 * host, for example as the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluetoothapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityZkBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zkBack;

  @NonNull
  public final TextView zkDeviceCountTv;

  @NonNull
  public final LinearLayout zkLyNativeAd;

  @NonNull
  public final RelativeLayout zkLyRootAd;

  @NonNull
  public final RecyclerView zkScannedRv;

  @NonNull
  public final ShimmerFrameLayout zkShimmerView;

  @NonNull
  public final LottieAnimationView zkSplashLoadingLottie;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field of a
   * built binding is set.
   */
  private ActivityZkBluetoothDevicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView zkBack,
      @NonNull TextView zkDeviceCountTv, @NonNull LinearLayout zkLyNativeAd,
      @NonNull RelativeLayout zkLyRootAd, @NonNull RecyclerView zkScannedRv,
      @NonNull ShimmerFrameLayout zkShimmerView, @NonNull LottieAnimationView zkSplashLoadingLottie) {
    this.rootView = rootView;
    this.zkBack = zkBack;
    this.zkDeviceCountTv = zkDeviceCountTv;
    this.zkLyNativeAd = zkLyNativeAd;
    this.zkLyRootAd = zkLyRootAd;
    this.zkScannedRv = zkScannedRv;
    this.zkShimmerView = zkShimmerView;
    this.zkSplashLoadingLottie = zkSplashLoadingLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZkBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the view is created without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZkBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets the inflater use parent to
    // build layout parameters, while attachToParent decides whether the view is attached. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_zk_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZkBluetoothDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the ID of the missing view. Lookups run in field order and
    // stop at the first miss, so later views are not checked.
    missingId: {
      id = R.id.zk_back;
      ImageView zkBack = ViewBindings.findChildViewById(rootView, id);
      if (zkBack == null) {
        break missingId;
      }

      id = R.id.zk_device_count_tv;
      TextView zkDeviceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (zkDeviceCountTv == null) {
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

      id = R.id.zk_scanned_rv;
      RecyclerView zkScannedRv = ViewBindings.findChildViewById(rootView, id);
      if (zkScannedRv == null) {
        break missingId;
      }

      id = R.id.zk_shimmer_view;
      ShimmerFrameLayout zkShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (zkShimmerView == null) {
        break missingId;
      }

      id = R.id.zk_splash_loading_lottie;
      LottieAnimationView zkSplashLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (zkSplashLoadingLottie == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; it is not one of the
      // looked-up children.
      return new ActivityZkBluetoothDevicesBinding((LinearLayout) rootView, zkBack,
          zkDeviceCountTv, zkLyNativeAd, zkLyRootAd, zkScannedRv, zkShimmerView,
          zkSplashLoadingLottie);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message, such as
    // package:id/zk_back when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history screen layout, which holds an ad container, a back button, a not-found
 * message, the history list and a shimmer placeholder. inflate creates the tree from
 * activity_zk_history, and bind resolves six required children by ID into final fields. The first
 * absent child stops binding with a NullPointerException that names it. The root is returned
 * separately through getRoot.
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

public final class ActivityZkHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout zkAdViewContainer;

  @NonNull
  public final ImageView zkBack;

  @NonNull
  public final TextView zkDeviceNotFound;

  @NonNull
  public final RecyclerView zkHistoryRv;

  @NonNull
  public final RelativeLayout zkLyRootAd;

  @NonNull
  public final ShimmerFrameLayout zkShimmerViewContainer;

  /**
   * Called only from bind with non-null views, so no field of a built binding is ever null.
   */
  private ActivityZkHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout zkAdViewContainer, @NonNull ImageView zkBack,
      @NonNull TextView zkDeviceNotFound, @NonNull RecyclerView zkHistoryRv,
      @NonNull RelativeLayout zkLyRootAd, @NonNull ShimmerFrameLayout zkShimmerViewContainer) {
    this.rootView = rootView;
    this.zkAdViewContainer = zkAdViewContainer;
    this.zkBack = zkBack;
    this.zkDeviceNotFound = zkDeviceNotFound;
    this.zkHistoryRv = zkHistoryRv;
    this.zkLyRootAd = zkLyRootAd;
    this.zkShimmerViewContainer = zkShimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below rather than to the inflater; attachToParent set to
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_zk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZkHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, starting with the ad container. id holds the current target,
    // so a break leaves the missing view's ID for the error below. Two of these IDs are camel-case
    // resource names while the rest use underscores; the fields are named the same way either way.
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

      id = R.id.zkHistoryRv;
      RecyclerView zkHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (zkHistoryRv == null) {
        break missingId;
      }

      id = R.id.zk_ly_root_ad;
      RelativeLayout zkLyRootAd = ViewBindings.findChildViewById(rootView, id);
      if (zkLyRootAd == null) {
        break missingId;
      }

      id = R.id.zk_shimmer_view_container;
      ShimmerFrameLayout zkShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (zkShimmerViewContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; getRoot later returns this same
      // instance.
      return new ActivityZkHistoryBinding((LinearLayout) rootView, zkAdViewContainer, zkBack,
          zkDeviceNotFound, zkHistoryRv, zkLyRootAd, zkShimmerViewContainer);
    }
    // Converts the saved numeric ID to its resource name for the exception message, such as
    // package:id/zkHistoryRv if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

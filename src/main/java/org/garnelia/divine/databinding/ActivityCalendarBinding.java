/*
 * Exposes a PDFView from the barteksc PDF viewer library and a ProgressBar from
 * R.layout.activity_calendar as typed final fields over a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind, which looks up both views by id and returns a binding only
 * if both are found. Otherwise it throws NullPointerException naming the first one missing.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import org.garnelia.divine.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView calendarPdfView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView calendarPdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.calendarPdfView = calendarPdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // The PDF view is checked first, so with both views missing the message names calendarPdfView.
    missingId: {
      missingId = "calendarPdfView";
      PDFView calendarPdfView = rootView.findViewById(R.id.calendarPdfView);
      if (calendarPdfView == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; other root types fail with
      // ClassCastException.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, calendarPdfView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

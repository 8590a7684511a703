/*
 * Exposes the views of R.layout.activity_divine_book, a RelativeLayout root holding a nested
 * RelativeLayout, a PDFView from the barteksc PDF viewer library and a ProgressBar, as typed final
 * fields. inflate builds the tree and passes its root to bind, which looks up the three children
 * by id. It returns a binding when all are found and otherwise throws NullPointerException naming
 * the first one missing.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import org.garnelia.divine.R;

public final class ActivityDivineBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pdfRV;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar1;

  private ActivityDivineBookBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pdfRV,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.pdfRV = pdfRV;
    this.pdfView = pdfView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivineBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivineBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so that bind receives the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_divine_book, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivineBookBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // Lookups run in the order pdfRV, pdfView, progressBar1, and the first null one is reported;
    // with pdfView and progressBar1 both missing the message names pdfView.
    missingId: {
      missingId = "pdfRV";
      RelativeLayout pdfRV = rootView.findViewById(R.id.pdfRV);
      if (pdfRV == null) {
        break missingId;
      }

      missingId = "pdfView";
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityDivineBookBinding((RelativeLayout) rootView, pdfRV, pdfView, progressBar1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

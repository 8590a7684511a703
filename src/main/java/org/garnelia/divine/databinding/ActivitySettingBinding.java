/*
 * Binds the activity_setting layout, whose root is a LinearLayout. The root holds a timer icon,
 * two nested LinearLayout rows, a SwitchCompat and five text views for reminder headings, labels
 * and descriptions. inflate creates the tree and delegates to bind, which resolves the nine views
 * in declaration order before calling the private constructor. A caller keeps the returned object
 * and reaches each view through its public final field, or the whole tree through getRoot.
 */
package org.garnelia.divine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import org.garnelia.divine.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimer;

  /**
   * This row has the same type as the root but is a separate view found by id. It is distinct from
   * getRoot() unless the root itself carries the llReminder id.
   */
  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llSetTime;

  /**
   * This is typed as androidx SwitchCompat, not the platform android.widget.Switch, so code that
   * expects the platform class will not accept this field.
   */
  @NonNull
  public final SwitchCompat timerSwitch;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvReminderHeader;

  @NonNull
  public final TextView tvReminderLabel;

  @NonNull
  public final TextView tvReminderTimeDesc;

  @NonNull
  public final TextView tvReminderTimeLabel;

  /**
   * Five of the parameters are TextViews, and they must follow the lookup order in bind. A swap
   * would compile but attach the wrong text view to a field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimer,
      @NonNull LinearLayout llReminder, @NonNull LinearLayout llSetTime,
      @NonNull SwitchCompat timerSwitch, @NonNull TextView tvReminderDesc,
      @NonNull TextView tvReminderHeader, @NonNull TextView tvReminderLabel,
      @NonNull TextView tvReminderTimeDesc, @NonNull TextView tvReminderTimeLabel) {
    this.rootView = rootView;
    this.ivTimer = ivTimer;
    this.llReminder = llReminder;
    this.llSetTime = llSetTime;
    this.timerSwitch = timerSwitch;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderHeader = tvReminderHeader;
    this.tvReminderLabel = tvReminderLabel;
    this.tvReminderTimeDesc = tvReminderTimeDesc;
    this.tvReminderTimeLabel = tvReminderTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below so that bind gets the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // If iv_timer is present but llReminder is absent, the break leaves missingId as "llReminder"
    // and the throw reports it. No lookup after that point runs.
    missingId: {
      missingId = "ivTimer";
      ImageView ivTimer = rootView.findViewById(R.id.iv_timer);
      if (ivTimer == null) {
        break missingId;
      }

      missingId = "llReminder";
      LinearLayout llReminder = rootView.findViewById(R.id.llReminder);
      if (llReminder == null) {
        break missingId;
      }

      missingId = "llSetTime";
      LinearLayout llSetTime = rootView.findViewById(R.id.ll_set_time);
      if (llSetTime == null) {
        break missingId;
      }

      missingId = "timerSwitch";
      // Resource ids in this layout mix camel case, such as timerSwitch and llReminder, with
      // underscores, such as ll_set_time. When searching R.id, use the id written in each lookup,
      // not the field name.
      SwitchCompat timerSwitch = rootView.findViewById(R.id.timerSwitch);
      if (timerSwitch == null) {
        break missingId;
      }

      missingId = "tvReminderDesc";
      TextView tvReminderDesc = rootView.findViewById(R.id.tv_reminder_desc);
      if (tvReminderDesc == null) {
        break missingId;
      }

      missingId = "tvReminderHeader";
      TextView tvReminderHeader = rootView.findViewById(R.id.tv_reminder_header);
      if (tvReminderHeader == null) {
        break missingId;
      }

      missingId = "tvReminderLabel";
      TextView tvReminderLabel = rootView.findViewById(R.id.tv_reminder_label);
      if (tvReminderLabel == null) {
        break missingId;
      }

      missingId = "tvReminderTimeDesc";
      TextView tvReminderTimeDesc = rootView.findViewById(R.id.tv_reminder_time_desc);
      if (tvReminderTimeDesc == null) {
        break missingId;
      }

      missingId = "tvReminderTimeLabel";
      TextView tvReminderTimeLabel = rootView.findViewById(R.id.tv_reminder_time_label);
      if (tvReminderTimeLabel == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException after all nine
      // lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, ivTimer, llReminder, llSetTime,
          timerSwitch, tvReminderDesc, tvReminderHeader, tvReminderLabel, tvReminderTimeDesc,
          tvReminderTimeLabel);
    }
    // The error is a NullPointerException whose message ends in the field name, not the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

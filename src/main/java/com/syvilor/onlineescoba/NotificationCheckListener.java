package com.syvilor.onlineescoba;

import android.widget.CompoundButton;

/**
 * Writes each change of the notification checkbox straight to the "notificacion" preference.
 */
final class NotificationCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfigActivity activity;

  NotificationCheckListener(ConfigActivity paramConfigActivity)
  {
    activity = paramConfigActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    PrefsStore.setNotificacion(activity, paramBoolean);
  }
}

/*
 * Checked-change listener that saves the button's new checked state as the notificacion flag
 * through PrefsStore for the given ConfigActivity.
 */
package com.syvilor.onlineescoba;

import android.widget.CompoundButton;

final class NotificationCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfigActivity activity;

  NotificationCheckListener(ConfigActivity configActivity)
  {
    activity = configActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean notificacion)
  {
    PrefsStore.setNotificacion(activity, notificacion);
  }
}

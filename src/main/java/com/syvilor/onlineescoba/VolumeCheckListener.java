/*
 * Checked-change listener that writes its button's new checked state to the volumen flag through
 * PrefsStore.setVolume, using the given ConfigActivity.
 */
package com.syvilor.onlineescoba;

import android.widget.CompoundButton;

final class VolumeCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfigActivity activity;

  VolumeCheckListener(ConfigActivity configActivity)
  {
    activity = configActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean volume)
  {
    PrefsStore.setVolume(activity, volume);
  }
}

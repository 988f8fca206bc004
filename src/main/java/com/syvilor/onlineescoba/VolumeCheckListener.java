package com.syvilor.onlineescoba;

import android.widget.CompoundButton;

/**
 * Writes each change of the volume checkbox straight to the "volumen" preference.
 */
final class VolumeCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfigActivity activity;

  VolumeCheckListener(ConfigActivity paramConfigActivity)
  {
    activity = paramConfigActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    PrefsStore.setVolume(activity, paramBoolean);
  }
}

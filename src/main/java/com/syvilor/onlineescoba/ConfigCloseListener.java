/*
 * Click listener that finishes the ConfigActivity it was given whenever its view is clicked.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class ConfigCloseListener
  implements View.OnClickListener
{
  final ConfigActivity activity;

  ConfigCloseListener(ConfigActivity configActivity)
  {
    activity = configActivity;
  }

  @Override
  public final void onClick(View view)
  {
    activity.finish();
  }
}

package com.syvilor.onlineescoba;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Static accessors over a single preferences file, "onlineescoba", opened in private mode. A
 * missing string reads as "" and a missing flag reads as true.
 */
public abstract class PrefsStore
{
  /**
   * Reassigned on every call, so no method depends on an earlier call having set it.
   */
  private static SharedPreferences prefs;

  public static String getEmail(Activity paramActivity)
  {
    // Activity overloads go through the application context, and Context overloads use the given
    // context directly; both open the same named file.
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("email", "");
  }

  public static String getPass(Context paramContext)
  {
    prefs = paramContext.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("pass", "");
  }

  public static void setEmail(Activity paramActivity, String paramString)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putString("email", paramString);
    // commit writes synchronously and blocks until the file is saved.
    localEditor.commit();
  }

  public static void setVolume(Activity paramActivity, boolean paramBoolean)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putBoolean("volumen", paramBoolean);
    localEditor.commit();
  }

  public static void setUserNf(Context paramContext, String paramString)
  {
    prefs = paramContext.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putString("usernf", paramString);
    localEditor.commit();
  }

  public static String getPass(Activity paramActivity)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("pass", "");
  }

  public static void setPass(Activity paramActivity, String paramString)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putString("pass", paramString);
    localEditor.commit();
  }

  public static void setNotificacion(Activity paramActivity, boolean paramBoolean)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putBoolean("notificacion", paramBoolean);
    localEditor.commit();
  }

  public static String getUsername(Context paramContext)
  {
    prefs = paramContext.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("username", "");
  }

  public static String getUsername(Activity paramActivity)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("username", "");
  }

  public static void setUsername(Activity paramActivity, String paramString)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    localEditor.putString("username", paramString);
    localEditor.commit();
  }

  public static String getUserNf(Context paramContext)
  {
    prefs = paramContext.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("usernf", "");
  }

  /**
   * Moves paramString to the front of the recent-users list, which is kept in slots user1 to
   * user10. An older copy of the same name is dropped, as is anything past ten entries. Example:
   * stored [a, b, c] plus b gives [b, a, c]. With ten names already stored, a new eleventh name
   * pushes the tenth one out.
   */
  public static void addRecentUser(Activity paramActivity, String paramString)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = prefs.edit();
    ArrayList localArrayList = new ArrayList();
    // Empty slots are skipped, so the rewritten list is packed from user1 upward.
    String str = prefs.getString("user1", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user2", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user3", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user4", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user5", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user6", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user7", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user8", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user9", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user10", "");
    if (str.length() > 0)
      localArrayList.add(str);
    if (localArrayList.contains(paramString))
      localArrayList.remove(paramString);
    // An empty paramString is written to user1 but skipped on every later read.
    localArrayList.add(0, paramString);
    // Only slots 1 through the list size are rewritten, and i <= 9 caps the write at user10.
    for (int i = 0; (i < localArrayList.size()) && (i <= 9); i++)
      localEditor.putString("user" + (i + 1), (String)localArrayList.get(i));
    localEditor.commit();
  }

  public static boolean isVolume(Activity paramActivity)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getBoolean("volumen", true);
  }

  public static boolean isNotificacion(Context paramContext)
  {
    prefs = paramContext.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getBoolean("notificacion", true);
  }

  /**
   * Returns the most recent name first, with at most ten entries and empty slots left out. The
   * list is never null.
   */
  public static ArrayList getRecentUsers(Activity paramActivity)
  {
    prefs = paramActivity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    ArrayList localArrayList = new ArrayList();
    String str = prefs.getString("user1", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user2", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user3", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user4", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user5", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user6", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user7", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user8", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user9", "");
    if (str.length() > 0)
      localArrayList.add(str);
    str = prefs.getString("user10", "");
    if (str.length() > 0)
      localArrayList.add(str);
    return localArrayList;
  }
}

/*
 * Stores the player's email, pass, username and usernf strings, the volumen and notificacion flags
 * and up to ten recent user names in one preferences file. Each method first looks the file up
 * again, either through the given Activity's application context or through the given Context
 * directly. It keeps that handle in the static prefs, then reads one key or edits and commits.
 * Setters use commit, which writes synchronously before the setter returns. addRecentUser and
 * getRecentUsers share the user1 to user10 slots.
 */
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
   * Last handle opened. Every method overwrites it before using it, so no method depends on an
   * earlier call.
   */
  private static SharedPreferences prefs;

  public static String getEmail(Activity activity)
  {
    // Going through the application context lets any Activity reach the same file.
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("email", "");
  }

  /**
   * Context overload: it uses the given context as is rather than its application context. Both
   * overloads name the same file, so they read the same pass.
   */
  public static String getPass(Context context)
  {
    prefs = context.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("pass", "");
  }

  public static void setEmail(Activity activity, String email)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("email", email);
    // commit blocks until the write is done, so a getEmail right after sees the new value.
    editor.commit();
  }

  public static void setVolume(Activity activity, boolean volume)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("volumen", volume);
    editor.commit();
  }

  /**
   * Takes a plain Context; getUserNf reads the same usernf key.
   */
  public static void setUserNf(Context context, String userNf)
  {
    prefs = context.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("usernf", userNf);
    editor.commit();
  }

  /**
   * Java picks this overload over the Context one when the argument's static type is Activity,
   * because it is the more specific match.
   */
  public static String getPass(Activity activity)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("pass", "");
  }

  public static void setPass(Activity activity, String pass)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("pass", pass);
    editor.commit();
  }

  /**
   * Called by NotificationCheckListener; isNotificacion reads this key.
   */
  public static void setNotificacion(Activity activity, boolean notificacion)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("notificacion", notificacion);
    editor.commit();
  }

  /**
   * Returns "" until setUsername has stored a name; the Activity overload below reads the same
   * key.
   */
  public static String getUsername(Context context)
  {
    prefs = context.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("username", "");
  }

  public static String getUsername(Activity activity)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("username", "");
  }

  public static void setUsername(Activity activity, String username)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("username", username);
    editor.commit();
  }

  public static String getUserNf(Context context)
  {
    prefs = context.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getString("usernf", "");
  }

  /**
   * Moves user to the front of the recent-users list, which is kept in slots user1 to
   * user10. An older copy of the same name is dropped, as is anything past ten entries. Example:
   * stored [a, b, c] plus b gives [b, a, c]. With ten names already stored, a new eleventh name
   * pushes the tenth one out.
   */
  public static void addRecentUser(Activity activity, String user)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // Raw list of Strings, filled in slot order from user1 to user10.
    ArrayList users = new ArrayList();
    // Empty slots are skipped, so gaps close up: user1 = a, user2 empty, user3 = c reads as [a,
    // c].
    String str = prefs.getString("user1", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user2", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user3", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user4", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user5", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user6", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user7", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user8", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user9", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user10", "");
    if (str.length() > 0)
      users.add(str);
    // contains and remove compare with String.equals, so only an exact, case-sensitive match is
    // moved; remove(Object) drops the first such copy.
    if (users.contains(user))
      users.remove(user);
    // An empty user is written to user1 but skipped on every later read.
    users.add(0, user);
    // Index i is written to key user(i + 1), and i <= 9 stops at user10. Slots beyond the number
    // of names written keep whatever they held before.
    for (int i = 0; (i < users.size()) && (i <= 9); i++)
      editor.putString("user" + (i + 1), (String)users.get(i));
    editor.commit();
  }

  /**
   * Reads volumen, which is true until setVolume stores false.
   */
  public static boolean isVolume(Activity activity)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getBoolean("volumen", true);
  }

  /**
   * Only a Context overload exists, and it uses the given context directly rather than its
   * application context.
   */
  public static boolean isNotificacion(Context context)
  {
    prefs = context.getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    return prefs.getBoolean("notificacion", true);
  }

  /**
   * Returns a new list of the non-empty slots, in order from user1 to user10, so its first element
   * is the most recent non-empty name added. With nothing stored, the list is empty, never null.
   */
  public static ArrayList getRecentUsers(Activity activity)
  {
    prefs = activity.getApplicationContext().getSharedPreferences("onlineescoba", Context.MODE_PRIVATE);
    ArrayList users = new ArrayList();
    String str = prefs.getString("user1", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user2", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user3", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user4", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user5", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user6", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user7", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user8", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user9", "");
    if (str.length() > 0)
      users.add(str);
    str = prefs.getString("user10", "");
    if (str.length() > 0)
      users.add(str);
    return users;
  }
}

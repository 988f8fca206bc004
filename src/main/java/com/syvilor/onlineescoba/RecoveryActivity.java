/*
 * Screen for password recovery and for logging in with a new password. onCreate hands the activity
 * to two button listeners. The static helpers read the stored e-mail from PrefsStore, call
 * ServerApi, and report outcomes by posting runnables through runOnUiThread. A successful login
 * with result 3 moves on to another screen and finishes this one.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class RecoveryActivity extends Activity{
	
	/**
	 * Results 0 and -1 post the success runnable; any other result posts nothing.
	 */
	static void recoverPassword(RecoveryActivity activity)
	{
		String account = PrefsStore.getEmail(activity);
		// With no stored e-mail the server is never called.
		if(account.equals(""))
		{
			activity.runOnUiThread(new EmptyUserRunnable(activity));
		}
		else
		{
			int result = ServerApi.requestPasswordRecovery(account);
			if(result == 0 || result == -1)
			{
				activity.runOnUiThread(new RecoverySuccessRunnable(activity));
			}
		}
	}

	static void loginWithNewPassword(RecoveryActivity activity)
	{
		String password = ((EditText) activity.findViewById(R.id.editText1)).getText().toString();
		// The new password is stored before the login attempt, so it stays saved even if login
		// fails.
		PrefsStore.setPass(activity, password);
		String account = PrefsStore.getEmail(activity);
		if(account.equals(""))
		{
			activity.runOnUiThread(new EmptyPasswordRunnable(activity));
		}
		else
		{
			int result = ServerApi.login(activity, account, password);
			// Results 0 or -1 post InvalidUserRunnable, 2 posts RecoveryFailedRunnable, 3
			// navigates below; any other result gives no feedback.
			if(result != 0 && result != -1)
			{
				if(result == 2)
				{
					activity.runOnUiThread(new RecoveryFailedRunnable(activity));
				}
			}
			else
			{
				activity.runOnUiThread(new InvalidUserRunnable(activity));
			}
			if(result == 3)
			{
				// Without a user name the player has to choose one first
				if(PrefsStore.getUsername(activity).equals(""))
				{
					activity.startActivity(new Intent(activity, UserNameActivity.class));
					activity.finish();
				}
				else
				{
					activity.startActivity(new Intent(activity, PartidasActivity.class));
					activity.finish();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.recoverypass);
	    
	    
	    Button recoverPassword = (Button) findViewById(R.id.button1);
	    
	    recoverPassword.setOnClickListener(new RecoverButtonListener(this));
	    
	    Button loginButton = (Button) findViewById(R.id.Button01);
		
	    loginButton.setOnClickListener(new SendButtonListener(this));
		
	    
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind drawables
		try
		{
			
			// Any exception during cleanup is ignored, so teardown always completes.
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
			System.gc();
		}
    	catch (Exception e) {
		}
    }
	
}

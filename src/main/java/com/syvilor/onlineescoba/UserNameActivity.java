/*
 * Asks for a user name and registers it with the server together with the stored email and
 * password. checkUserName reads editText1, rejects an empty name or one over 15 characters, and
 * otherwise acts on the server's result code. Its feedback is posted with runOnUiThread, so it
 * also works when called from a worker thread.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

//Activity que pide el nombre del usuario
public class UserNameActivity extends Activity {

    //Valida el nombre introducido y lo registra en el servidor
    static void checkUserName(UserNameActivity activity) {
        String userName = ((EditText) activity.findViewById(R.id.editText1)).getText().toString();
        String email = PrefsStore.getEmail(activity);
        String password = PrefsStore.getPass(activity);
        // Length limit example: a 15-character name passes, while a 16-character one shows the
        // user error without contacting the server.
        if (!userName.equals("") && userName.length() <= 15) {
            int result = ServerApi.registerUserName(activity, email, password, userName);
            // Result codes: 0 and -1 show the general error, 2 means the name is taken, and 3
            // syncs the user and opens PartidasActivity. Any other code does nothing.
            if (result != 0 && result != -1) {
                if (result == 2) {
                    activity.runOnUiThread(new ShowUserExistsRunnable(activity));
                } else if (result == 3) {
                    ServerApi.syncUser(activity);
                    activity.startActivity(new Intent(activity, PartidasActivity.class));
                    activity.finish();
                }
            } else {
                activity.runOnUiThread(new ShowGeneralErrorRunnable(activity));
            }
        } else {
            activity.runOnUiThread(new ShowUserErrorRunnable(activity));
        }
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.username);
        
        ((Button)findViewById(R.id.button1)).setOnClickListener(new CheckUserNameListener(this));
    }
	
	@Override
    protected void onDestroy() 
    {   super.onDestroy();
    	try{
    	// Drawables are unbound from the root layout on teardown. Exceptions are swallowed, so a
    	// missing view does not stop onDestroy.
    	ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
    	System.gc();
    	
    	}catch(Exception ex){}
    }
	
	@Override
	protected void onResume(){
        super.onResume();
	}

}

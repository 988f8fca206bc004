/*
 * Uses Commons Validator to check that the text in editText1 is a well-formed email address before
 * login. Valid input starts LoginTask; invalid input only shows a toast.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.apache.commons.validator.routines.EmailValidator;

final class LoginClickListener implements android.view.View.OnClickListener {

	LoginClickListener(final LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void onClick(View view) {
		EditText edittext = (EditText) activity.findViewById(R.id.editText1);
		String s = edittext.getText().toString();
		// getInstance returns the validator's shared default instance, so no new validator is
		// built on each click.
		if(EmailValidator.getInstance().isValid(s)) {
			(new LoginTask(activity)).execute(new Void[0]);
		} else
		{
			Toast.makeText(activity.getApplicationContext(), R.string.emailIncorrecto, Toast.LENGTH_LONG).show();
		}
	}

	final LoginActivity activity;
}

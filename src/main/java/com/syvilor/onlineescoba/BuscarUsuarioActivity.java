package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Searches users by name and starts a game with the one the player taps.
 */
public class BuscarUsuarioActivity extends Activity {
	/** The search reply: a status ("-1", "0" or "1") followed by the names found. */
	ArrayList userList = new ArrayList();
	ArrayAdapter userAdapter;
	String searchName;
	String username;
	String partidaId;
	String selectedName;

	/**
	 * Runs on BuscarUsuarioTask's worker thread.
	 */
	static void buscarUsuarios(BuscarUsuarioActivity activity) {
		activity.userList = ServerApi.searchUsers(activity.searchName);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buscarusuario);
		userAdapter = new ArrayAdapter(this, R.layout.listviewitembasic, R.id.listitemtext, new ArrayList());
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(userAdapter);
		list.setOnItemClickListener(new BuscarUsuarioItemClickListener(this));
		findViewById(R.id.button1).setOnClickListener(new SearchClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
			System.gc();
		} catch (Exception e) {
		}
	}
}

/*
 * Main game-list screen: it wires the navigation buttons and a pull-to-refresh scroll view, then
 * fills the list from ServerApi.getPartidas through the static loadPartidas. The server result is
 * split into six lists, and each list becomes rows inside a PartidasOnGroup under its own header.
 * Up to five sections are appended after the first two children of linearLayout1. Refreshes are
 * posted with a 500 ms delay from onCreate and onResume, and the onResume one is kept so onPause
 * can cancel it. AppState flags and the static instance record which screen is live.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class PartidasActivity extends Activity {
	/**
	 * Set in onCreate to the most recently created instance of this screen, and cleared when that
	 * instance is destroyed.
	 */
	public static PartidasActivity instance;
	private static boolean initialized = false;
	/**
	 * Set in onCreate and returned by getScrollView; it is null until onCreate reaches its lookup.
	 */
	public PullToRefreshScrollView scrollView;
	/**
	 * handler and refreshTask are replaced on every onResume and read by onPause to cancel the
	 * pending refresh, so onPause needs a prior onResume to have set them.
	 */
	private Handler handler;
	private Runnable refreshTask;

	// Pide las partidas al servidor y rellena la lista agrupada por estado
	static void loadPartidas(PartidasActivity activity) {
		// All views are built before anything is removed from linearLayout1, so an exception from
		// getPartidas or a cast leaves the old list on screen; the empty catch then swallows it.
		try {
			LinearLayout layout = (LinearLayout) activity.findViewById(R.id.linearLayout1);
			activity.findViewById(R.id.pullscrollView1);

			// Headers and groups are created for every section up front even if a section ends up
			// empty; empty ones are just never added to the layout.
			TextOn textOn = new TextOn(activity);
			TextOnAceptar textOnAceptar = new TextOnAceptar(activity);
			TextOtros textOtros = new TextOtros(activity);
			TextOtrosAceptar textOtrosAceptar = new TextOtrosAceptar(activity);
			TextTerminadas textTerminadas = new TextTerminadas(activity);

			PartidasOnGroup groupOn = new PartidasOnGroup(activity);
			LinearLayout layoutOn = (LinearLayout) groupOn.findViewById(R.id.partidasongrouplayout);
			PartidasOnGroup groupOnAceptar = new PartidasOnGroup(activity);
			LinearLayout layoutOnAceptar = (LinearLayout) groupOnAceptar.findViewById(R.id.partidasongrouplayout);
			PartidasOnGroup groupOtros = new PartidasOnGroup(activity);
			LinearLayout layoutOtros = (LinearLayout) groupOtros.findViewById(R.id.partidasongrouplayout);
			PartidasOnGroup groupOtrosAceptar = new PartidasOnGroup(activity);
			LinearLayout layoutOtrosAceptar = (LinearLayout) groupOtrosAceptar.findViewById(R.id.partidasongrouplayout);
			PartidasOnGroup groupTerminadas = new PartidasOnGroup(activity);
			LinearLayout layoutTerminadas = (LinearLayout) groupTerminadas.findViewById(R.id.partidasongrouplayout);

			// The result is expected to hold six lists at indexes 0 to 5, split in the order the
			// variables below name them, and each game inside is itself a list read by index.
			ArrayList partidas = ServerApi.getPartidas(PrefsStore.getUsername(activity));
			ArrayList myTurnGames = (ArrayList) partidas.get(0);
			ArrayList opponentTurnGames = (ArrayList) partidas.get(1);
			ArrayList wonGames = (ArrayList) partidas.get(2);
			ArrayList toAcceptGames = (ArrayList) partidas.get(3);
			ArrayList pendingGames = (ArrayList) partidas.get(4);
			ArrayList rejectedGames = (ArrayList) partidas.get(5);

			// PARTIDAS EN TU TURNO
			for (int i = 0; i < myTurnGames.size(); i++) {
				ArrayList game = (ArrayList) myTurnGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				String startedText = (String) game.get(2);
				String lastPlayedText = (String) game.get(3);
				// The first unit word found, checked in the order segundos, minutos, horas, dias,
				// is removed and rebuilt with a localized prefix and unit. For example, "5
				// minutos" becomes partidaEmpezada + " " + "5 " + " " + minutos, leaving two
				// spaces before the unit. Text with none of these words is shown unchanged.
				if (startedText.contains("segundos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (startedText.contains("minutos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (startedText.contains("horas")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (startedText.contains("dias")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				// Same conversion for the last-played text, with the jugoHace prefix instead.
				if (lastPlayedText.contains("segundos")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (lastPlayedText.contains("minutos")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (lastPlayedText.contains("horas")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (lastPlayedText.contains("dias")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				// A Separador goes before every row except the first, so n games give n-1
				// separators.
				if (i > 0) {
					layoutOn.addView(new Separador(activity));
				}
				layoutOn.addView(new PartidaOn(activity, opponentName, lastPlayedText, startedText, gameId, activity));
			}

			// PARTIDAS QUE TIENES QUE ACEPTAR
			for (int i = 0; i < toAcceptGames.size(); i++) {
				ArrayList game = (ArrayList) toAcceptGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				String startedText = (String) game.get(2);
				game.get(3);
				if (startedText.contains("segundos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (startedText.contains("minutos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (startedText.contains("horas")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (startedText.contains("dias")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				if (i > 0) {
					layoutOnAceptar.addView(new Separador(activity));
				}
				// The last-played slot receives a fixed message rather than server data.
				layoutOnAceptar.addView(new PartidaOnAceptar(activity, opponentName,
						"Haz la primera jugada para comenzar!", startedText, gameId, activity));
			}

			// PARTIDAS EN TURNO DEL OPONENTE
			for (int i = 0; i < opponentTurnGames.size(); i++) {
				ArrayList game = (ArrayList) opponentTurnGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				String startedText = (String) game.get(2);
				String lastPlayedText = (String) game.get(3);
				if (startedText.contains("segundos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (startedText.contains("minutos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (startedText.contains("horas")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (startedText.contains("dias")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				if (lastPlayedText.contains("segundos")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (lastPlayedText.contains("minutos")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (lastPlayedText.contains("horas")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (lastPlayedText.contains("dias")) {
					lastPlayedText = activity.getString(R.string.jugoHace) + " "
							+ lastPlayedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				if (i > 0) {
					layoutOtros.addView(new Separador(activity));
				}
				// press is true, so these rows get a row click listener, and abandonarFlag false
				// selects ForfeitDialogListener for the icon.
				layoutOtros.addView(new PartidaOtros(activity, opponentName, lastPlayedText, startedText, gameId,
						activity, false, true));
			}

			// PARTIDAS PENDIENTES DE QUE EL OPONENTE ACEPTE
			for (int i = 0; i < pendingGames.size(); i++) {
				ArrayList game = (ArrayList) pendingGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				String startedText = (String) game.get(2);
				game.get(3);
				if (startedText.contains("segundos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("segundos", "") + " " + activity.getString(R.string.segundos);
				} else if (startedText.contains("minutos")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("minutos", "") + " " + activity.getString(R.string.minutos);
				} else if (startedText.contains("horas")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("horas", "") + " " + activity.getString(R.string.horas);
				} else if (startedText.contains("dias")) {
					startedText = activity.getString(R.string.partidaEmpezada) + " "
							+ startedText.replace("dias", "") + " " + activity.getString(R.string.dias);
				}
				if (i > 0) {
					layoutOtrosAceptar.addView(new Separador(activity));
				}
				// Pending rows use PartidaOtrosAceptar with a fixed pending message in the
				// last-played slot.
				layoutOtrosAceptar.addView(new PartidaOtrosAceptar(activity, opponentName,
						"Pendiente de que tu oponente acepte la partida", startedText, gameId, activity));
			}

			// PARTIDAS GANADAS POR ABANDONO
			for (int i = 0; i < wonGames.size(); i++) {
				// Won and rejected games share groupTerminadas; only id and opponent are read, and
				// both display texts come from string resources.
				ArrayList game = (ArrayList) wonGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				if (i > 0) {
					layoutTerminadas.addView(new Separador(activity));
				}
				// Flags (true, true): ForfeitClickListener on the icon and a row click listener.
				layoutTerminadas.addView(new PartidaOtros(activity, opponentName, activity.getString(R.string.ganaste),
						activity.getString(R.string.abandona), gameId, activity, true, true));
			}

			// PARTIDAS RECHAZADAS
			for (int i = 0; i < rejectedGames.size(); i++) {
				ArrayList game = (ArrayList) rejectedGames.get(i);
				String gameId = (String) game.get(0);
				String opponentName = (String) game.get(1);
				if (i > 0) {
					layoutTerminadas.addView(new Separador(activity));
				}
				// Flags (true, false): ForfeitClickListener on the icon and no row click listener,
				// so only the icon reacts to taps.
				layoutTerminadas.addView(new PartidaOtros(activity, opponentName, "Lo sentimos",
						"Tu oponente rechaz\u00f3 la partida", gameId, activity, true, false));
			}

			// se conservan las dos primeras vistas del layout
			layout.removeViews(2, layout.getChildCount() - 2);
			// Sections are appended in a fixed order that differs from the server's index order:
			// my turn, to accept, opponent's turn, pending, then finished. Each header and group
			// pair appears only if its list has rows. The finished pair appears when either the
			// won or the rejected list is non-empty.
			if (myTurnGames.size() > 0) {
				layout.addView(textOn);
				layout.addView(groupOn);
			}
			if (toAcceptGames.size() > 0) {
				layout.addView(textOnAceptar);
				layout.addView(groupOnAceptar);
			}
			if (opponentTurnGames.size() > 0) {
				layout.addView(textOtros);
				layout.addView(groupOtros);
			}
			if (pendingGames.size() > 0) {
				layout.addView(textOtrosAceptar);
				layout.addView(groupOtrosAceptar);
			}
			if (wonGames.size() > 0 || rejectedGames.size() > 0) {
				layout.addView(textTerminadas);
				layout.addView(groupTerminadas);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Runs UpdatePartidasRunnable on the UI thread, immediately if called from it and otherwise
	 * posted to the main thread; any exception is swallowed.
	 */
	public final void refreshList() {
		try {
			runOnUiThread(new UpdatePartidasRunnable(PartidasActivity.this));
		} catch (Exception e) {
		}
	}

	public final PullToRefreshScrollView getScrollView() {
		return scrollView;
	}

	/**
	 * super.onBackPressed runs first, then moveTaskToBack(true) sends the whole task to the
	 * background.
	 */
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		moveTaskToBack(true);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {

			// instance is set before setContentView, so it is assigned even if later setup throws
			// into the empty catch.
			instance = this;
			// cargamos el layout de partidas
			setContentView(R.layout.partidas);

			TextView textView1 = (TextView) findViewById(R.id.textView1);
			Typeface customFonti = Typeface.createFromAsset(getAssets(),
					"fonts/johnyokonysm.ttf");
			textView1.setTypeface(customFonti);

			/* TITULO DEL APP MODIFICADO CON LA FUENTE JOHNY */

			// BOTON QUE NOS LLEVA A OPONENTESACTIVITY

			Button btlist = (Button) findViewById(R.id.button1);

			btlist.setOnClickListener(new OpenOponentesListener(this));

			// BOTON QUE NOS LLEVA AL PERFIL
			Button btperf = (Button) findViewById(R.id.buttonperf);
			btperf.setOnClickListener(new OpenPerfilListener(this));

			// BOTON QUE NOS LLEVA A LA CONFIGURACION
			ImageButton btperfil = (ImageButton) findViewById(R.id.buttonPerfil);
			btperfil.setOnClickListener(new OpenConfigListener(this));

			// BOTON QUE NOS LLEVA AL INFO
			ImageButton btinfo = (ImageButton) findViewById(R.id.buttonInfo);
			btinfo.setOnClickListener(new OpenInfoListener(this));

			// The scroll view must be found before its refresh listener is set, and a pull then
			// goes through RefreshListener. The initial 500 ms refresh after it uses a fresh
			// Handler that is not stored, so onPause cannot remove that post.
			scrollView = (PullToRefreshScrollView) findViewById(R.id.pullscrollView1);

			// SETEAMOS EL LISTENER DEL SCROLLVIEW
			scrollView.setOnRefreshListener(new RefreshListener(this));

			// LA ACTUALIZAMOS CON UN DELAY
			new Handler().postDelayed(new RefreshPartidasRunnable(this), 500);
			
		} catch (Exception e) {

		}

	}

	@Override
	protected void onDestroy() {

		// super.onDestroy runs first; drawables under absoluteLayout1 are then released and a
		// collection is requested, with any error ignored.
		super.onDestroy();
		try {

			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));

			System.gc();
		} catch (Exception e) {
		}
		// Cleared only when it still points to this instance, so a newer PartidasActivity created
		// before this one is destroyed keeps its reference.
		if (instance == this)
			instance = null;

	}

	@Override
	public void onPause() {
		super.onPause();
		// The refresh that onResume posted is dropped; the next onResume posts it again.
		handler.removeCallbacks(refreshTask);
		// conectado and partidasActivity are set in onResume and reset here, so they mark whether
		// this screen is in the foreground.
		AppState.conectado = false;
		AppState.partidasActivity = null;
	}

	@Override
	protected void onResume() {

		super.onResume();
		// actualizando is cleared and the screen is marked live in AppState. A new
		// ConditionalUpdateRunnable is then posted after 500 ms, and handler and refreshTask keep
		// it so the matching onPause can cancel it.
		try {
			// refresca la lista
			AppState.actualizando = false;

			AppState.conectado = true;
			AppState.partidasActivity = this;
			handler = new Handler();
			refreshTask = new ConditionalUpdateRunnable(PartidasActivity.this);
			handler.postDelayed(refreshTask, 500);
			
		} catch (Exception e) {

		}

	}

}

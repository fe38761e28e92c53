/*
 * Simulates a kart driven by an automatic pilot over a fixed track of 355 segments and shows the
 * result on an Android screen. onResume loads every car, engine and pilot parameter from the
 * "MEMORIA" preferences. Start resets the run state in Inizializzazione and launches a worker
 * thread that repeats TimerDinamica until running is cleared or posiz reaches the track length
 * totale. Each tick goes through Tracciato (segment and split bookkeeping), CalcoloAutovettura
 * with sgommata (forces, acceleration, grip state), Dinamica (integration over dt), AdeguaNumGiri
 * (power-curve band) and pilotAutom (throttle, brake, gear), and each step reads fields written by
 * the one before. The UI thread reads those same fields for Results and writes running and abs,
 * while fine() saves the split markers to preferences when a run ends.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * At most one worker is held in mThread; the Start handler clears running and, if mThread still
 * holds a thread, joins it before resetting the shared fields and creating the next one.
 */
public class SimulatoreKartProva extends Activity  {

	    /**
	     * Banner view and request, created only inside startAds.
	     */
	    private AdView adMobView;
	    private AdRequest adMobRequest;
	    private static final String ADMOB_ID = "YOUR_ADMOB_PUBLISHER_ID";
	    
		/**
		 * lingua is "ITA" or "ENG" and picks labels and log text; sgomma is "", "SGOMMA" (drive
		 * force cut and dynamic friction used) or "SBANDA" (position held and acceleration capped
		 * at zero); freno is "" or "Frena", set by pilotAutom.
		 */
		private String lingua, sgomma, freno;
		/**
		 * value is the progress percentage 0..100; ii counts the splits recorded so far (0..4); im
		 * is the gear index 0..marceDisp-1 into rapTrasmis, rendimento and atrVolMar; ig is the
		 * band index 0..20 into ngiri and potenza; Ntmax is the segment count.
		 */
		private int value, ii, im, ig, Ntmax, marceDisp; 
		private ProgressBar progress; 
		/**
		 * Units are SI: t and dt in s, posiz in m, veloc in m/s, acceleraz in m/s², forces in N,
		 * masses in kg; the worker writes these every tick and the UI thread reads them for
		 * Results.
		 */
		private double t, dt, posiz, veloc, da, g, acceleraz, forRes, inerTota, caricoAerodinamico, 
		raggioRuote, coefAtrVol, coefAtrSta, coefAtrDin, areaFrontale, coefAereodin, coefPort,
		massa, massaTrazione, rendPignoneCorona, rapportoPonte, GiriMotCalc, ds, 
		momInerziaRuota, momInerziaMotore, forzaPrimoDistaccoA, forzaPrimoDistaccoL, nRuote, 
	    momeMoto, momeRuo, foRuo, 
		tr, tr2, raggioCurva, forzaCentrifuga, LtTot, salitaAngolo, totale, gas, 
		soglia1, soglia2, sogliaM1, sogliaM2, sogliaC1, sogliaC2, sogliaG, sogliaG2,
		sogliaGiri1, sogliaGiri2, ritMarc, ritMarc2, anticCurva, intFreno, sezioneTot, tInterTot;
		/**
		 * momentoMotore is static and divides by pi, so it depends on Inizializzazione having set
		 * pi; until the first Start pi is 0.0.
		 */
		static private double pi, VSGasMin, VSGasMax;
		private double lunghezza;
		/**
		 * Sizes fix the model: six gears for rapTrasmis, rendimento and atrVolMar, 21 rpm/power
		 * points, 355 track segments in Lt and Rc, four section percentages and five split times.
		 */
		private double[] rapTrasmis = new double[6], rendimento = new double[6], 
		ngiri = new double[21], potenza = new double[21],
		Lt = new double[355],Rc = new double[355],
		sezione = new double[4],tInter = new double[5], atrVolMar = new double[6];
		/**
		 * Segment index Nt at each of the five split points, saved as marker0..marker4 by fine().
		 */
		private int[] marker = new int[5];
		/**
		 * Written by the toggle on the UI thread and read each tick by CalcoloAutovettura and
		 * sgommata, so a change takes effect from the next tick.
		 */
		private boolean abs;
		/**
		 * Shared stop flag: the UI thread clears it for Start, Stop and Exit, fine() clears it on
		 * the worker, and the loop tests it once per tick.
		 */
		private volatile boolean running;
		private Thread mThread;
		
	    /**
	     * Counter persisted as the string "vota"; it grows by one on each Exit and decides whether
	     * the rating dialog appears.
	     */
	    private int vota;
		
	    TextView txtLog;
		/**
		 * Index of the current track segment, 0..Ntmax-1; only Tracciato advances it.
		 */
		private int Nt;
		private Button butInput,butTracciati,butIntertempi,butStart,butStop,butRisultati,butPro,
		butExit,butSeguimi;
		private ToggleButton togglebutAbs;
		private TextView txtTempo;
	 
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_simulatore_kart_prova);
			txtTempo = (TextView) findViewById(R.id.txtTempo);
			butInput = (Button) findViewById(R.id.butInput);
			butTracciati = (Button) findViewById(R.id.butTracciati);
			butIntertempi = (Button) findViewById(R.id.butIntertempi);
			butStart = (Button) findViewById(R.id.butStart);
			butStop = (Button) findViewById(R.id.butStop);
			butRisultati = (Button) findViewById(R.id.butRisultati);
			butPro = (Button) findViewById(R.id.butPro);
			butSeguimi = (Button) findViewById(R.id.butSeguimi);
			togglebutAbs = (ToggleButton) findViewById(R.id.togglebutAbs);
			
			progress = (ProgressBar) findViewById(R.id.progressBar1);
			txtLog = (TextView) findViewById(R.id.txtLog);
			butExit = (Button) findViewById(R.id.butExit);     
			
			  SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE); 
			// The count is stored as a string; Integer.parseInt turns the default "0" into 0 and
			// throws NumberFormatException on any non-integer text.
			vota = Integer.parseInt(settings.getString("vota","0"));
        // Counts 12 through 49 show the dialog, and 13..49 are pulled back to 12 first. Picking Si
        // or No sets 100, so after the next Exit stores 101 the dialog stops; Dopo keeps 12, that
        // Exit stores 13, and the dialog returns on the next launch.
        if (vota >= 12 && vota < 50) {
			vota=12;
		final CharSequence[] options = {"Si - Yes", "Dopo - After", "No"};

	    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	    builder2.setTitle("Vota - Rate");
	    	    
        builder2.setItems(options, new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {
	        String opt = (String) options[which];
	        // Compares the chosen label's text, so these literals must match the entries of
	        // options exactly.
	        if (opt.equals("Si - Yes")) {
	            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=prg.simulatorekartprova"));
                startActivity(i);          
                vota = 100; }
            if (opt.equals( "No")) {vota = 100;}
	    }	    
	}       
	);
	    // With cancelling off, Back and outside taps don't dismiss it; only one of the three
	    // choices closes it through the listener.
	    builder2.setCancelable(false);
	    AlertDialog alert2 = builder2.create();
        alert2.show();
	}
		// Shown on every onCreate, after the dialog is put up.
		alert("Download PRO");

			// Listen for button presses on the buttons
			View.OnClickListener gestore = new View.OnClickListener() {
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.butStart:
						// A run still going ends, and is waited for, before the next one is set up.
						running = false;
						Thread corsa = mThread;
						// The join blocks the UI thread until the old worker ends its current tick
						// and returns from fine(); an interrupted wait is ignored and setup goes
						// on.
						if (corsa != null) try {corsa.join();} catch (InterruptedException e) {}
						// Avvio Threads
						Inizializzazione();
						// Restarting both shift timers means the first gear checks come ritMarc
						// and ritMarc2 seconds into the run.
						tr = 0;
						tr2 = 0;
						// Must follow Inizializzazione, which is what sets VSGasMin; before the
						// first Start that field is still 0.
						gas = VSGasMin;
						ii = 0;
						// A fresh array leaves unreached splits at 0.0 instead of the previous
						// run's times; marker needs no reset since memInter writes the entries
						// below ii and fine() the rest.
						tInter = new double[5]; tInterTot = 0;
						
						if (mThread != null) {
							mThread = null;
				        }
						// lingua is loaded by TrasferisciValori in onResume, which runs before any
						// click can arrive.
						if (lingua.equals("ITA")) txtLog.append("\nSimulazione avviata\n");
						else if (lingua.equals("ENG"))txtLog.append("\nSimulation is running\n");
						
						// Set only after every field is reset, right before the new thread starts,
						// so the loop's first test sees a prepared state.
						running = true;
						
				        mThread = new Thread() {
				            public void run() {
				               
				                // Runs until Stop, Start or Exit clears running or posiz reaches
				                // totale. Progress is a percentage: 500 m of 1000 m gives 50.
				                while (running && posiz < totale) {				                	
				                   
				                	// One dt step of simulated time; the loop has no sleep, so a
				                	// run takes as long as the device needs to compute it, while t
				                	// counts simulated seconds.
				                	TimerDinamica();
				                	
				                    // Calculate the percentage.
				                    if (totale != 0)
				                        value = (int) ( (posiz * 100) / totale );
				                    
				                    // Update the progress bar
				                    progress.setProgress(value);
				                }
				                // Runs on the worker once the loop exits, whichever condition
				                // ended it.
				                fine();
				            }
				        };
				        mThread.start();
				       
						break;
					// Reads whatever the worker holds at that moment, so pressing during a run
					// shows intermediate values, and splits not yet reached print as 0.0.
					case R.id.butRisultati:
						if (lingua.equals("ITA")) {												    					
							alert("distanza percorsa "+getRound(posiz,1)+" m");
							// veloc is in m/s; times 3.6 gives km/h, e.g. 20 m/s shows as 72.0.
							alert("velocità finale "+getRound(veloc*3.6,1)+" km/h");
							alert("accelerazione finale "+getRound(acceleraz,1)+" m/s^2");
							txtLog.append("\nrapportoPonte = "+rapportoPonte+" Intertempi:\n"); 
							txtLog.append(String.valueOf(getRound(tInter[0],2)) + " " + String.valueOf(getRound(tInter[1],2)) + " " + String.valueOf(getRound(tInter[2],2)) + " " + String.valueOf(getRound(tInter[3],2)) + " " + String.valueOf(getRound(tInter[4],2)) + "\n");
							txtLog.append("tempoTotale = " + String.valueOf(getRound(t,2))+ " s"+"\n"); 	
						} else if (lingua.equals("ENG")) {
							alert("distance traveled "+getRound(posiz,1)+" m");
							alert("final speed "+getRound(veloc*3.6,1)+" km/h");
							alert("final acceleration "+getRound(acceleraz,1)+" m/s^2");						
							txtLog.append("\naxle ratio = "+rapportoPonte+" Split times:\n"); 
							txtLog.append(String.valueOf(getRound(tInter[0],2)) + " " + String.valueOf(getRound(tInter[1],2)) + " " + String.valueOf(getRound(tInter[2],2)) + " " + String.valueOf(getRound(tInter[3],2)) + " " + String.valueOf(getRound(tInter[4],2)) + "\n");
							txtLog.append("Total time = " + String.valueOf(getRound(t,2))+ " s"+"\n"); 
						}
						
						txtTempo.setText(String.valueOf(getRound(t,2))+ " s");
								
						break;
					case R.id.butStop:
						// Only ends the loop; the worker finishes its tick and then fine() stores
						// the time since the last boundary as tInter[4] and the reached segment in
						// the remaining markers.
						running = false;
						
						break;
					case R.id.butInput:
						Bundle bundle1 = new Bundle();														
						// Input, Tracciati and Intertempi get an empty bundle; coming back
						// triggers onResume, which reloads every value from preferences.
						Intent miaIntent1 = new Intent(getApplicationContext(), Input.class);
						miaIntent1.putExtras(bundle1);
						startActivity(miaIntent1);
						
						break;
					case R.id.butTracciati:
						Bundle bundle2 = new Bundle();														
						Intent miaIntent2 = new Intent(getApplicationContext(), Tracciati.class);	
						miaIntent2.putExtras(bundle2);
						startActivity(miaIntent2);
						
						break;
					case R.id.butIntertempi:
						Bundle bundle3 = new Bundle();														
						Intent miaIntent3 = new Intent(getApplicationContext(), Intertempi.class);												
						miaIntent3.putExtras(bundle3);
						startActivity(miaIntent3);
										
						break;
					case R.id.butPro:
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=prg.simulatorekart"));
	                    startActivity(i);          
	                    
						break;
						
					case R.id.butSeguimi:
						Intent miaIntentSeguimi = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/b/000000000000000000000/000000000000000000000/posts"));
	                    startActivity(miaIntentSeguimi);
										
						break;
					
					case R.id.butExit:
						SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE); 
		    		    SharedPreferences.Editor editor = settings.edit();			    		   
		    		    // vota is persisted only here, so the count and the rating choice are kept
		    		    // only when the user leaves through Exit.
		    		    vota = vota +1;
		    		    editor.putString("vota",String.valueOf(vota));
		    		   
		    		    // commit() writes synchronously, so the value is stored before finish();
		    		    // clearing running lets a live worker end on its own, without a join.
		    		    editor.commit();		    		    
		    		    running = false;
		    		    finish();
										
						break;
								
					}
				}
			};

			// All nine buttons share gestore, which dispatches on the view id.
			butInput.setOnClickListener(gestore);
			butTracciati.setOnClickListener(gestore);
			butIntertempi.setOnClickListener(gestore);
			butStart.setOnClickListener(gestore);
			butStop.setOnClickListener(gestore);
			butRisultati.setOnClickListener(gestore);
			butPro.setOnClickListener(gestore);
			butSeguimi.setOnClickListener(gestore);
			butExit.setOnClickListener(gestore);

			 togglebutAbs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			        public void onCheckedChanged(CompoundButton buttonView,
			                boolean isChecked) {
			            if (isChecked) {
			            	abs = true;
			            } else {
			            	abs = false;
			            }
			        }
			    });

	}

	// Caricamento dei valori salvati
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return to this screen, so fields are loaded before the
		// first Start; a run in progress also sees the reloaded values on its next tick.
		TrasferisciValori();

	}

	// Definizione sottomenu menu optionsmenu
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1, 2 and 3 are the cases handled in onOptionsItemSelected.
		SubMenu subMenu1 = menu.addSubMenu("Language");
		subMenu1.add(0, 1, 1, "ITALIANO");
		subMenu1.add(0, 2, 2, "ENGLISH");
		menu.add(0, 3, 3, "Help");

		return true;
	}

	// Selezioni menu optionsmenu
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// A language change reaches the log messages at once, but the button labels change only
		// when TrasferisciValori runs on the next resume.
		int id = item.getItemId();
		switch (id) {
		case 1:
			lingua = "ITA";
			
			break;
		case 2:
			lingua = "ENG";
			
			break;
		case 3:
			Bundle bundle4 = new Bundle();														
			Intent miaIntent4 = new Intent(getApplicationContext(), Help.class);												
			miaIntent4.putExtras(bundle4);
			startActivity(miaIntent4);
			break;				
		}
		
		SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
       
        // Saved for every item, Help included, where the value is unchanged.
        editor.putString("lingua", lingua);
        
        editor.commit();
		return true;
	}

	// metodo per creare rapidamente un alert
	// passare la stringa da visualizzare
	private void alert(String str) {
		Toast.makeText(SimulatoreKartProva.this, str, Toast.LENGTH_LONG).show();
	}
	// fine nuovo metodo per alert

	private void Inizializzazione() {

		t = 0; // istante iniziale t0
		dt = 0.03273;
		// 1/30.55 ≈ 0.032733 s replaces the value set just above; each worker tick adds exactly
		// this much to t.
		dt = 1 / 30.55; // ogni tempo quantitativo (t1-t0) è diviso in sottointervalli periodici di tempo dt (Simulatore aggiornato 30 volte al secondo)
		posiz = 0; // posizione iniziale s0
		// controllo motore;
		ig = 0; // inizio dal primo regime di giri
		im = 0; // e dalla prima marcia
		// With ig = 0 the rpm starts at the lowest point of the power curve.
		GiriMotCalc = ngiri[ig];
		// controllo autovettura;
		pi = 3.141592654; // pigreco
		// Math.PI replaces the approximate value; the static momentoMotore reads this field.
		pi = Math.PI;
		// ig was just set to 0, so each run starts from rest.
		if (ig == 0) veloc = 0; else veloc = GiriMotCalc * (2 * pi * rapportoPonte * rapTrasmis[im] * raggioRuote) / 60;// velocità iniziale v0
		acceleraz = 0; // accelerazione iniziale a0
		da = 1.25; // densità aria
		g = 9.8; // accelerazione di gravità
		sgomma = ""; // sgomma (sgomma, sbanda, fermo)
		freno = ""; // stato frenata
		// Rolling friction shrinks with the gear index: coefAtrVol 0.05 gives 0.05, 0.045, 0.04,
		// 0.03, 0.025 and 0.02 for indices 0 to 5; forzaResistente uses it when neither braking
		// nor SGOMMA applies.
		atrVolMar[0] = coefAtrVol;atrVolMar[1] = coefAtrVol*0.9;
		atrVolMar[2] = coefAtrVol*0.8;atrVolMar[3] = coefAtrVol*0.6;
		atrVolMar[4] = coefAtrVol*0.5;atrVolMar[5] = coefAtrVol*0.4;
		// Both grip limits start at 0; sgommata recomputes them at the end of every tick, before
		// pilotAutom compares against them.
		forzaPrimoDistaccoA = 0; // Forza in azione con la quale si comincia a sgommare
		forzaPrimoDistaccoL = 0; // Forza in azione con la quale si comincia a sbandare
		caricoAerodinamico = 0;
		forzaCentrifuga = 0;
		// LtTot is the distance up to the start of segment Nt; with Nt = 0 it is 0.
		LtTot = 0;
		Nt = 0; // inizio tracciato dal quale verrà analizzato il primo intervallo di lunghezza Lt[Nt]
		
		// Scaled from the stored value, so every Start scales it once.
		coefAtrDin = Double.parseDouble(getSharedPreferences("MEMORIA", MODE_PRIVATE).getString("coefAtrDin", "1")) * intFreno; // <<<<<<<<<<<< per provare modificando l'intensità del coefficiente di attrito dinamico <<<<<<<<<<<<
		
		raggioCurva = Rc[Nt];
		salitaAngolo = 0;
		// Throttle is a percentage kept by pilotAutom between these limits; the Start handler sets
		// gas to VSGasMin after this call.
		VSGasMax = 100;
		VSGasMin = 1; // 1%
		
		// Must equal the length of Lt and Rc; it bounds both the totale sum and the Nt advance in
		// Tracciato.
		Ntmax = 355;
		
		totale = 0;
		// Track length in metres as the sum of all segment lengths; the worker loop ends when
		// posiz reaches it.
		for (int i=0; i < Ntmax; i++) {totale = totale + Lt[i];}
		
		// First split boundary at sezione[0] percent of totale, e.g. 20 % of a 1000 m track is 200
		// m; memInter moves it forward section by section.
		sezioneTot = sezione[0] * totale / 100;
		
		}

	/**
	 * Every value is stored as a string and parsed here, falling back to the default text when a
	 * key is missing; malformed stored text makes Double.parseDouble or Integer.parseInt throw
	 * NumberFormatException.
	 */
	private void TrasferisciValori() {
		
		SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
		lingua = settings.getString("lingua", "ITA");
		// Only these two codes relabel the buttons; any other stored value leaves the layout text.
		if (lingua.equals("ITA")) {
			 butRisultati.setText("Risultati");
		     butTracciati.setText("Tracciati");
		     butIntertempi.setText("Intertempi");
		     butSeguimi.setText("Seguimi");
		     
		} else if (lingua.equals("ENG")) {
			 butRisultati.setText("Results");
		     butTracciati.setText("Paths");
		     butIntertempi.setText("Split times");
		     butSeguimi.setText("Follow me");
		     
		}
		
		raggioRuote = Double.parseDouble(settings.getString("raggioRuote", "0.1352817"));

		coefAtrVol = Double.parseDouble(settings.getString("coefAtrVol", "0.05"));
		coefAtrSta = Double.parseDouble(settings.getString("coefAtrSta", "2.2"));
		// Inizializzazione reads this key again and multiplies it by intFreno at each Start.
		coefAtrDin = Double.parseDouble(settings.getString("coefAtrDin", "1"));
		areaFrontale = Double.parseDouble(settings.getString("areaFrontale", "0.6"));
		coefAereodin = Double.parseDouble(settings.getString("coefAereodin", "0.8"));
		coefPort = Double.parseDouble(settings.getString("coefPort", "0"));
		massa = Double.parseDouble(settings.getString("massa", "165"));
		massaTrazione = Double.parseDouble(settings.getString("massaTraz", "110"));

		momInerziaRuota = Double.parseDouble(settings.getString("momInerziaRuota", "0.0110486"));

		momInerziaMotore = Double.parseDouble(settings.getString("momInerziaMotore", "0.0021"));

		nRuote = Double.parseDouble(settings.getString("nRuote", "4"));
		rapTrasmis[0] = Double.parseDouble(settings.getString("rapTrasmis1", "1"));
		rapTrasmis[1] = Double.parseDouble(settings.getString("rapTrasmis2", "1"));
		rapTrasmis[2] = Double.parseDouble(settings.getString("rapTrasmis3", "1"));
		rapTrasmis[3] = Double.parseDouble(settings.getString("rapTrasmis4", "1"));
		rapTrasmis[4] = Double.parseDouble(settings.getString("rapTrasmis5", "1"));
		rapTrasmis[5] = Double.parseDouble(settings.getString("rapTrasmis6", "1"));
		rendimento[0] = Double.parseDouble(settings.getString("rendimento1", "1"));
		rendimento[1] = Double.parseDouble(settings.getString("rendimento2", "1"));
		rendimento[2] = Double.parseDouble(settings.getString("rendimento3", "1"));
		rendimento[3] = Double.parseDouble(settings.getString("rendimento4", "1"));
		rendimento[4] = Double.parseDouble(settings.getString("rendimento5", "1"));
		rendimento[5] = Double.parseDouble(settings.getString("rendimento6", "1"));
		// With the default 1 the test im+1 < marceDisp in pilotAutom never passes, so the run
		// stays at gear index 0.
		marceDisp = Integer.parseInt(settings.getString("marceDisp", "1"));
		// Wheel turns per engine turn before rapTrasmis: 0.125 means 8 engine revolutions per
		// wheel revolution, as in Dinamica's speed-to-rpm conversion.
		rapportoPonte = Double.parseDouble(settings.getString("rapportoPonte", "0.125"));
		rendPignoneCorona = Double.parseDouble(settings.getString("rendPignoneCorona", "1"));
		// Twenty-one rpm/power pairs form the engine curve; AdeguaNumGiri needs ngiri in ascending
		// order, and potenza is used as watts so that momentoMotore yields N·m.
		ngiri[0] = Double.parseDouble(settings.getString("ngiri0", "8333"));
		potenza[0] = Double.parseDouble(settings.getString("potenza0", "5212"));		
		ngiri[1] = Double.parseDouble(settings.getString("ngiri1", "8761"));
		potenza[1] = Double.parseDouble(settings.getString("potenza1", "8635"));
		ngiri[2] = Double.parseDouble(settings.getString("ngiri2", "9190"));
		potenza[2] = Double.parseDouble(settings.getString("potenza2", "10119"));
		ngiri[3] = Double.parseDouble(settings.getString("ngiri3", "9618"));
		potenza[3] = Double.parseDouble(settings.getString("potenza3", "12775"));
		ngiri[4] = Double.parseDouble(settings.getString("ngiri4", "10046"));		
		potenza[4] = Double.parseDouble(settings.getString("potenza4", "13760"));
		ngiri[5] = Double.parseDouble(settings.getString("ngiri5", "10475"));		
		potenza[5] = Double.parseDouble(settings.getString("potenza5", "14261"));
		ngiri[6] = Double.parseDouble(settings.getString("ngiri6", "10903"));		
		potenza[6] = Double.parseDouble(settings.getString("potenza6", "15178"));
		ngiri[7] = Double.parseDouble(settings.getString("ngiri7", "11331"));		
		potenza[7] = Double.parseDouble(settings.getString("potenza7", "17015"));
		ngiri[8] = Double.parseDouble(settings.getString("ngiri8", "11760"));		
		potenza[8] = Double.parseDouble(settings.getString("potenza8", "17890"));
		ngiri[9] = Double.parseDouble(settings.getString("ngiri9", "12188"));		
		potenza[9] = Double.parseDouble(settings.getString("potenza9", "18692"));
		ngiri[10] = Double.parseDouble(settings.getString("ngiri10", "12617"));		
		potenza[10] = Double.parseDouble(settings.getString("potenza10", "19384"));
		ngiri[11] = Double.parseDouble(settings.getString("ngiri11", "13045"));		
		potenza[11] = Double.parseDouble(settings.getString("potenza11", "19929"));
		ngiri[12] = Double.parseDouble(settings.getString("ngiri12", "13473"));		
		potenza[12] = Double.parseDouble(settings.getString("potenza12", "20516"));
		ngiri[13] = Double.parseDouble(settings.getString("ngiri13", "13902"));		
		potenza[13] = Double.parseDouble(settings.getString("potenza13", "20520"));
		ngiri[14] = Double.parseDouble(settings.getString("ngiri14", "14330"));		
		potenza[14] = Double.parseDouble(settings.getString("potenza14", "20341"));
		ngiri[15] = Double.parseDouble(settings.getString("ngiri15", "14758"));		
		potenza[15] = Double.parseDouble(settings.getString("potenza15", "19504"));
		ngiri[16] = Double.parseDouble(settings.getString("ngiri16", "15187"));		
		potenza[16] = Double.parseDouble(settings.getString("potenza16", "17515"));
		ngiri[17] = Double.parseDouble(settings.getString("ngiri17", "15615"));		
		potenza[17] = Double.parseDouble(settings.getString("potenza17", "15644"));
		ngiri[18] = Double.parseDouble(settings.getString("ngiri18", "16043"));		
		potenza[18] = Double.parseDouble(settings.getString("potenza18", "13691"));
		ngiri[19] = Double.parseDouble(settings.getString("ngiri19", "16472"));		
		potenza[19] = Double.parseDouble(settings.getString("potenza19", "13783"));
		ngiri[20] = Double.parseDouble(settings.getString("ngiri20", "16900"));		
		potenza[20] = Double.parseDouble(settings.getString("potenza20", "10899"));
		
		// dati pilota automatico
		sogliaM1 = Double.parseDouble(settings.getString("sogliaM1", "0.9"));
		// Pilot thresholds: sogliaM1/M2 and sogliaC1/C2 are fractions of the grip limits, sogliaG
		// a throttle factor and sogliaG2 a throttle step, sogliaGiri1/2 fractions of the rpm
		// range, ritMarc/ritMarc2 seconds between shift checks.
		sogliaM2 = Double.parseDouble(settings.getString("sogliaM2", "1"));
		sogliaC1 = Double.parseDouble(settings.getString("sogliaC1", "0.85"));
		sogliaC2 = Double.parseDouble(settings.getString("sogliaC2", "0.9"));
		sogliaG = Double.parseDouble(settings.getString("sogliaG", "0.5"));
		sogliaG2 = Double.parseDouble(settings.getString("sogliaG2", "7"));
		sogliaGiri1 = Double.parseDouble(settings.getString("sogliaGiri1", "0.5"));
		sogliaGiri2 = Double.parseDouble(settings.getString("sogliaGiri2", "0.9"));
		ritMarc = Double.parseDouble(settings.getString("ritMarc", "0.5"));
		ritMarc2 = Double.parseDouble(settings.getString("ritMarc2", "0.5"));
		anticCurva = Double.parseDouble(settings.getString("anticCurva", "0.8"));
		intFreno = Double.parseDouble(settings.getString("intFreno", "1"));
		
		// Section lengths in percent of totale; the defaults put split boundaries at 20, 40, 60
		// and 80 % and leave the last 20 % to tInter[4].
		sezione[0] = Double.parseDouble(settings.getString("sezione1", "20"));
		sezione[1] = Double.parseDouble(settings.getString("sezione2", "20"));
		sezione[2] = Double.parseDouble(settings.getString("sezione3", "20"));
		sezione[3] = Double.parseDouble(settings.getString("sezione4", "20"));
		
		// lunghezze dei tratti del tracciato
		Lt[0] = 3.04174769; Lt[1] = 3.115733521; 
		// Segment lengths in metres, whose sum is totale; Tracciato walks them in index order.
		Lt[2] = 3.175884322; Lt[3] = 3.229072453; 
		Lt[4] = 3.275973876; Lt[5] = 3.316175624; 
		Lt[6] = 3.349951045; Lt[7] = 3.379139656;
		Lt[8] = 3.404174292; Lt[9] = 3.428811764;
		Lt[10] = 3.453264774; Lt[11] = 3.476359575;
		Lt[12] = 3.499826049; Lt[13] = 3.52319717;
		Lt[14] = 3.546053105; Lt[15] = 3.567767837;
		Lt[16] = 3.589250834; Lt[17] = 3.611153026;
		Lt[18] = 3.633092159; Lt[19] = 3.653573963;
		Lt[20] = 3.673265457; Lt[21] = 3.696348629;
		Lt[22] = 3.720542092; Lt[23] = 3.743268452;
		Lt[24] = 3.767753058; Lt[25] = 3.790800605;
		Lt[26] = 3.811015137; Lt[27] = 3.831298904;
		Lt[28] = 3.852723773; Lt[29] = 3.874589516;
		Lt[30] = 3.897447418; Lt[31] = 3.922497573;
		Lt[32] = 3.94742162; Lt[33] = 3.972337426;
		Lt[34] = 3.999930211; Lt[35] = 4.022544382;
		Lt[36] = 4.043882876; Lt[37] = 4.064213318;
		Lt[38] = 4.080067799; Lt[39] = 4.096762772;
		Lt[40] = 4.106051468; Lt[41] = 4.108016632;
		Lt[42] = 4.101309322; Lt[43] = 4.07935554;
		Lt[44] = 4.046027363; Lt[45] = 4.00497884;
		Lt[46] = 3.954897632; Lt[47] = 3.900048275;
		Lt[48] = 3.84487003; Lt[49] = 3.792563665;
		Lt[50] = 3.737416613; Lt[51] = 3.677613995;
		Lt[52] = 3.617183585; Lt[53] = 3.57208544;
		Lt[54] = 3.541019736; Lt[55] = 3.504371167;
		Lt[56] = 3.465611556; Lt[57] = 3.439534672;
		Lt[58] = 3.412740117; Lt[59] = 3.397567799;
		Lt[60] = 3.407040284; Lt[61] = 3.420710954;
		Lt[62] = 3.437209464; Lt[63] = 3.458692861;
		Lt[64] = 3.480949378; Lt[65] = 3.508697874;
		Lt[66] = 3.540269164; Lt[67] = 3.575700574;
		Lt[68] = 3.613484102; Lt[69] = 3.649809811;
		Lt[70] = 3.683004559; Lt[71] = 3.717042927;
		Lt[72] = 3.742192318; Lt[73] = 3.780177651;
		Lt[74] = 3.83094433; Lt[75] = 3.845190233;
		Lt[76] = 3.843827157; Lt[77] = 3.806876519;
		Lt[78] = 3.715364426; Lt[79] = 3.618021121;
		Lt[80] = 3.509593872; Lt[81] = 3.390349037;
		Lt[82] = 3.278732304; Lt[83] = 3.169614493;
		Lt[84] = 3.066330199; Lt[85] = 2.971743911;
		Lt[86] = 2.887913331; Lt[87] = 2.827080903;
		Lt[88] = 2.778740106; Lt[89] = 2.757405323;
		Lt[90] = 2.764994225; Lt[91] = 2.742782371;
		Lt[92] = 2.705163732; Lt[93] = 2.633040232;
		Lt[94] = 2.512578039; Lt[95] = 2.39917521;
		Lt[96] = 2.287081192; Lt[97] = 2.179532477;
		Lt[98] = 2.093923908; Lt[99] = 2.012952041;
		Lt[100] = 1.936707196; Lt[101] = 1.90344979;
		Lt[102] = 1.901098341; Lt[103] = 1.910065239;
		Lt[104] = 1.942103167; Lt[105] = 1.985616044;
		Lt[106] = 2.041761532; Lt[107] = 2.10466665;
		Lt[108] = 2.174700559; Lt[109] = 2.246036311;
		Lt[110] = 2.313132792; Lt[111] = 2.382889908;
		Lt[112] = 2.454652648; Lt[113] = 2.537142736;
		Lt[114] = 2.617753071; Lt[115] = 2.690238185;
		Lt[116] = 2.751249185; Lt[117] = 2.811846461;
		Lt[118] = 2.880720227; Lt[119] = 2.907466922;
		Lt[120] = 2.911660808; Lt[121] = 2.869278783;
		Lt[122] = 2.76338725; Lt[123] = 2.634952208;
		Lt[124] = 2.483646064; Lt[125] = 2.365246279;
		Lt[126] = 2.277942131; Lt[127] = 2.199612609;
		Lt[128] = 2.151464488; Lt[129] = 2.151090675;
		Lt[130] = 2.187616517; Lt[131] = 2.230710696;
		Lt[132] = 2.280366516; Lt[133] = 2.34118955;
		Lt[134] = 2.405230674; Lt[135] = 2.470530935;
		Lt[136] = 2.550007811; Lt[137] = 2.637861482;
		Lt[138] = 2.723151478; Lt[139] = 2.814589975;
		Lt[140] = 2.910097945; Lt[141] = 3.004769612;
		Lt[142] = 3.099817286; Lt[143] = 3.186853253;
		Lt[144] = 3.261302377; Lt[145] = 3.324323029;
		Lt[146] = 3.37631252; Lt[147] = 3.4133484;
		Lt[148] = 3.438320258; Lt[149] = 3.457637714;
		Lt[150] = 3.470652189; Lt[151] = 3.480618782;
		Lt[152] = 3.489436572; Lt[153] = 3.500080618;
		Lt[154] = 3.512005402; Lt[155] = 3.518702263;
		Lt[156] = 3.521442838; Lt[157] = 3.531300616;
		Lt[158] = 3.544593847; Lt[159] = 3.551900837;
		Lt[160] = 3.561801864; Lt[161] = 3.571368802;
		Lt[162] = 3.573198162; Lt[163] = 3.583969924;
		Lt[164] = 3.59681769; Lt[165] = 3.619936733;
		Lt[166] = 3.65285465; Lt[167] = 3.652430338;
		Lt[168] = 3.638594418; Lt[169] = 3.575464742;
		Lt[170] = 3.448744149; Lt[171] = 3.317098314;
		Lt[172] = 3.160746836; Lt[173] = 3.011071736;
		Lt[174] = 2.884734072; Lt[175] = 2.756949509;
		Lt[176] = 2.639429496; Lt[177] = 2.521480367;
		Lt[178] = 2.408385458; Lt[179] = 2.295548201;
		Lt[180] = 2.182952614; Lt[181] = 2.074846144;
		Lt[182] = 1.967964626; Lt[183] = 1.874447611;
		Lt[184] = 1.799426284; Lt[185] = 1.752651183;
		Lt[186] = 1.717932904; Lt[187] = 1.69248117;
		Lt[188] = 1.680555293; Lt[189] = 1.648568017;
		Lt[190] = 1.626352082; Lt[191] = 1.621750505;
		Lt[192] = 1.635464825; Lt[193] = 1.667291885;
		Lt[194] = 1.722429247; Lt[195] = 1.796069999;
		Lt[196] = 1.862467268; Lt[197] = 1.944383429;
		Lt[198] = 2.008213115; Lt[199] = 2.037474982;
		Lt[200] = 2.060957955; Lt[201] = 2.022690558;
		Lt[202] = 1.943578026; Lt[203] = 1.862416742;
		Lt[204] = 1.75127318; Lt[205] = 1.688649361;
		Lt[206] = 1.670625875; Lt[207] = 1.673403406;
		Lt[208] = 1.710661304; Lt[209] = 1.749412303;
		Lt[210] = 1.798495013; Lt[211] = 1.846389118;
		Lt[212] = 1.867981788; Lt[213] = 1.90011217;
		Lt[214] = 1.953577339; Lt[215] = 2.009244231;
		Lt[216] = 2.059188177; Lt[217] = 2.098594902;
		Lt[218] = 2.131664849; Lt[219] = 2.161561622;
		Lt[220] = 2.191441688; Lt[221] = 2.222705464;
		Lt[222] = 2.256026544; Lt[223] = 2.302693723;
		Lt[224] = 2.352830923; Lt[225] = 2.413810084;
		Lt[226] = 2.481777459; Lt[227] = 2.553693442;
		Lt[228] = 2.632760053; Lt[229] = 2.710721695;
		Lt[230] = 2.786095085; Lt[231] = 2.862541677;
		Lt[232] = 2.936294961; Lt[233] = 3.006127722;
		Lt[234] = 3.07313083; Lt[235] = 3.133035458;
		Lt[236] = 3.184822033; Lt[237] = 3.231213703;
		Lt[238] = 3.272005229; Lt[239] = 3.305751168;
		Lt[240] = 3.333686804; Lt[241] = 3.361054629;
		Lt[242] = 3.384860273; Lt[243] = 3.408419664;
		Lt[244] = 3.425433877; Lt[245] = 3.455899049;
		Lt[246] = 3.494019238; Lt[247] = 3.484357088;
		Lt[248] = 3.450567693; Lt[249] = 3.359349137;
		Lt[250] = 3.193161934; Lt[251] = 3.016352069;
		Lt[252] = 2.819456979; Lt[253] = 2.628684366;
		Lt[254] = 2.458767934; Lt[255] = 2.303808298;
		Lt[256] = 2.177937599; Lt[257] = 2.04498929;
		Lt[258] = 1.924079244; Lt[259] = 1.822686609;
		Lt[260] = 1.734813518; Lt[261] = 1.696903844;
		Lt[262] = 1.694649464; Lt[263] = 1.717272955;
		Lt[264] = 1.766865391; Lt[265] = 1.827267354;
		Lt[266] = 1.888328946; Lt[267] = 1.935669811;
		Lt[268] = 1.979649217; Lt[269] = 2.020890123;
		Lt[270] = 2.05390507; Lt[271] = 2.077372434;
		Lt[272] = 2.091337716; Lt[273] = 2.106098439;
		Lt[274] = 2.117150627; Lt[275] = 2.136260607;
		Lt[276] = 2.171218952; Lt[277] = 2.202885482;
		Lt[278] = 2.23700458; Lt[279] = 2.282096758;
		Lt[280] = 2.326046953; Lt[281] = 2.388902341;
		Lt[282] = 2.457359401; Lt[283] = 2.52674866;
		Lt[284] = 2.601144386; Lt[285] = 2.632760197;
		Lt[286] = 2.640081123; Lt[287] = 2.612377031;
		Lt[288] = 2.533756463; Lt[289] = 2.448552707;
		Lt[290] = 2.358793654; Lt[291] = 2.27154446;
		Lt[292] = 2.196725284; Lt[293] = 2.129662711;
		Lt[294] = 2.063708889; Lt[295] = 2.024218358;
		Lt[296] = 2.012838817; Lt[297] = 1.995175517;
		Lt[298] = 1.979985023; Lt[299] = 1.968211968;
		Lt[300] = 1.945959605; Lt[301] = 1.919872183;
		Lt[302] = 1.90006471; Lt[303] = 1.866071265;
		Lt[304] = 1.829858182; Lt[305] = 1.822014535;
		Lt[306] = 1.835987965; Lt[307] = 1.867233721;
		Lt[308] = 1.909503387; Lt[309] = 1.960877977;
		Lt[310] = 2.027393718; Lt[311] = 2.109201562;
		Lt[312] = 2.197661089; Lt[313] = 2.28878914;
		Lt[314] = 2.372535929; Lt[315] = 2.447481187;
		Lt[316] = 2.546832345; Lt[317] = 2.624725256;
		Lt[318] = 2.692606544; Lt[319] = 2.699751733;
		Lt[320] = 2.657061765; Lt[321] = 2.585189823;
		Lt[322] = 2.476414936; Lt[323] = 2.356196297;
		Lt[324] = 2.228061142; Lt[325] = 2.104546833;
		Lt[326] = 1.991360457; Lt[327] = 1.889783376;
		Lt[328] = 1.80372536; Lt[329] = 1.758241187;
		Lt[330] = 1.746124933; Lt[331] = 1.757419217;
		Lt[332] = 1.80080314; Lt[333] = 1.858283863;
		Lt[334] = 1.918086045; Lt[335] = 1.975165103;
		Lt[336] = 2.029489365; Lt[337] = 2.083818507;
		Lt[338] = 2.138657199; Lt[339] = 2.182511179;
		Lt[340] = 2.213584653; Lt[341] = 2.246569353;
		Lt[342] = 2.278883395; Lt[343] = 2.311891795;
		Lt[344] = 2.355221397; Lt[345] = 2.409344027;
		Lt[346] = 2.463003097; Lt[347] = 2.520967595;
		Lt[348] = 2.582622504; Lt[349] = 2.645973524;
		Lt[350] = 2.709090398; Lt[351] = 2.776245688;
		Lt[352] = 2.848710131; Lt[353] = 2.919523395;
		Lt[354] = 1.283111687;
		// raggi di curvatura dei tratti del tracciato
		 Rc[0] = 17165.533;Rc[1] = 11249.716;
		 // Curvature radius in metres of each segment; a large radius acts as a straight: at 20
		 // m/s a 165 kg kart gets 165·400/17165.533 ≈ 3.8 N of centrifugal force there, against ≈
		 // 9095 N at 7.257 m.
		 Rc[2] = 7950.563;Rc[3] = 6313.521;
		 Rc[4] = 11574.824;Rc[5] = 14173.772;
		 Rc[6] = 3014.573;Rc[7] = 1856.309;
		 Rc[8] = 1786.544;Rc[9] = 2292.037;
		 Rc[10] = 3914.716;Rc[11] = 9749.414;
		 Rc[12] = 21701.566;Rc[13] = 12026.953;
		 Rc[14] = 14894.969;Rc[15] = 19932.016;
		 Rc[16] = 1697.638;Rc[17] = 1021.554;
		 Rc[18] = 714.229;Rc[19] = 536.034;
		 Rc[20] = 360.215;Rc[21] = 311.974;
		 Rc[22] = 271.697;Rc[23] = 234.083;
		 Rc[24] = 175.013;Rc[25] = 155.512;
		 Rc[26] = 138.978;Rc[27] = 124.28;
		 Rc[28] = 103.377;Rc[29] = 98.014;
		 Rc[30] = 94.539;Rc[31] = 91.793;
		 Rc[32] = 88.389;Rc[33] = 86.688;
		 Rc[34] = 84.252;Rc[35] = 81.259;
		 Rc[36] = 79.504;Rc[37] = 84.045;
		 Rc[38] = 96.83;Rc[39] = 137.755;
		 Rc[40] = 949.878;Rc[41] = 252.26;
		 Rc[42] = 127.98;Rc[43] = 90.801;
		 Rc[44] = 64.033;Rc[45] = 57.017;
		 Rc[46] = 51.803;Rc[47] = 48.286;
		 Rc[48] = 46.164;Rc[49] = 46.291;
		 Rc[50] = 46.455;Rc[51] = 45.813;
		 Rc[52] = 43.294;Rc[53] = 43.265;
		 Rc[54] = 44.044;Rc[55] = 45.122;
		 Rc[56] = 47.104;Rc[57] = 47.183;
		 Rc[58] = 46.571;Rc[59] = 45.942;
		 Rc[60] = 46.883;Rc[61] = 47.701;
		 Rc[62] = 48.55;Rc[63] = 49.617;
		 Rc[64] = 52.87;Rc[65] = 55.096;
		 Rc[66] = 58.067;Rc[67] = 62.26;
		 Rc[68] = 74.716;Rc[69] = 82.81;
		 Rc[70] = 91.661;Rc[71] = 99.922;
		 Rc[72] = 107.014;Rc[73] = 105.474;
		 Rc[74] = 100.595;Rc[75] = 92.47;
		 Rc[76] = 77.515;Rc[77] = 75.151;
		 Rc[78] = 74.041;Rc[79] = 71.031;
		 Rc[80] = 57.389;Rc[81] = 48.997;
		 Rc[82] = 40.956;Rc[83] = 34.412;
		 Rc[84] = 27.495;Rc[85] = 25.148;
		 Rc[86] = 23.16;Rc[87] = 21.554;
		 Rc[88] = 19.472;Rc[89] = 18.977;
		 Rc[90] = 18.917;Rc[91] = 19.07;
		 Rc[92] = 18.274;Rc[93] = 17.376;
		 Rc[94] = 16.349;Rc[95] = 15.283;
		 Rc[96] = 13.811;Rc[97] = 13.222;
		 Rc[98] = 12.577;Rc[99] = 11.935;
		 Rc[100] = 10.969;Rc[101] = 10.787;
		 Rc[102] = 10.835;Rc[103] = 10.995;
		 Rc[104] = 11.093;Rc[105] = 11.25;
		 Rc[106] = 11.651;Rc[107] = 12.352;
		 Rc[108] = 14.946;Rc[109] = 16.543;
		 Rc[110] = 18.188;Rc[111] = 20.053;
		 Rc[112] = 29.467;Rc[113] = 46.278;
		 Rc[114] = 331.907;Rc[115] = 686.675;
		 Rc[116] = 37.589;Rc[117] = 28.015;
		 Rc[118] = 24.005;Rc[119] = 22.396;
		 Rc[120] = 21.096;Rc[121] = 20.313;
		 Rc[122] = 19.247;Rc[123] = 17.944;
		 Rc[124] = 15.655;Rc[125] = 15.08;
		 Rc[126] = 14.848;Rc[127] = 14.877;
		 Rc[128] = 15.438;Rc[129] = 15.999;
		 Rc[130] = 16.664;Rc[131] = 17.478;
		 Rc[132] = 19.915;Rc[133] = 21.131;
		 Rc[134] = 22.211;Rc[135] = 23.159;
		 Rc[136] = 26.12;Rc[137] = 29.003;
		 Rc[138] = 32.819;Rc[139] = 36.811;
		 Rc[140] = 45.366;Rc[141] = 53.16;
		 Rc[142] = 66.621;Rc[143] = 96.409;
		 Rc[144] = 457.297;Rc[145] = 483.397;
		 Rc[146] = 186.964;Rc[147] = 133.801;
		 Rc[148] = 100.074;Rc[149] = 92.834;
		 Rc[150] = 88.916;Rc[151] = 88.325;
		 Rc[152] = 96.568;Rc[153] = 103.104;
		 Rc[154] = 110.169;Rc[155] = 116.852;
		 Rc[156] = 126.244;Rc[157] = 130.966;
		 Rc[158] = 136.68;Rc[159] = 144.021;
		 Rc[160] = 161.546;Rc[161] = 170.435;
		 Rc[162] = 182.006;Rc[163] = 206.567;
		 Rc[164] = 662.419;Rc[165] = 865.077;
		 Rc[166] = 191.815;Rc[167] = 120.188;
		 Rc[168] = 98.144;Rc[169] = 100.266;
		 Rc[170] = 108.467;Rc[171] = 118.084;
		 Rc[172] = 100.725;Rc[173] = 80.74;
		 Rc[174] = 62.337;Rc[175] = 47.306;
		 Rc[176] = 27.795;Rc[177] = 22.44;
		 Rc[178] = 18.799;Rc[179] = 16.264;
		 Rc[180] = 12.606;Rc[181] = 10.966;
		 Rc[182] = 9.513;Rc[183] = 8.4;
		 Rc[184] = 7.351;Rc[185] = 7.257;
		 Rc[186] = 7.336;Rc[187] = 7.45;
		 Rc[188] = 7.565;Rc[189] = 7.674;
		 Rc[190] = 7.779;Rc[191] = 7.908;
		 Rc[192] = 8.475;Rc[193] = 8.851;
		 Rc[194] = 9.421;Rc[195] = 10.509;
		 Rc[196] = 17.733;Rc[197] = 35.32;
		 Rc[198] = 73.638;Rc[199] = 79.05;
		 Rc[200] = 18.627;Rc[201] = 15.037;
		 Rc[202] = 12.99;Rc[203] = 11.425;
		 Rc[204] = 9.248;Rc[205] = 8.65;
		 Rc[206] = 8.243;Rc[207] = 7.886;
		 Rc[208] = 7.316;Rc[209] = 7.312;
		 Rc[210] = 7.466;Rc[211] = 7.648;
		 Rc[212] = 8.082;Rc[213] = 8.388;
		 Rc[214] = 8.841;Rc[215] = 9.577;
		 Rc[216] = 11.88;Rc[217] = 13.01;
		 Rc[218] = 14.079;Rc[219] = 15.216;
		 Rc[220] = 18.299;Rc[221] = 20.591;
		 Rc[222] = 24.003;Rc[223] = 29.564;
		 Rc[224] = 53.979;Rc[225] = 80.9;
		 Rc[226] = 136.276;Rc[227] = 253.549;
		 Rc[228] = 947.495;Rc[229] = 2043.588;
		 Rc[230] = 27183.695;Rc[231] = 59110.305;
		 Rc[232] = 2288.949;Rc[233] = 1701.737;
		 Rc[234] = 1329.016;Rc[235] = 1043.285;
		 Rc[236] = 735.597;Rc[237] = 711.0;
		 Rc[238] = 721.425;Rc[239] = 730.012;
		 Rc[240] = 822.139;Rc[241] = 1001.98;
		 Rc[242] = 1367.574;Rc[243] = 2204.415;
		 Rc[244] = 14628.093;Rc[245] = 6940.144;
		 Rc[246] = 3620.658;Rc[247] = 2324.751;
		 Rc[248] = 697.573;Rc[249] = 421.541;
		 Rc[250] = 269.811;Rc[251] = 178.435;
		 Rc[252] = 82.093;Rc[253] = 57.502;
		 Rc[254] = 41.923;Rc[255] = 32.258;
		 Rc[256] = 21.834;Rc[257] = 18.316;
		 Rc[258] = 15.371;Rc[259] = 12.916;
		 Rc[260] = 9.564;Rc[261] = 8.636;
		 Rc[262] = 8.175;Rc[263] = 8.088;
		 Rc[264] = 8.34;Rc[265] = 8.442;
		 Rc[266] = 8.5;Rc[267] = 8.516;
		 Rc[268] = 8.752;Rc[269] = 9.139;
		 Rc[270] = 9.701;Rc[271] = 10.39;
		 Rc[272] = 12.048;Rc[273] = 13.089;
		 Rc[274] = 14.311;Rc[275] = 15.721;
		 Rc[276] = 19.248;Rc[277] = 21.302;
		 Rc[278] = 23.531;Rc[279] = 26.254;
		 Rc[280] = 39.135;Rc[281] = 59.739;
		 Rc[282] = 228.828;Rc[283] = 429.99;
		 Rc[284] = 55.69;Rc[285] = 41.398;
		 Rc[286] = 34.496;Rc[287] = 29.916;
		 Rc[288] = 22.767;Rc[289] = 19.733;
		 Rc[290] = 17.145;Rc[291] = 15.135;
		 Rc[292] = 12.361;Rc[293] = 11.212;
		 Rc[294] = 10.211;Rc[295] = 9.476;
		 Rc[296] = 8.845;Rc[297] = 8.732;
		 Rc[298] = 8.66;Rc[299] = 8.68;
		 Rc[300] = 8.88;Rc[301] = 8.949;
		 Rc[302] = 9.029;Rc[303] = 9.106;
		 Rc[304] = 9.354;Rc[305] = 9.716;
		 Rc[306] = 10.308;Rc[307] = 11.094;
		 Rc[308] = 12.764;Rc[309] = 13.794;
		 Rc[310] = 15.099;Rc[311] = 17.01;
		 Rc[312] = 23.196;Rc[313] = 27.08;
		 Rc[314] = 31.598;Rc[315] = 38.433;
		 Rc[316] = 137.322;Rc[317] = 238.551;
		 Rc[318] = 102.319;Rc[319] = 46.082;
		 Rc[320] = 25.966;Rc[321] = 22.405;
		 Rc[322] = 20.237;Rc[323] = 18.639;
		 Rc[324] = 15.569;Rc[325] = 14.216;
		 Rc[326] = 12.933;Rc[327] = 11.738;
		 Rc[328] = 9.806;Rc[329] = 9.117;
		 Rc[330] = 8.647;Rc[331] = 8.412;
		 Rc[332] = 8.54;Rc[333] = 8.718;
		 Rc[334] = 8.926;Rc[335] = 9.102;
		 Rc[336] = 9.826;Rc[337] = 10.561;
		 Rc[338] = 11.512;Rc[339] = 12.597;
		 Rc[340] = 14.914;Rc[341] = 16.215;
		 Rc[342] = 17.678;Rc[343] = 19.555;
		 Rc[344] = 25.871;Rc[345] = 31.006;
		 Rc[346] = 38.599;Rc[347] = 50.781;
		 Rc[348] = 105.973;Rc[349] = 165.874;
		 Rc[350] = 267.617;Rc[351] = 419.941;
		 Rc[352] = 947.886;Rc[353] = 2086.073;
		 Rc[354] = 3770.869;
	}

	/**
	 * Turns throttle into wheel force and, with the resistance chosen by the grip state left by
	 * the previous tick, into acceleration; sgommata then updates that state for Dinamica and the
	 * next tick.
	 */
	private void CalcoloAutovettura() {
		// gas is a percentage: gas 50 at potenza[ig] 20516 gives 10258.
		double potenzaCalc = gas * potenza[ig] / 100;

		// Uses the band point ngiri[ig], not GiriMotCalc, so torque is a step function of rpm
		// within each band.
		momeMoto = momentoMotore(potenzaCalc, ngiri[ig]);
		
		// With default efficiencies of 1 the total ratio 0.125·1 makes wheel torque 8 times engine
		// torque.
		momeRuo = momentoRuota(momeMoto, rendPignoneCorona, rendimento[im], rapTrasmis[im]);

		// sgomma still holds the previous tick's state here; under SGOMMA no drive force reaches
		// the road.
		if (sgomma.equals("SGOMMA")) {
			foRuo = 0;
		} else
			foRuo = forzaRuota(momeRuo);

		// && binds tighter than ||, so SGOMMA or braking without ABS use coefAtrDin, braking with
		// ABS uses coefAtrSta, and anything else the rolling coefficient of the current gear.
		if (sgomma.equals("SGOMMA") || freno.equals("Frena") && !abs)
			forRes = forzaResistente(coefAtrDin);
		else if (freno.equals("Frena") && abs)
			forRes = forzaResistente(coefAtrSta);
		else forRes = forzaResistente(atrVolMar[im]);
		
		// Recomputed each tick because it depends on the gear im.
		inerTota = inerziaTotale(rendPignoneCorona, rendimento[im],
				rapportoPonte, rapTrasmis[im]);
		acceleraz = accelerazione(forRes);
		// le ruote non possono girare piu velocemente del motore
		if (foRuo != 0 && ig == 20 && veloc >= (rendPignoneCorona * potenzaCalc * rendimento[im])/ foRuo) {  if (acceleraz > 0) {  acceleraz = 0; } }
		// Called last, so it sees the caricoAerodinamico that forzaResistente just set.
		sgommata();

	}

	private void sgommata() {
		
		// Radius of the current segment; the centrifugal force below uses the next segment's
		// radius instead whenever one exists.
		raggioCurva = Rc[Nt];	
		//controllo 1° distacco A
		forzaPrimoDistaccoA = coefAtrSta * massaTrazione * g * Math.cos( Math.toRadians(salitaAngolo) ) ;
			
		//controllo 1° distacco L (sbanda quando la forza orizzontale è maggiore dell'attrito tra pneumatico e asfalto
		if (massa * g * Math.cos( Math.toRadians(salitaAngolo) ) - caricoAerodinamico > 0) {
		// The lateral limit shrinks with downforce and is 0 once downforce meets the normal load;
		// flat and with coefPort 0 it is 2.2·165·9.8 ≈ 3557 N, while the traction limit above is
		// 2.2·110·9.8 ≈ 2372 N.
		forzaPrimoDistaccoL = coefAtrSta * (massa * g * Math.cos( Math.toRadians(salitaAngolo) ) - caricoAerodinamico);} else forzaPrimoDistaccoL = 0;

		// forza centrifuga	
		forzaCentrifuga = massa*Math.pow(veloc, 2.0) /	raggioCurva;	
		// Looking one segment ahead makes pilotAutom react to a tighter corner before the kart
		// enters it; only the last segment uses its own radius. Example: 15 m/s onto 18.917 m
		// gives 165·225/18.917 ≈ 1962 N, under the 3557 N limit.
		if (Nt < Ntmax - 1 ) forzaCentrifuga = massa*Math.pow(veloc, 2.0) /	Rc[Nt+1];
		   	
		// Reads as (moving and drive force above the traction limit) or (braking without ABS);
		// forzaRuota is recomputed from momeRuo, so SGOMMA stays on while the engine could still
		// overpower the limit even though foRuo was cut. SBANDA applies only when neither holds.
		if (veloc > 0 && forzaRuota(momeRuo) > forzaPrimoDistaccoA || freno.equals("Frena") && !abs ) sgomma = "SGOMMA";
		else if (forzaCentrifuga > forzaPrimoDistaccoL) sgomma = "SBANDA";
		else sgomma = "";
	}

	/**
	 * Power to torque, 60·P/(2π·n): 20516 W at 13473 rpm gives ≈ 14.5 N·m.
	 */
	public static double momentoMotore(double P, double n) {
		return 60 * P / (2 * pi * n);
	}

	/**
	 * With default efficiencies of 1, rapportoPonte 0.125 and ratio 1, 14.5 N·m becomes ≈ 116 N·m
	 * at the wheel.
	 */
	public double momentoRuota(double mM, double renp, double renm, double ram) {
		// momento forzante
		return mM * renp * renm / (rapportoPonte * ram);
	}

	/**
	 * 116.3 N·m over the default 0.1353 m radius gives ≈ 860 N.
	 */
	public double forzaRuota(double mR) {
		// forza di trazione del motore alle ruote
		return mR / raggioRuote;
	}

	/**
	 * Also stores the downforce in caricoAerodinamico for sgommata. Sums drag, friction on the
	 * normal load minus downforce, and the slope term: at 20 m/s with defaults, drag
	 * 0.5·1.25·0.6·0.8·400 = 120 N plus 1617 N·0.05 ≈ 81 N gives ≈ 201 N.
	 */
	public double forzaResistente(double At) {
		caricoAerodinamico = da * 0.5 * areaFrontale * coefPort * Math.pow(veloc,2);
			// Once downforce reaches the normal load, friction drops out and only drag and slope
			// remain.
			if (massa * g * Math.cos( Math.toRadians(salitaAngolo) ) - caricoAerodinamico > 0 )
			{ return da * 0.5 * areaFrontale * coefAereodin * Math.pow(veloc,2)
			+ (massa * g * Math.cos( Math.toRadians(salitaAngolo) ) - caricoAerodinamico) * At + massa * g
			* Math.sin( Math.toRadians(salitaAngolo) ); } else return da * 0.5 * areaFrontale * coefAereodin * Math.pow(veloc,2) +
			massa * g * Math.sin( Math.toRadians(salitaAngolo) );
	}

	/**
	 * Equivalent mass: engine inertia reflected through the ratio, plus mass, plus wheel inertia.
	 * Defaults give 0.0021/(0.125·0.1353)² ≈ 7.3 kg and 4·0.0110486/0.1353² ≈ 2.4 kg, so ≈ 174.8
	 * kg in total.
	 */
	public double inerziaTotale(double renp, double renm, double rap,
			double ram) {
		// massa equivalente: inerzia motore riportata alle ruote + massa + inerzia ruote
		return (momInerziaMotore * renp * renm / Math.pow((rap * ram * raggioRuote), 2) + massa + nRuote
				* momInerziaRuota / Math.pow(raggioRuote, 2) );

	}

	/**
	 * 860 N of drive against 201 N of resistance over 174.8 kg gives ≈ 3.77 m/s².
	 */
	public double accelerazione(double fre) {
		return (foRuo - fre) / inerTota;
	}

	private void Dinamica() {
		t = t + dt;
		// Constant-acceleration step: at 20 m/s and 3.77 m/s², ds ≈ 0.6547 + 0.0020 ≈ 0.657 m.
		ds = veloc * dt + 0.5 * acceleraz * Math.pow(dt, 2);
		
		// SBANDA holds the kart in place while t keeps running, so sliding costs time; a negative
		// ds never moves it backwards.
		if (ds < 0 || sgomma.equals("SBANDA")) { ds = 0; }
		posiz = posiz + ds;
		
		//se sbanda non acceleri 
		if (sgomma.equals("SBANDA")) {if (acceleraz >= 0) {acceleraz = 0;} }
		
		// acceleraz has already been capped at 0 under SBANDA, so speed can only fall then.
		veloc = veloc + acceleraz * dt;	
		
		// Braking can overshoot zero in one step; the clamp keeps the kart from reversing.
		if (veloc < 0) {veloc = 0;}
		
		// i giri motore non scendono sotto il primo regime
		if (veloc * 60/(pi * 2 * rapportoPonte * rapTrasmis[im] * raggioRuote) >= ngiri[0]) {
			// Below the speed matching ngiri[0], GiriMotCalc keeps its previous value; with
			// defaults that speed is 8333·0.10625/60 ≈ 14.8 m/s at gear index 0.
			GiriMotCalc = veloc * 60/(pi * 2 * rapportoPonte * rapTrasmis[im] * raggioRuote);
		}
	} 

	/**
	 * Order matters: Tracciato sets the Nt that CalcoloAutovettura uses, Dinamica needs this
	 * tick's acceleraz, AdeguaNumGiri reads the GiriMotCalc Dinamica wrote, and pilotAutom uses
	 * the forces and rpm from all of them.
	 */
	private void TimerDinamica() {
		//chiamate per aggiornare tracciato
		
		Tracciato();
		
		CalcoloAutovettura();
		// per aggiornamento progressione procedendo di dt
		Dinamica();
		
		//calcola il giro corrente per definire la forza generata (inviluppo delle prestazioni)
		AdeguaNumGiri();		
		
		pilotAutom();
		
	}
	
	/**
	 * Picks the band i with ngiri[i] ≤ GiriMotCalc < ngiri[i+1], 0 below the curve and 20 at or
	 * above its top; 11294 rpm (20 m/s with defaults) lies between 10903 and 11331, so ig = 6.
	 * Every test runs, so with unsorted ngiri the last match wins.
	 */
	private void AdeguaNumGiri() {
		//calcola il giro corrente per definire la forza generata (inviluppo delle prestazioni)
		
		        if(GiriMotCalc < ngiri[0]) {ig = 0;}		
		if(GiriMotCalc >= ngiri[0] && GiriMotCalc < ngiri[1])  {ig =  0;}
		if(GiriMotCalc >= ngiri[1] && GiriMotCalc < ngiri[2])  {ig =  1;}
		if(GiriMotCalc >= ngiri[2] && GiriMotCalc < ngiri[3])  {ig =  2;}
		if(GiriMotCalc >= ngiri[3] && GiriMotCalc < ngiri[4])  {ig =  3;}
		if(GiriMotCalc >= ngiri[4] && GiriMotCalc < ngiri[5])  {ig =  4;}
		if(GiriMotCalc >= ngiri[5] && GiriMotCalc < ngiri[6])  {ig =  5;}
		if(GiriMotCalc >= ngiri[6] && GiriMotCalc < ngiri[7])  {ig =  6;}
		if(GiriMotCalc >= ngiri[7] && GiriMotCalc < ngiri[8])  {ig =  7;}
		if(GiriMotCalc >= ngiri[8] && GiriMotCalc < ngiri[9])  {ig =  8;}
		if(GiriMotCalc >= ngiri[9] && GiriMotCalc < ngiri[10]) {ig =  9;}
		if(GiriMotCalc >= ngiri[10] && GiriMotCalc < ngiri[11]){ig = 10;}
		if(GiriMotCalc >= ngiri[11] && GiriMotCalc < ngiri[12]){ig = 11;}
		if(GiriMotCalc >= ngiri[12] && GiriMotCalc < ngiri[13]){ig = 12;}
		if(GiriMotCalc >= ngiri[13] && GiriMotCalc < ngiri[14]){ig = 13;}
		if(GiriMotCalc >= ngiri[14] && GiriMotCalc < ngiri[15]){ig = 14;}
		if(GiriMotCalc >= ngiri[15] && GiriMotCalc < ngiri[16]){ig = 15;}
		if(GiriMotCalc >= ngiri[16] && GiriMotCalc < ngiri[17]){ig = 16;}
		if(GiriMotCalc >= ngiri[17] && GiriMotCalc < ngiri[18]){ig = 17;}
		if(GiriMotCalc >= ngiri[18] && GiriMotCalc < ngiri[19]){ig = 18;}
		if(GiriMotCalc >= ngiri[19] && GiriMotCalc < ngiri[20]){ig = 19;}
		if(GiriMotCalc >= ngiri[20]) {ig = 20;}
	}
	
	/**
	 * Raises throttle while centrifugal and drive forces stay well below their grip limits, lowers
	 * it and may brake when either gets close, and shifts gears on two timers.
	 */
	private void pilotAutom() {
		// Gear index 0 with more than one gear uses the tighter drive limits 0.6 and 0.7 of the
		// traction limit.
		if (im ==0 && marceDisp !=1) { soglia1 = 0.6; soglia2 = 0.7;
			} else {
				soglia1 = sogliaM1;
				soglia2 = sogliaM2;
			}
		// controlli freno e acceleratore
		if (forzaCentrifuga < sogliaC1*forzaPrimoDistaccoL && foRuo < soglia1*forzaPrimoDistaccoA) {
		   // freno is cleared only here, so braking lasts until centrifugal force falls under
		   // sogliaC1 of the lateral limit and drive force under soglia1 of the traction limit.
		   if (forzaCentrifuga < sogliaC1*forzaPrimoDistaccoL) {freno = "";}
		   // Gear index 0 with several gears adds 1 % per tick; otherwise sogliaG2 is added while
		   // the sum stays within 100, so from 1 with step 7 gas goes 1, 8, …, 99 and stays there.
		   if (im ==0 && marceDisp !=1 && gas < VSGasMax) {gas = gas+1;} 
		   else if (gas + sogliaG2 <= VSGasMax ) {gas = gas+sogliaG2;}
		}
		if (forzaCentrifuga > sogliaC2*forzaPrimoDistaccoL || foRuo > soglia2*forzaPrimoDistaccoA) {	   
		   // Only the corner test sets the brake; drive force near the traction limit lowers
		   // throttle without braking.
		   if (forzaCentrifuga > sogliaC2*forzaPrimoDistaccoL) {freno = "Frena";}
		   // sogliaG 0.5 halves the throttle, and a step landing at or below VSGasMin is skipped:
		   // 99 → 49.5 → 24.75 → … → 1.55, where the next 0.77 is refused.
		   if (sogliaG * gas > VSGasMin) {gas = sogliaG * gas;}   			  
		}
		
		// controllo cambiate
		if (tr > ritMarc) {
			
			// algoritmo di pilota automatico per cambio marcia
			
			// salita di marcia
			// cambiata Salita I
			if (im ==0 && GiriMotCalc > ngiri[0] + 0.5 * (ngiri[20]-ngiri[0]) && im+1 < marceDisp) {im++;}
			// cambiata Salita II
			if (im > 0 && GiriMotCalc > ngiri[0] + sogliaGiri2 * (ngiri[20]-ngiri[0]) && im+1 < marceDisp) {im++;}
	      
	      // Reached once tr exceeds ritMarc, so checks come every ritMarc seconds of simulated
	      // time; both upshift tests above use this tick's GiriMotCalc, so both can fire in one
	      // check. With defaults gear index 0 shifts above 8333 + 0.5·8567 ≈ 12617 rpm and later
	      // gears above 8333 + 0.9·8567 ≈ 16043 rpm, each only while im+1 < marceDisp.
	      tr = 0;    }
			// The timer grows by dt every tick, so right after a check it restarts from dt.
			tr = tr + dt;		
		
		// discesa di marcia
		if (tr2 > ritMarc2) {
			// cambiata discesa
			if (GiriMotCalc < ngiri[0] + sogliaGiri1 * (ngiri[20]-ngiri[0]) && im >0)
			{im--;}						
			
			// Downshift check every ritMarc2 seconds: below ngiri[0] + sogliaGiri1·range, 12617
			// rpm with defaults, the gear drops by one unless im is already 0.
			tr2 = 0;			
			}
			tr2 = tr2 + dt;
		
	}
	
	/**
	 * Called once per run when the worker loop ends (Stop only clears running). It stores the last
	 * split and the segment index reached, which also ends the sections not reached, and saves
	 * markers 0..4 to preferences.
	 */
	private void fine() {
		
		//memorizzo intertempi
				
				if (ii >=1) {tInterTot = tInterTot + tInter[ii - 1];}
				
				// tInterTot becomes the sum of the splits recorded so far, so tInter[4] is the
				// remainder: splits 10, 11, 9.5 and 11.5 s with t = 55 s give 55 − 42 = 13 s.
				// After only two splits, tInter[4] holds the time since the second boundary and
				// tInter[2] and tInter[3] stay 0.
				tInter[4] = t - tInterTot;
				// Sections not reached get the segment index reached now.
				for (int k = ii; k < 5; k++) {marker[k] = Nt;}
			
		if (mThread != null) {mThread = null;} running = false;
				freno = ""; gas = VSGasMin;
		
		SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
		
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("marker0", String.valueOf(marker[0]));
        editor.putString("marker1", String.valueOf(marker[1]));
        editor.putString("marker2", String.valueOf(marker[2]));
        editor.putString("marker3", String.valueOf(marker[3]));
        editor.putString("marker4", String.valueOf(marker[4]));   
     
        // commit() writes synchronously, here on the worker thread.
        editor.commit();
	}

	/**
	 * Moves Nt forward when posiz leaves [LtTot, LtTot + Lt[Nt]); on the last segment it calls
	 * fine() instead, which clears running so the loop exits after this tick.
	 */
	private void Tracciato() {
	    // memInter runs first, so a split records the Nt of the segment in which the boundary was
	    // crossed.
	    memInter();	
		if (posiz >= LtTot && posiz < LtTot + Lt[Nt]) {
		}	else {LtTot = LtTot + Lt[Nt];
		// One segment per tick: if a tick covers more than a segment length, Nt lags and catches
		// up over the following ticks.
		if (Nt < Ntmax-1 ) {Nt++;}	
			else {fine();}

		}
		
		}

	/**
	 * Records a split each time posiz passes sezioneTot: tInter[0] is the absolute time, later
	 * entries the time since the previous boundary, so crossings at t = 10, 21, 30.5 and 42 s give
	 * 10, 11, 9.5 and 11.5 s.
	 */
	private void memInter() {
		
		// tInter ha 5 elementi: i primi 4 qui, l'ultimo in fine()
		if (ii < 4 && posiz >= sezioneTot) {if (ii == 0) {tInter[0] = t; tInterTot = 0; }
			else if (ii > 0) { tInterTot = tInterTot + tInter[ii - 1]; tInter[ii] = t - tInterTot;}
			// Pairs each split with the segment index at which it happened.
			marker[ii]=Nt;
		     ii++;
		     
		     // Next boundary adds sezione[ii] percent of totale; after the fourth crossing ii is 4
		     // and no more splits are recorded here.
		     if (ii < 4) {sezioneTot = sezioneTot + sezione[ii] * totale / 100;}
		}
	}

	/**
	 * Sets the pilot values to the same numbers TrasferisciValori uses as defaults.
	 */
	private void datiPilotaAuto() {
		soglia1 = 0.9;
		soglia2= 1.0;
		sogliaC1 = 0.85; sogliaC2 = 0.9;
		sogliaG = 0.5; sogliaG2 = 7; 
		sogliaGiri1 = 0.5; sogliaGiri2 = 0.9;
		ritMarc = 0.5; ritMarc2 = 0.5;
		anticCurva = 0.8;
		intFreno = 1.0;
	}
	
	/**
	 * Rounds half up to dec decimals through Math.round: getRound(3.14159, 2) goes 314.159 → 314 →
	 * 3.14.
	 */
	public static double getRound(double a, int dec)
	{
	 double x = Math.pow(10, dec);
	 // Math.round returns a long, and dividing by the double x gives back a double.
	 return Math.round(a*x) / x;
	}
	
	 /**
	  * Builds a banner with ADMOB_ID and adds it to bannerLayout before loading a request; the
	  * layout must contain a LinearLayout with that id.
	  */
	 private void startAds() {
		    adMobView = new AdView(this, AdSize.BANNER, ADMOB_ID);

		    LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		    layout.addView(adMobView);

		    adMobRequest = new AdRequest();
		    adMobView.loadAd(adMobRequest);
		  }
	 /**
	  * Back returns false without reaching super.onKeyDown; other keys keep the default handling,
	  * and Exit is where vota gets saved.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) { 
		 switch (keyCode) { 
		 	 case KeyEvent.KEYCODE_BACK: 
		 	 return false;
		 	  
		 }			
		 return super.onKeyDown(keyCode, event); 
		} 


}

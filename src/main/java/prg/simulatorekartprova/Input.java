/*
 * Lets the user edit a vehicle's simulation parameters on one screen and stores them as strings in
 * the private preferences file "MEMORIA", which also holds the "lingua" language code. onCreate
 * binds the labels, entry fields and three buttons, builds the help dialog in the stored language,
 * and attaches one click listener that saves, opens the Cambio screen or shows help. onResume,
 * which Android runs after onCreate and again each time the screen returns, refills every field
 * from the stored values or from built-in defaults and relabels the screen in Italian or English.
 * A save writes nothing unless every field first passes vuoto and then nullo, in that order.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Keeps no parameter values of its own beyond the views and lingua; every value lives only in the
 * preferences file, so each new instance starts from what was last saved there.
 */
public class Input extends Activity 
{
	/**
	 * These labels get their text only in onResume, from the branch chosen by lingua; with a code
	 * other than "ITA" or "ENG", they keep whatever text the layout gives them.
	 */
	private TextView txtModello;
	private TextView txtRuote;
	private TextView txtRaggioRuote;
	private TextView txtTerrenoGomme;
	private TextView txtCoefAtrVol;
	private TextView txtCoefAtrSta;
	private TextView txtCoefAtrDin;
	private TextView txtAerodinamica;
	private TextView txtAreaFrontale;
	private TextView txtCoefAereodin;
	private TextView txtCoefPort;
	private TextView txtInerzie;
	private TextView txtMassa;
	private TextView txtMassaTraz;
	private TextView txtMomInerziaRuota;
	private TextView txtMomInerziaMotore;
	private TextView txtNruote;
	private TextView txtMarce;
	private TextView txtRapTrasmis1;
	private TextView txtRapTrasmis2;
	private TextView txtRapTrasmis3;
	private TextView txtRapTrasmis4;
	private TextView txtRapTrasmis5;
	private TextView txtRapTrasmis6;
	private TextView txtRendimenti;
	private TextView txtRendimento1;
	private TextView txtRendimento2;
	private TextView txtRendimento3;
	private TextView txtRendimento4;
	private TextView txtRendimento5;
	private TextView txtRendimento6;
	private TextView txtMarceDisp;
	private TextView txtPonte;
	private TextView txtRapportoPonte;
	private TextView txtRendPignoneCorona;
	private TextView txtCurvaPotenza;
	/**
	 * The rpm and power labels of the curve are bound in onCreate, but onResume never sets their
	 * text, so they show the layout's text in both languages.
	 */
	private TextView txtNgiri0;
	private TextView txtPotenza0;
	private TextView txtNgiri1;
	private TextView txtPotenza1;
	private TextView txtNgiri2;
	private TextView txtPotenza2;
	private TextView txtNgiri3;
	private TextView txtPotenza3;
	private TextView txtNgiri4;
	private TextView txtPotenza4;
	private TextView txtNgiri5;
	private TextView txtPotenza5;
	private TextView txtNgiri6;
	private TextView txtPotenza6;
	private TextView txtNgiri7;
	private TextView txtPotenza7;
	private TextView txtNgiri8;
	private TextView txtPotenza8;
	private TextView txtNgiri9;
	private TextView txtPotenza9;
	private TextView txtNgiri10;
	private TextView txtPotenza10;
	private TextView txtNgiri11;
	private TextView txtPotenza11;
	private TextView txtNgiri12;
	private TextView txtPotenza12;
	private TextView txtNgiri13;
	private TextView txtPotenza13;
	private TextView txtNgiri14;
	private TextView txtPotenza14;
	private TextView txtNgiri15;
	private TextView txtPotenza15;
	private TextView txtNgiri16;
	private TextView txtPotenza16;
	private TextView txtNgiri17;
	private TextView txtPotenza17;
	private TextView txtNgiri18;
	private TextView txtPotenza18;
	private TextView txtNgiri19;
	private TextView txtPotenza19;
	private TextView txtNgiri20;
	private TextView txtPotenza20;
	
	/**
	 * These are the entry fields, one per stored key. On save each field's text is stored exactly
	 * as typed, with no rounding or reformatting, and onResume puts that same string back.
	 */
	private EditText etxtModello;
	private EditText etxtRaggioRuote;
	private EditText etxtCoefAtrVol;
	private EditText etxtCoefAtrSta;
	private EditText etxtCoefAtrDin;
	private EditText etxtAreaFrontale;
	private EditText etxtCoefAereodin;
	private EditText etxtCoefPort;
	private EditText etxtMassa;
	private EditText etxtMassaTraz;
	private EditText etxtMomInerziaRuota;
	private EditText etxtMomInerziaMotore;
	private EditText etxtNruote;
	private EditText etxtRapTrasmis1;
	private EditText etxtRapTrasmis2;
	private EditText etxtRapTrasmis3;
	private EditText etxtRapTrasmis4;
	private EditText etxtRapTrasmis5;
	private EditText etxtRapTrasmis6;
	private EditText etxtRendimento1;
	private EditText etxtRendimento2;
	private EditText etxtRendimento3;
	private EditText etxtRendimento4;
	private EditText etxtRendimento5;
	private EditText etxtRendimento6;
	private EditText etxtMarceDisp;
	private EditText etxtRapportoPonte;
	private EditText etxtRendPignoneCorona;
	/**
	 * Twenty-one rpm and power pairs, indexes 0 to 20, make up the engine power curve; each pair
	 * is stored under "ngiriN" and "potenzaN" with the same N.
	 */
	private EditText etxtNgiri0;
	private EditText etxtPotenza0;
	private EditText etxtNgiri1;
	private EditText etxtPotenza1;
	private EditText etxtNgiri2;
	private EditText etxtPotenza2;
	private EditText etxtNgiri3;
	private EditText etxtPotenza3;
	private EditText etxtNgiri4;
	private EditText etxtPotenza4;
	private EditText etxtNgiri5;
	private EditText etxtPotenza5;
	private EditText etxtNgiri6;
	private EditText etxtPotenza6;
	private EditText etxtNgiri7;
	private EditText etxtPotenza7;
	private EditText etxtNgiri8;
	private EditText etxtPotenza8;
	private EditText etxtNgiri9;
	private EditText etxtPotenza9;
	private EditText etxtNgiri10;
	private EditText etxtPotenza10;
	private EditText etxtNgiri11;
	private EditText etxtPotenza11;
	private EditText etxtNgiri12;
	private EditText etxtPotenza12;
	private EditText etxtNgiri13;
	private EditText etxtPotenza13;
	private EditText etxtNgiri14;
	private EditText etxtPotenza14;
	private EditText etxtNgiri15;
	private EditText etxtPotenza15;
	private EditText etxtNgiri16;
	private EditText etxtPotenza16;
	private EditText etxtNgiri17;
	private EditText etxtPotenza17;
	private EditText etxtNgiri18;
	private EditText etxtPotenza18;
	private EditText etxtNgiri19;
	private EditText etxtPotenza19;
	private EditText etxtNgiri20;
	private EditText etxtPotenza20;
	
	/**
	 * All three buttons share the single listener built in onCreate, which tells them apart by
	 * view id.
	 */
	private Button butOk;
	private Button butRapporti;
	private Button butHelpInput;
	/**
	 * Built once in onCreate in the language stored at that moment. onResume does not rebuild it,
	 * so a language changed later shows in the labels and toasts but not in this help text.
	 */
	AlertDialog alertInput;
	
	/**
	 * onCreate reads this for the help text and onResume reads it again for the labels. The
	 * listener reads it at click time to pick the toast text, and any code other than "ITA" or
	 * "ENG" gets no toast at all.
	 */
	private String lingua;
	
	/**
	 * Runs once per instance, before onResume, so the views, the dialog and the listener all exist
	 * by the time onResume fills the fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);  
		// Must come before every findViewById below, since the lookups search this layout's view
		// tree.
		setContentView(R.layout.input); 
		
		// Each label and field is looked up by its id in the input layout. A cast throws
		// ClassCastException if the layout declares a different widget type for that id.
		txtModello=     (TextView) findViewById(R.id.txtModello);
		etxtModello= 	(EditText)findViewById(R.id.etxtModello);
		txtRuote=       (TextView)findViewById(R.id.txtRuote);
		txtRaggioRuote= (TextView)findViewById(R.id.txtRaggioRuote);
		etxtRaggioRuote=(EditText)findViewById(R.id.etxtRaggioRuote);
		txtTerrenoGomme=(TextView)findViewById(R.id.txtTerrenoGomme);
		txtCoefAtrVol=  (TextView)findViewById(R.id.txtCoefAtrVol);
		etxtCoefAtrVol= (EditText)findViewById(R.id.etxtCoefAtrVol);
		txtCoefAtrSta=  (TextView)findViewById(R.id.txtCoefAtrSta);
		etxtCoefAtrSta= (EditText)findViewById(R.id.etxtCoefAtrSta);
		txtCoefAtrDin=  (TextView)findViewById(R.id.txtCoefAtrDin);
		etxtCoefAtrDin= (EditText)findViewById(R.id.etxtCoefAtrDin);
		txtAerodinamica=(TextView)findViewById(R.id.txtAerodinamica);
		txtAreaFrontale=(TextView)findViewById(R.id.txtAreaFrontale);
		etxtAreaFrontale =(EditText)findViewById(R.id.etxtAreaFrontale);
		txtCoefAereodin= (TextView)findViewById(R.id.txtCoefAereodin);
		etxtCoefAereodin= (EditText)findViewById(R.id.etxtCoefAereodin);
		txtCoefPort=    (TextView)findViewById(R.id.txtCoefPort);
		etxtCoefPort=   (EditText)findViewById(R.id.etxtCoefPort);
		txtInerzie=     (TextView)findViewById(R.id.txtInerzie);
		txtMassa=       (TextView)findViewById(R.id.txtMassa);
		etxtMassa=      (EditText)findViewById(R.id.etxtMassa);
		txtMassaTraz=   (TextView)findViewById(R.id.txtMassaTraz);
		etxtMassaTraz=  (EditText)findViewById(R.id.etxtMassaTraz);
		txtMomInerziaRuota= (TextView)findViewById(R.id.txtMomInerziaRuota);
		etxtMomInerziaRuota=(EditText)findViewById(R.id.etxtMomInerziaRuota);
		txtMomInerziaMotore=(TextView)findViewById(R.id.txtMomInerziaMotore);
		etxtMomInerziaMotore=(EditText)findViewById(R.id.etxtMomInerziaMotore);
		txtNruote=          (TextView)findViewById(R.id.txtNruote);
		etxtNruote=         (EditText)findViewById(R.id.etxtNruote);
		txtMarce=           (TextView)findViewById(R.id.txtMarce);
		txtRapTrasmis1=     (TextView)findViewById(R.id.txtRapTrasmis1);
		etxtRapTrasmis1=    (EditText)findViewById(R.id.etxtRapTrasmis1);
		txtRapTrasmis2=     (TextView)findViewById(R.id.txtRapTrasmis2);
		etxtRapTrasmis2=    (EditText)findViewById(R.id.etxtRapTrasmis2);
		txtRapTrasmis3=     (TextView)findViewById(R.id.txtRapTrasmis3);
		etxtRapTrasmis3=    (EditText)findViewById(R.id.etxtRapTrasmis3);
		txtRapTrasmis4=     (TextView)findViewById(R.id.txtRapTrasmis4);
		etxtRapTrasmis4=    (EditText)findViewById(R.id.etxtRapTrasmis4);
		txtRapTrasmis5=     (TextView)findViewById(R.id.txtRapTrasmis5);
		etxtRapTrasmis5=    (EditText)findViewById(R.id.etxtRapTrasmis5);
		txtRapTrasmis6=     (TextView)findViewById(R.id.txtRapTrasmis6);
		etxtRapTrasmis6=    (EditText)findViewById(R.id.etxtRapTrasmis6);
		txtRendimenti=      (TextView)findViewById(R.id.txtRendimenti);
		txtRendimento1=     (TextView)findViewById(R.id.txtRendimento1);
		etxtRendimento1=    (EditText)findViewById(R.id.etxtRendimento1);
		txtRendimento2=     (TextView)findViewById(R.id.txtRendimento2);
		etxtRendimento2=    (EditText)findViewById(R.id.etxtRendimento2);
		txtRendimento3=     (TextView)findViewById(R.id.txtRendimento3);
		etxtRendimento3=    (EditText)findViewById(R.id.etxtRendimento3);
		txtRendimento4=     (TextView)findViewById(R.id.txtRendimento4);
		etxtRendimento4=    (EditText)findViewById(R.id.etxtRendimento4);
		txtRendimento5=     (TextView)findViewById(R.id.txtRendimento5);
		etxtRendimento5=    (EditText)findViewById(R.id.etxtRendimento5);
		txtRendimento6=     (TextView)findViewById(R.id.txtRendimento6);
		etxtRendimento6=    (EditText)findViewById(R.id.etxtRendimento6);
		txtMarceDisp=       (TextView)findViewById(R.id.txtMarceDisp);
		etxtMarceDisp=      (EditText)findViewById(R.id.etxtMarceDisp);
		txtPonte=           (TextView)findViewById(R.id.txtPonte);
		txtRapportoPonte=   (TextView)findViewById(R.id.txtRapportoPonte);
		etxtRapportoPonte=  (EditText)findViewById(R.id.etxtRapportoPonte);
		txtRendPignoneCorona=(TextView)findViewById(R.id.txtRendPignoneCorona);
		etxtRendPignoneCorona=(EditText)findViewById(R.id.etxtRendPignoneCorona);
		txtCurvaPotenza=    (TextView)findViewById(R.id.txtCurvaPotenza);
		// Pair 0 begins the curve; the lookups go in pairs of rpm field then power field, index by
		// index, up to 20.
		txtNgiri0=          (TextView)findViewById(R.id.txtNgiri0);
		etxtNgiri0=         (EditText)findViewById(R.id.etxtNgiri0);
		txtPotenza0=        (TextView)findViewById(R.id.txtPotenza0);
		etxtPotenza0=       (EditText)findViewById(R.id.etxtPotenza0);
		txtNgiri1=          (TextView)findViewById(R.id.txtNgiri1);
		etxtNgiri1=         (EditText)findViewById(R.id.etxtNgiri1);
		txtPotenza1=        (TextView)findViewById(R.id.txtPotenza1);
		etxtPotenza1=       (EditText)findViewById(R.id.etxtPotenza1);
		txtNgiri2=          (TextView)findViewById(R.id.txtNgiri2);
		etxtNgiri2=         (EditText)findViewById(R.id.etxtNgiri2);
		txtPotenza2=        (TextView)findViewById(R.id.txtPotenza2);
		etxtPotenza2=       (EditText)findViewById(R.id.etxtPotenza2);
		txtNgiri3=          (TextView)findViewById(R.id.txtNgiri3);
		etxtNgiri3=         (EditText)findViewById(R.id.etxtNgiri3);
		txtPotenza3=        (TextView)findViewById(R.id.txtPotenza3);
		etxtPotenza3=       (EditText)findViewById(R.id.etxtPotenza3);
		txtNgiri4=          (TextView)findViewById(R.id.txtNgiri4);
		etxtNgiri4=         (EditText)findViewById(R.id.etxtNgiri4);
		txtPotenza4=        (TextView)findViewById(R.id.txtPotenza4);
		etxtPotenza4=       (EditText)findViewById(R.id.etxtPotenza4);
		txtNgiri5=          (TextView)findViewById(R.id.txtNgiri5);
		etxtNgiri5=         (EditText)findViewById(R.id.etxtNgiri5);
		txtPotenza5=        (TextView)findViewById(R.id.txtPotenza5);
		etxtPotenza5=       (EditText)findViewById(R.id.etxtPotenza5);
		txtNgiri6=          (TextView)findViewById(R.id.txtNgiri6);
		etxtNgiri6=         (EditText)findViewById(R.id.etxtNgiri6);
		txtNgiri6=          (TextView)findViewById(R.id.txtNgiri6);
		etxtPotenza6=       (EditText)findViewById(R.id.etxtPotenza6);
		txtNgiri7=          (TextView)findViewById(R.id.txtNgiri7);
		etxtNgiri7=         (EditText)findViewById(R.id.etxtNgiri7);
		txtPotenza7=        (TextView)findViewById(R.id.txtPotenza7);
		etxtPotenza7=       (EditText)findViewById(R.id.etxtPotenza7);
		txtNgiri8=          (TextView)findViewById(R.id.txtNgiri8);
		etxtNgiri8=         (EditText)findViewById(R.id.etxtNgiri8);
		txtPotenza8=        (TextView)findViewById(R.id.txtPotenza8);
		etxtPotenza8=       (EditText)findViewById(R.id.etxtPotenza8);
		txtNgiri9=          (TextView)findViewById(R.id.txtNgiri9);
		etxtNgiri9=         (EditText)findViewById(R.id.etxtNgiri9);
		txtPotenza9=        (TextView)findViewById(R.id.txtPotenza9);
		etxtPotenza9=       (EditText)findViewById(R.id.etxtPotenza9);
		txtNgiri10=         (TextView)findViewById(R.id.txtNgiri10);
		etxtNgiri10=        (EditText)findViewById(R.id.etxtNgiri10);
		txtPotenza10=       (TextView)findViewById(R.id.txtPotenza10);
		etxtPotenza10=      (EditText)findViewById(R.id.etxtPotenza10);
		txtNgiri11=         (TextView)findViewById(R.id.txtNgiri11);
		etxtNgiri11=        (EditText)findViewById(R.id.etxtNgiri11);
		txtPotenza11=       (TextView)findViewById(R.id.txtPotenza11);
		etxtPotenza11=      (EditText)findViewById(R.id.etxtPotenza11);
		txtNgiri12=         (TextView)findViewById(R.id.txtNgiri12);
		etxtNgiri12=        (EditText)findViewById(R.id.etxtNgiri12);
		txtPotenza12=       (TextView)findViewById(R.id.txtPotenza12);
		etxtPotenza12=      (EditText)findViewById(R.id.etxtPotenza12);
		txtNgiri13=         (TextView)findViewById(R.id.txtNgiri13);
		etxtNgiri13=        (EditText)findViewById(R.id.etxtNgiri13);
		txtPotenza13=       (TextView)findViewById(R.id.txtPotenza13);
		etxtPotenza13=      (EditText)findViewById(R.id.etxtPotenza13);
		txtNgiri14=         (TextView)findViewById(R.id.txtNgiri14);
		etxtNgiri14=        (EditText)findViewById(R.id.etxtNgiri14);
		txtPotenza14=       (TextView)findViewById(R.id.txtPotenza14);
		etxtPotenza14=      (EditText)findViewById(R.id.etxtPotenza14);
		txtNgiri15=         (TextView)findViewById(R.id.txtNgiri15);
		etxtNgiri15=        (EditText)findViewById(R.id.etxtNgiri15);
		txtPotenza15=       (TextView)findViewById(R.id.txtPotenza15);
		etxtPotenza15=      (EditText)findViewById(R.id.etxtPotenza15);
		txtNgiri16=         (TextView)findViewById(R.id.txtNgiri16);
		etxtNgiri16=        (EditText)findViewById(R.id.etxtNgiri16);
		txtPotenza16=       (TextView)findViewById(R.id.txtPotenza16);
		etxtPotenza16=      (EditText)findViewById(R.id.etxtPotenza16);
		txtNgiri17=         (TextView)findViewById(R.id.txtNgiri17);
		etxtNgiri17=        (EditText)findViewById(R.id.etxtNgiri17);
		txtPotenza17=       (TextView)findViewById(R.id.txtPotenza17);
		etxtPotenza17=      (EditText)findViewById(R.id.etxtPotenza17);
		txtNgiri18=         (TextView)findViewById(R.id.txtNgiri18);
		etxtNgiri18=        (EditText)findViewById(R.id.etxtNgiri18);
		txtPotenza18=       (TextView)findViewById(R.id.txtPotenza18);
		etxtPotenza18=      (EditText)findViewById(R.id.etxtPotenza18);
		txtNgiri19=         (TextView)findViewById(R.id.txtNgiri19);
		etxtNgiri19=        (EditText)findViewById(R.id.etxtNgiri19);
		txtPotenza19=       (TextView)findViewById(R.id.txtPotenza19);
		etxtPotenza19=      (EditText)findViewById(R.id.etxtPotenza19);
		txtNgiri20=         (TextView)findViewById(R.id.txtNgiri20);
		etxtNgiri20=        (EditText)findViewById(R.id.etxtNgiri20);
		txtPotenza20=       (TextView)findViewById(R.id.txtPotenza20);
		etxtPotenza20=      (EditText)findViewById(R.id.etxtPotenza20);
		
		// Listeners are attached at the end of onCreate, once the listener exists.
		butOk= 			(Button) findViewById(R.id.butOk);
		butRapporti= (Button) findViewById(R.id.butRapporti);
		butHelpInput= (Button) findViewById(R.id.butHelpInput);
		
		// "ITA" is used when no language has been stored yet.
		SharedPreferences settings= getSharedPreferences("MEMORIA", MODE_PRIVATE);
		// Read only once per instance here, for the help dialog; onResume reads the same key again
		// for the labels.
		lingua= settings.getString("lingua", "ITA");
		// The title stays "Input" in both languages; only the message below depends on lingua.
		AlertDialog.Builder miaAlertInput = new AlertDialog.Builder(this);
		miaAlertInput.setTitle("Input");
		
		// When the code is neither "ITA" nor "ENG", neither branch sets a message, so the dialog
		// shows only its title.
		if (lingua.equals("ITA"))
		{
		// The Italian help text covers the fields in screen order. It asks for 1 in the ratio and
		// efficiency of any unused gear, which matches the save rule that rejects 0 in those
		// fields.
		miaAlertInput.setMessage("Raggio ruote (m): metà del diametro della ruota. \n " +
				                 "\n Coef.attrito volvente (in 1°): coefficiente d'attrito dovuto al rotolamento della ruota, "+
				                 "influisce poco sulla simulazione. \n "+ 
				                 "\n Coef. attrito statico: coefficiente attrito statico, tra gomma ed asfalto, "+
				                 "influisce molto sulla simulazione. Per strada piana uguale al valore di accelerazione laterale in unità g "+
				                 "(acc. lat./9,8) che provoca la sbandata. \n "+ 
				                 "\n Coef. attrito dinamico: coefficiente d'attrito dinamico, quando inizia a slittare. "+
				                 "Per strada piana  uguale al valore di decelerazione longitudinale massima in unità g. \n "+ 
				                 "\n Area frontale (m^2): superficie della sezione frontale (è un rettangolo larghezza per altezza veicolo). \n "+ 
				                 "\n Coef. aerodinam.: coefficiente penetrazione aerodinamica Cx, influisce a velocità elevate. \n "+ 
				                 "\n Coef. portanza: se coefficiente portanza positivo si ha portanza, se negativo si ha deportanza. Nei kart =0. \n "+ 
				                 "\n Massa veicolo (kg): comunemente chiamato peso. \n "+
				                 "\n Massa trazione (kg): il peso che grava sulla parte di veicolo dove c'e la trazione, "+
				                 "per calcolarlo usa Distribuzione pesi. \n "+
				                 "\n Momento inerzia ruota: momento d'inerzia della ruota, esprime la difficoltà di far ruotare la ruota. \n "+
				                 "\n Momento inerzia motore: momento d'inerzia del volano, "+ 
				                 "esprime la difficoltà di far ruotare il volano (nel kart l'albero). \n "+
				                 "\n Rapporti trasmissione: rapporti di trasmissione nelle varie marce, dove la marcia non è usata scrivi 1. \n "+
				                 "\n Rendimenti: rendimenti delle varie marce, dove  la marcia non è usata scrivi 1. "+ 
				                 "Tiene conto della perdita di potenza  negli ingranaggi delle varie marce. \n "+
				                 "\n Marce disponibili: quante marce ha il veicolo (al massimo 6). \n "+
				                 "\n Rapporto al ponte: rapporto di trasmissione pignone-corona. Nei kart si agisce di solito su questo. "+ 
				                 "Per il calcolo usa Rapporti. \n "+
				                 "\n Rendimento pignone-corona: rendimento che tiene conto della perdita di potenza  nel pignone corona. \n "+
				                 "\n giri (rpm): giri al minuto nella curva di potenza del motore. \n "+
				                 "\n Potenza (W): potenza in watt nella curva di potenza del motore. Si può usare la curva di potenza resa alla ruota "+
				                 "basta inserire 1 nei rendimenti."); 
		}
		else if (lingua.equals("ENG"))
		{
		// The English help text covers the same fields in the same order as the Italian one.
		miaAlertInput.setMessage("Wheel radius (m): half of the diameter of the wheel. \n "+
                                 "\n Rolling friction coef. (in 1°): coefficient of friction due to rolling of the wheel, "+
                                 "has little effect on the simulation. \n "+ 
                                 "\n Static friction coef.: static friction coefficient between rubber and asphalt, " +
                                 "has a great influence on the simulation. For flat road equal to the value of lateral "+
                                 "acceleration in g units (acc. lat. / 9.8) causing a skid. \n "+ 
                                 "\n Dynamic Friction coef. : coefficient of dynamic friction, when it starts to slip. "+
                                 "For flat road equal to the maximum longitudinal deceleration in g units. \n "+ 
                                 "\n Frontal area (m ^ 2): the surface of the front section (it is a rectangle "+
                                 "width to height vehicle). \n "+ 
                                 "\n Drag coef: aerodynamic drag coefficient Cx, influence at high speeds. \n "+ 
                                 "\n Lift coef.: If you have a positive lift coefficient lift, if you "+
                                 "have negative downforce. In kart = 0. \n "+ 
                                 "\n Total mass (kg): commonly called weight. \n "+
                                 "\n Mass traction (kg): the burden on the part of the vehicle where there "+
                                 "is traction, to calculate it using Weight distribution. \n "+
                                 "\n Wheel moment of inertia: moment of inertia of the wheel, expresses the difficulty to rotate the wheel. \n "+
                                 "\n Motor moment of inertia: moment of inertia of the flywheel, "+ 
                                 "expressing the difficulty to rotate the flywheel (in kart tree). \n "+
                                 "\n Gears: transmission ratios through the gears, where the gear is not used write 1. \n "+
                                 "\n Efficiencies: Yields of gears where the gear is not used write 1. "+ 
                                 "It takes into account the power loss in the gears of gears. \n "+
                                 "\n Available gears: how many gears has the vehicle (maximum 6). \n "+
                                 "\n Rear axle ratio: ratio pinion-crown. In kart usually acts on this. "+ 
                                 "To calculate using ratios. \n "+
                                 "\n Efficiency pinion-crown: yield that takes into account the power loss "+
                                 "in the crown pinion. \n "+
                                 "\n Turns (rpm): rpm in the power curve of the engine. \n "+
                                 "\n Power (W): power in watts in the power curve of the engine. "+
                                 "You can use the curve of power output to the wheel just enter 1 in Efficiencies."); 
	
		}
		// Lets the back key close the help dialog without any button.
		miaAlertInput.setCancelable(true);  
	    // The dialog is created once here; each help click calls show on this same instance.
	    alertInput = miaAlertInput.create();  
	    
		// One listener serves all three buttons and dispatches on the clicked view's id. A click
		// from any other view matches no case and does nothing.
		View.OnClickListener gestore= new View.OnClickListener()
		{
			
			
			// Android calls this on the UI thread for each click, so the reads, checks and writes
			// below all run in one uninterrupted pass.
			@Override
			public void onClick(View v) 
			{
				
				
				// Every path through the butOk case ends in a break, so a save, a rejected save or
				// a skipped toast never falls through into the Cambio case.
				switch(v.getId())
				{
				// The save goes in three stages: copy every field's text, reject the whole save if
				// any number is missing or malformed, then reject it if a required number is zero,
				// and only then write.
				case R.id.butOk:
					
					// Copies each field's text once; the checks use these copies. The writes
					// further down read the fields again, which gives the same text because
					// nothing else runs between them.
					String strRaggioRuote =     etxtRaggioRuote.getText().toString();
					String strModello=          etxtModello.getText().toString();
					String strCoefAtrVol=       etxtCoefAtrVol.getText().toString();
					String strCoefAtrSta=       etxtCoefAtrSta.getText().toString();
					String strCoefAtrDin=       etxtCoefAtrDin.getText().toString();
					String strAreaFrontale=     etxtAreaFrontale.getText().toString();
					String strCoefAereodin=     etxtCoefAereodin.getText().toString();
					String strCoefPort=         etxtCoefPort.getText().toString();
					String strMassa=            etxtMassa.getText().toString();
					String strMassaTraz=        etxtMassaTraz.getText().toString();
					String strMomInerziaRuota=  etxtMomInerziaRuota.getText().toString();
					String strMomInerziaMotore= etxtMomInerziaMotore.getText().toString();
					String strNruote=           etxtNruote.getText().toString();
					String strRapTrasmis1=      etxtRapTrasmis1.getText().toString();
					String strRapTrasmis2=      etxtRapTrasmis2.getText().toString();
					String strRapTrasmis3=      etxtRapTrasmis3.getText().toString();
					String strRapTrasmis4=      etxtRapTrasmis4.getText().toString();
					String strRapTrasmis5=      etxtRapTrasmis5.getText().toString();
					String strRapTrasmis6=      etxtRapTrasmis6.getText().toString();
					String strRendimento1=      etxtRendimento1.getText().toString();
					String strRendimento2=      etxtRendimento2.getText().toString();
					String strRendimento3=      etxtRendimento3.getText().toString();
					String strRendimento4=      etxtRendimento4.getText().toString();
					String strRendimento5=      etxtRendimento5.getText().toString();
					String strRendimento6=      etxtRendimento6.getText().toString();
					String strMarceDisp=        etxtMarceDisp.getText().toString();
					String strRapportoPonte=    etxtRapportoPonte.getText().toString();
					String strRendPignoneCorona=etxtRendPignoneCorona.getText().toString();
					String strNgiri0=           etxtNgiri0.getText().toString();
					String strPotenza0=         etxtPotenza0.getText().toString();
					String strNgiri1=           etxtNgiri1.getText().toString();
					String strPotenza1=         etxtPotenza1.getText().toString();
					String strNgiri2=           etxtNgiri2.getText().toString();
					String strPotenza2=         etxtPotenza2.getText().toString();
					String strNgiri3=           etxtNgiri3.getText().toString();
					String strPotenza3=         etxtPotenza3.getText().toString();
					String strNgiri4=           etxtNgiri4.getText().toString();
					String strPotenza4=         etxtPotenza4.getText().toString();
					String strNgiri5=           etxtNgiri5.getText().toString();
					String strPotenza5=         etxtPotenza5.getText().toString();
					String strNgiri6=           etxtNgiri6.getText().toString();
					String strPotenza6=         etxtPotenza6.getText().toString();
					String strNgiri7=           etxtNgiri7.getText().toString();
					String strPotenza7=         etxtPotenza7.getText().toString();
					String strNgiri8=           etxtNgiri8.getText().toString();
					String strPotenza8=         etxtPotenza8.getText().toString();
					String strNgiri9=           etxtNgiri9.getText().toString();
					String strPotenza9=         etxtPotenza9.getText().toString();
					String strNgiri10=          etxtNgiri10.getText().toString();
					String strPotenza10=        etxtPotenza10.getText().toString();
					String strNgiri11=          etxtNgiri11.getText().toString();
					String strPotenza11=        etxtPotenza11.getText().toString();
					String strNgiri12=          etxtNgiri12.getText().toString();
					String strPotenza12=        etxtPotenza12.getText().toString();
					String strNgiri13=          etxtNgiri13.getText().toString();
					String strPotenza13=        etxtPotenza13.getText().toString();
					String strNgiri14=          etxtNgiri14.getText().toString();
					String strPotenza14=        etxtPotenza14.getText().toString();
					String strNgiri15=          etxtNgiri15.getText().toString();
					String strPotenza15=        etxtPotenza15.getText().toString();
					String strNgiri16=          etxtNgiri16.getText().toString();
					String strPotenza16=        etxtPotenza16.getText().toString();
					String strNgiri17=          etxtNgiri17.getText().toString();
					String strPotenza17=        etxtPotenza17.getText().toString();
					String strNgiri18=          etxtNgiri18.getText().toString();
					String strPotenza18=        etxtPotenza18.getText().toString();
					String strNgiri19=          etxtNgiri19.getText().toString();
					String strPotenza19=        etxtPotenza19.getText().toString();
					String strNgiri20=          etxtNgiri20.getText().toString();
					String strPotenza20=        etxtPotenza20.getText().toString();

					
					
					// Every field, including the model name, must be non-empty, and every number
					// field must hold a number ("." holds none). A single such field blocks the
					// whole save, so nothing is written, not even the fields that were filled. A
					// model name holding only spaces counts as filled.
					if (strModello.equals("") ||vuoto(strRaggioRuote) || vuoto(strCoefAtrVol) || vuoto(strCoefAtrSta) ||
							vuoto(strCoefAtrDin) || vuoto(strAreaFrontale) || vuoto(strCoefAereodin)||
							vuoto(strCoefPort) || vuoto(strMassa) || vuoto(strMassaTraz) || 
							vuoto(strMomInerziaRuota) || vuoto(strMomInerziaMotore) || vuoto(strNruote)||
							vuoto(strRapTrasmis1) || vuoto(strRapTrasmis2) || vuoto(strRapTrasmis3)||
							vuoto(strRapTrasmis4) || vuoto(strRapTrasmis5) || vuoto(strRapTrasmis6)||
							vuoto(strRendimento1) || vuoto(strRendimento2) || vuoto(strRendimento3)||
							vuoto(strRendimento4) || vuoto(strRendimento5) || vuoto(strRendimento6)||
							vuoto(strMarceDisp)|| vuoto(strRapportoPonte) || vuoto(strRendPignoneCorona)||
							vuoto(strNgiri0)||vuoto(strPotenza0)||vuoto(strNgiri1)||vuoto(strPotenza1)
							||vuoto(strNgiri2)||vuoto(strPotenza2)||vuoto(strNgiri3)||vuoto(strPotenza3)||vuoto(strNgiri4)||vuoto(strPotenza4)||
							vuoto(strNgiri5)||vuoto(strPotenza5)||vuoto(strNgiri6)||vuoto(strPotenza6)||vuoto(strNgiri7)||vuoto(strPotenza7)||
							vuoto(strNgiri8)||vuoto(strPotenza8)||vuoto(strNgiri9)||vuoto(strPotenza9)||vuoto(strNgiri10)||vuoto(strPotenza10)||
							vuoto(strNgiri11)||vuoto(strPotenza11)||vuoto(strNgiri12)||vuoto(strPotenza12)||vuoto(strNgiri13)||vuoto(strPotenza13)||
							vuoto(strNgiri14)||vuoto(strPotenza14)||vuoto(strNgiri15)||vuoto(strPotenza15)||vuoto(strNgiri16)||vuoto(strPotenza16)||
							vuoto(strNgiri17)||vuoto(strPotenza17)||vuoto(strNgiri18)||vuoto(strPotenza18)||vuoto(strNgiri19)||vuoto(strPotenza19)||
							vuoto(strNgiri20)||vuoto(strPotenza20))
					{
					       // The toast only reports the failure. The break below skips the save
					       // whether or not a toast is shown. For example, a mass typed as "1,5"
					       // fails vuoto because parseDouble accepts only a dot, so it is reported
					       // as an empty field.
					       if(lingua.equals("ITA"))
					    	   alert("Campo vuoto");
					        else if(lingua.equals("ENG"))
					    	    alert("Empty field");
					       // Leaves the switch with nothing written. The fields keep the user's
					       // text, so the entry can be corrected and submitted again.
					       break;
					}
					else 
					{
						// Runs only after the empty check has passed, so each number field holds a
						// number; a zero in any form, such as "0" or "0.0", is caught. The lift
						// coefficient, both moments of inertia, the wheel count and the gear count
						// are not in this list, so they may be "0" at this point; the wheel and
						// gear counts are filtered again at save time.
						if (strModello.equals("0") ||nullo(strRaggioRuote) || nullo(strCoefAtrVol) || nullo(strCoefAtrSta) ||
								nullo(strCoefAtrDin) || nullo(strAreaFrontale) || nullo(strCoefAereodin)||
								nullo(strMassa) || nullo(strMassaTraz) ||
								nullo(strRapTrasmis1) || nullo(strRapTrasmis2) || nullo(strRapTrasmis3)||
								nullo(strRapTrasmis4) || nullo(strRapTrasmis5) || nullo(strRapTrasmis6)||
								nullo(strRendimento1) || nullo(strRendimento2) || nullo(strRendimento3)||
								nullo(strRendimento4) || nullo(strRendimento5) || nullo(strRendimento6)||
								nullo(strRapportoPonte) || nullo(strRendPignoneCorona)||
								nullo(strNgiri0)||nullo(strPotenza0)||nullo(strNgiri1)||nullo(strPotenza1)
								||nullo(strNgiri2)||nullo(strPotenza2)||nullo(strNgiri3)||nullo(strPotenza3)||nullo(strNgiri4)||nullo(strPotenza4)||
								nullo(strNgiri5)||nullo(strPotenza5)||nullo(strNgiri6)||nullo(strPotenza6)||nullo(strNgiri7)||nullo(strPotenza7)||
								nullo(strNgiri8)||nullo(strPotenza8)||nullo(strNgiri9)||nullo(strPotenza9)||nullo(strNgiri10)||nullo(strPotenza10)||
								nullo(strNgiri11)||nullo(strPotenza11)||nullo(strNgiri12)||nullo(strPotenza12)||nullo(strNgiri13)||nullo(strPotenza13)||
								nullo(strNgiri14)||nullo(strPotenza14)||nullo(strNgiri15)||nullo(strPotenza15)||nullo(strNgiri16)||nullo(strPotenza16)||
								nullo(strNgiri17)||nullo(strPotenza17)||nullo(strNgiri18)||nullo(strPotenza18)||nullo(strNgiri19)||nullo(strPotenza19)||
								nullo(strNgiri20)||nullo(strPotenza20))
						{
						       // For example, a mass of "0.0" parses to 0.0, nullo returns true
						       // and the message is "Campo nullo" or "Null field". A model name of
						       // exactly "0" is rejected the same way, though it is never parsed.
						       if(lingua.equals("ITA"))
						    	   alert("Campo nullo");
						        else if(lingua.equals("ENG"))
						    	    alert("Null field");
						       // Nothing is written here either, and every field keeps its current
						       // text.
						       break;
						}
						
					else
					{
					// This is the same file and mode that onResume reads, so the values saved here
					// are the ones shown the next time the screen resumes.
					SharedPreferences settings= getSharedPreferences("MEMORIA", MODE_PRIVATE);
					// Puts are gathered in the editor and reach the file only at commit, so the
					// save lands all at once rather than key by key.
					SharedPreferences.Editor editor= settings.edit();
					
					
					// The model name is stored as typed; only "" and "0" are refused for it.
					editor.putString("modello",         etxtModello.getText().toString());
					editor.putString("raggioRuote",     etxtRaggioRuote.getText().toString());
					editor.putString("coefAtrVol",      etxtCoefAtrVol.getText().toString());
					editor.putString("coefAtrSta",      etxtCoefAtrSta.getText().toString());
					editor.putString("coefAtrDin",      etxtCoefAtrDin.getText().toString());
					editor.putString("areaFrontale",    etxtAreaFrontale.getText().toString());
					editor.putString("coefAereodin",    etxtCoefAereodin.getText().toString());
					// Stored even when it is 0, since the zero check leaves it out. Negative
					// values pass both checks, which suits the help text's use of a negative value
					// for downforce.
					editor.putString("coefPort",        etxtCoefPort.getText().toString());
					editor.putString("massa",           etxtMassa.getText().toString());
					editor.putString("massaTraz",       etxtMassaTraz.getText().toString());
					// Both moments of inertia are stored even when they are 0, since the zero
					// check leaves them out.
					editor.putString("momInerziaRuota", etxtMomInerziaRuota.getText().toString());
					editor.putString("momInerziaMotore",etxtMomInerziaMotore.getText().toString());
					// Only the exact strings "2" and "4" are stored. Text such as "3", "4.0" or "
					// 4" passes vuoto and is never zero-checked, yet is silently skipped here. The
					// key then keeps its old value, and the next onResume shows that value, or "4"
					// if none was ever saved.
					if (strNruote.equals("2")||strNruote.equals("4"))
					editor.putString("nRuote",          etxtNruote.getText().toString());
					// All six ratios and efficiencies are stored, whatever the number of gears in
					// use; every one has passed the zero check.
					editor.putString("rapTrasmis1",     etxtRapTrasmis1.getText().toString());
					editor.putString("rapTrasmis2",     etxtRapTrasmis2.getText().toString());
					editor.putString("rapTrasmis3",     etxtRapTrasmis3.getText().toString());
					editor.putString("rapTrasmis4",     etxtRapTrasmis4.getText().toString());
					editor.putString("rapTrasmis5",     etxtRapTrasmis5.getText().toString());
					editor.putString("rapTrasmis6",     etxtRapTrasmis6.getText().toString());
					editor.putString("rendimento1",     etxtRendimento1.getText().toString());
					editor.putString("rendimento2",     etxtRendimento2.getText().toString());
					editor.putString("rendimento3",     etxtRendimento3.getText().toString());
					editor.putString("rendimento4",     etxtRendimento4.getText().toString());
					editor.putString("rendimento5",     etxtRendimento5.getText().toString());
					editor.putString("rendimento6",     etxtRendimento6.getText().toString());
					// Only the exact strings "1" to "6" are stored. For example, "7" or "2.0"
					// passes vuoto, is skipped here without any message, and the old value, or the
					// default "1", comes back on the next resume.
					if (strMarceDisp.equals("1")||strMarceDisp.equals("2")||strMarceDisp.equals("3")||strMarceDisp.equals("4")||strMarceDisp.equals("5")||strMarceDisp.equals("6"))
					editor.putString("marceDisp",       etxtMarceDisp.getText().toString());
					editor.putString("rapportoPonte",   etxtRapportoPonte.getText().toString());
					editor.putString("rendPignoneCorona",etxtRendPignoneCorona.getText().toString());
					// The rpm keys are written before the power keys. The order does not matter,
					// because commit writes the whole batch together.
					editor.putString("ngiri0",          etxtNgiri0.getText().toString());
					editor.putString("ngiri1",          etxtNgiri1.getText().toString());
					editor.putString("ngiri2",          etxtNgiri2.getText().toString());
					editor.putString("ngiri3",          etxtNgiri3.getText().toString());
					editor.putString("ngiri4",          etxtNgiri4.getText().toString());
					editor.putString("ngiri5",          etxtNgiri5.getText().toString());
					editor.putString("ngiri6",          etxtNgiri6.getText().toString());
					editor.putString("ngiri7",          etxtNgiri7.getText().toString());
					editor.putString("ngiri8",          etxtNgiri8.getText().toString());
					editor.putString("ngiri9",          etxtNgiri9.getText().toString());
					editor.putString("ngiri10",         etxtNgiri10.getText().toString());
					editor.putString("ngiri11",         etxtNgiri11.getText().toString());
					editor.putString("ngiri12",         etxtNgiri12.getText().toString());
					editor.putString("ngiri13",         etxtNgiri13.getText().toString());
					editor.putString("ngiri14",         etxtNgiri14.getText().toString());
					editor.putString("ngiri15",         etxtNgiri15.getText().toString());
					editor.putString("ngiri16",         etxtNgiri16.getText().toString());
					editor.putString("ngiri17",         etxtNgiri17.getText().toString());
					editor.putString("ngiri18",         etxtNgiri18.getText().toString());
					editor.putString("ngiri19",         etxtNgiri19.getText().toString());
					editor.putString("ngiri20",         etxtNgiri20.getText().toString());
					editor.putString("potenza0",         etxtPotenza0.getText().toString());
					editor.putString("potenza1",         etxtPotenza1.getText().toString());
					editor.putString("potenza2",         etxtPotenza2.getText().toString());
					editor.putString("potenza3",         etxtPotenza3.getText().toString());
					editor.putString("potenza4",         etxtPotenza4.getText().toString());
					editor.putString("potenza5",         etxtPotenza5.getText().toString());
					editor.putString("potenza6",         etxtPotenza6.getText().toString());
					editor.putString("potenza7",         etxtPotenza7.getText().toString());
					editor.putString("potenza8",         etxtPotenza8.getText().toString());
					editor.putString("potenza9",         etxtPotenza9.getText().toString());
					editor.putString("potenza10",         etxtPotenza10.getText().toString());
					editor.putString("potenza11",         etxtPotenza11.getText().toString());
					editor.putString("potenza12",         etxtPotenza12.getText().toString());
					editor.putString("potenza13",         etxtPotenza13.getText().toString());
					editor.putString("potenza14",         etxtPotenza14.getText().toString());
					editor.putString("potenza15",         etxtPotenza15.getText().toString());
					editor.putString("potenza16",         etxtPotenza16.getText().toString());
					editor.putString("potenza17",         etxtPotenza17.getText().toString());
					editor.putString("potenza18",         etxtPotenza18.getText().toString());
					editor.putString("potenza19",         etxtPotenza19.getText().toString());
					editor.putString("potenza20",         etxtPotenza20.getText().toString());
					// Writes to storage synchronously on the UI thread and returns whether it
					// succeeded. That result is not checked, and no toast confirms a successful
					// save.
					editor.commit();

							
					// A successful save stays on this screen; the fields already show exactly what
					// was stored.
					break;	
					}
					}

			// Opens the Cambio screen. Text typed here but not saved is lost on return, because
			// onResume reloads every field from the preferences file.
			case R.id.butRapporti:
				
				
				// The bundle has no entries, so Cambio gets no values from this screen through the
				// intent.
				Bundle bundle = new Bundle();
				
				// The application context only supplies the package for this explicit intent.
				// startActivity is called on this activity, so no new-task flag is needed.
				Intent i=new Intent(getApplicationContext(),Cambio.class);  
				i.putExtras(bundle);
				startActivity(i);
				
				break;

			case R.id.butHelpInput:
				
				// Shows the dialog built in onCreate, with its message in the language stored at
				// that time.
				alertInput.show();
				
				break;	
			}
			}
		};
		
		// All three buttons get the same listener, which tells them apart by view id.
		butOk.setOnClickListener(gestore);
		
		butRapporti.setOnClickListener(gestore);
		
		butHelpInput.setOnClickListener(gestore);
		
		
		
	}
	
	/**
	 * Runs after onCreate and after every return to this screen, and overwrites each field from
	 * storage. Unsaved edits are lost, and a value stored under one of these keys by other code in
	 * the app shows up here.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		
		SharedPreferences settings= getSharedPreferences("MEMORIA", MODE_PRIVATE);
		// Read again so that the labels and the toasts follow any language change made while this
		// screen was away.
		lingua= settings.getString("lingua", "ITA");
		// When a key is missing, the default given here is shown. Every default passes both save
		// checks: the model is non-empty, the wheel count is "4", the gear count is "1", and the
		// only zero default is the lift coefficient, which the zero check skips. So a fresh
		// install can save the defaults unchanged.
		etxtModello.setText(settings.getString("modello", "kart 100cc-mono Super Rok  27,9CV"));
		etxtRaggioRuote.setText(settings.getString("raggioRuote", "0.1352817"));
		etxtCoefAtrVol.setText(settings.getString("coefAtrVol", "0.05"));
		etxtCoefAtrSta.setText(settings.getString("coefAtrSta", "2.2"));
		etxtCoefAtrDin.setText(settings.getString("coefAtrDin", "1"));
		etxtAreaFrontale.setText(settings.getString("areaFrontale", "0.6"));
		etxtCoefAereodin.setText(settings.getString("coefAereodin", "0.8"));
		etxtCoefPort.setText(settings.getString("coefPort", "0"));
		etxtMassa.setText(settings.getString("massa", "165"));
		etxtMassaTraz.setText(settings.getString("massaTraz", "110"));
		etxtMomInerziaRuota.setText(settings.getString("momInerziaRuota", "0.0110486"));
		etxtMomInerziaMotore.setText(settings.getString("momInerziaMotore", "0.0021"));
		// The default matches one of the two strings that the save path stores for the wheel
		// count.
		etxtNruote.setText(settings.getString("nRuote", "4"));
		etxtRapTrasmis1.setText(settings.getString("rapTrasmis1", "1"));
		etxtRapTrasmis2.setText(settings.getString("rapTrasmis2", "1"));
		etxtRapTrasmis3.setText(settings.getString("rapTrasmis3", "1"));
		etxtRapTrasmis4.setText(settings.getString("rapTrasmis4", "1"));
		etxtRapTrasmis5.setText(settings.getString("rapTrasmis5", "1"));
		etxtRapTrasmis6.setText(settings.getString("rapTrasmis6", "1"));
		etxtRendimento1.setText(settings.getString("rendimento1", "1"));
		etxtRendimento2.setText(settings.getString("rendimento2", "1"));
		etxtRendimento3.setText(settings.getString("rendimento3", "1"));
		etxtRendimento4.setText(settings.getString("rendimento4", "1"));
		etxtRendimento5.setText(settings.getString("rendimento5", "1"));
		etxtRendimento6.setText(settings.getString("rendimento6", "1"));
		// The default of one gear lies within the "1" to "6" the save path accepts.
		etxtMarceDisp.setText(settings.getString("marceDisp", "1"));
		etxtRapportoPonte.setText(settings.getString("rapportoPonte", "0.125"));
		etxtRendPignoneCorona.setText(settings.getString("rendPignoneCorona", "1"));
		// In the default curve the rpm rises with the index, from 8333 at index 0 to 16900 at
		// index 20. The save path checks only that each value is a non-zero number, not that the
		// rpm values go up.
		etxtNgiri0.setText(settings.getString("ngiri0", "8333"));
		etxtPotenza0.setText(settings.getString("potenza0", "5212"));
		etxtNgiri1.setText(settings.getString("ngiri1", "8761"));
		etxtPotenza1.setText(settings.getString("potenza1", "8635"));
		etxtNgiri2.setText(settings.getString("ngiri2", "9190"));
		etxtPotenza2.setText(settings.getString("potenza2", "10119"));
		etxtNgiri3.setText(settings.getString("ngiri3", "9618"));
		etxtPotenza3.setText(settings.getString("potenza3", "12775"));
		etxtNgiri4.setText(settings.getString("ngiri4", "10046"));
		etxtPotenza4.setText(settings.getString("potenza4", "13760"));
		etxtNgiri5.setText(settings.getString("ngiri5", "10475"));
		etxtPotenza5.setText(settings.getString("potenza5", "14261"));
		etxtNgiri6.setText(settings.getString("ngiri6", "10903"));
		etxtPotenza6.setText(settings.getString("potenza6", "15178"));
		etxtNgiri7.setText(settings.getString("ngiri7", "11331"));
		etxtPotenza7.setText(settings.getString("potenza7", "17015"));
		etxtNgiri8.setText(settings.getString("ngiri8", "11760"));
		etxtPotenza8.setText(settings.getString("potenza8", "17890"));
		etxtNgiri9.setText(settings.getString("ngiri9", "12188"));
		etxtPotenza9.setText(settings.getString("potenza9", "18692"));
		etxtNgiri10.setText(settings.getString("ngiri10", "12617"));
		etxtPotenza10.setText(settings.getString("potenza10", "19384"));
		etxtNgiri11.setText(settings.getString("ngiri11", "13045"));
		etxtPotenza11.setText(settings.getString("potenza11", "19929"));
		etxtNgiri12.setText(settings.getString("ngiri12", "13473"));
		etxtPotenza12.setText(settings.getString("potenza12", "20516"));
		etxtNgiri13.setText(settings.getString("ngiri13", "13902"));
		etxtPotenza13.setText(settings.getString("potenza13", "20520"));
		etxtNgiri14.setText(settings.getString("ngiri14", "14330"));
		etxtPotenza14.setText(settings.getString("potenza14", "20341"));
		etxtNgiri15.setText(settings.getString("ngiri15", "14758"));
		etxtPotenza15.setText(settings.getString("potenza15", "19504"));
		etxtNgiri16.setText(settings.getString("ngiri16", "15187"));
		etxtPotenza16.setText(settings.getString("potenza16", "17515"));
		etxtNgiri17.setText(settings.getString("ngiri17", "15615"));
		etxtPotenza17.setText(settings.getString("potenza17", "15644"));
		etxtNgiri18.setText(settings.getString("ngiri18", "16043"));
		etxtPotenza18.setText(settings.getString("potenza18", "13691"));
		etxtNgiri19.setText(settings.getString("ngiri19", "16472"));
		etxtPotenza19.setText(settings.getString("potenza19", "13783"));
		etxtNgiri20.setText(settings.getString("ngiri20", "16900"));
		etxtPotenza20.setText(settings.getString("potenza20", "10899"));
		
		
		// Only the labels and the Cambio button are relabelled. butOk and butHelpInput keep their
		// layout text in every language.
		if (lingua.equals("ITA"))
		{
			butRapporti.setText("Rapporti");
			txtModello.setText("Modello");
			txtRuote.setText("Ruote");
			txtRaggioRuote.setText("Raggio ruote (m)");
			txtTerrenoGomme.setText("Terreno / Gomme");
		    txtCoefAtrVol.setText("Coef.attrito volvente (in prima)");
		    txtCoefAtrSta.setText("Coef. attrito statico");
		    txtCoefAtrDin.setText("Coef. attrito dinamico");
		    txtAerodinamica.setText("Aerodinamica");
		    txtAreaFrontale.setText("Area frontale (m^2)");
		    txtCoefAereodin.setText("Coef. aerodinam.");
		    txtCoefPort.setText("Coef. portanza");
		    txtInerzie.setText("Inerzie");
		    txtMassa.setText("Massa veicolo (kg)");
		    txtMassaTraz.setText("Massa trazione (kg)");
		    txtMomInerziaRuota.setText("Momento inerzia ruota (kgm^2)");
		    txtMomInerziaMotore.setText("Momento inerzia motore (kgm^2)");
		    // The wheel-count range in this label matches the two strings the save path stores.
		    txtNruote.setText("Numero ruote (2 o 4)");
		    txtMarce.setText("Marce");
		    txtRapTrasmis1.setText("Rapporto trasmissione 1°");
		    txtRapTrasmis2.setText("Rapporto trasmissione 2°");
		    txtRapTrasmis3.setText("Rapporto trasmissione 3°");
		    txtRapTrasmis4.setText("Rapporto trasmissione 4°");
		    txtRapTrasmis5.setText("Rapporto trasmissione 5°");
		    txtRapTrasmis6.setText("Rapporto trasmissione 6°");
		    txtRendimenti.setText("Rendimenti:");
		    txtRendimento1.setText("Rendimento 1°");
		    txtRendimento2.setText("Rendimento 2°");
		    txtRendimento3.setText("Rendimento 3°");
		    txtRendimento4.setText("Rendimento 4°");
		    txtRendimento5.setText("Rendimento 5°");
		    txtRendimento6.setText("Rendimento 6°");
		    // The range in this label matches the "1" to "6" strings the save path stores.
		    txtMarceDisp.setText("Marce disponibili (1-6)");
		    txtPonte.setText("Ponte");
		    txtRapportoPonte.setText("Rapporto al ponte");
		    txtRendPignoneCorona.setText("Rendimento pignone-corona");
		    txtCurvaPotenza.setText("Curva potenza del motore");
		    
		  
		    
			
		}
		else if (lingua.equals("ENG"))
		{
			// Sets the same views as the Italian branch, with English text; no other language code
			// gets labels of its own.
			butRapporti.setText("Ratios");
			txtModello.setText("Type");
			txtRuote.setText("Wheels");
			txtRaggioRuote.setText("Wheel radius (m)");
			txtTerrenoGomme.setText("Land / Rubbers");
		    txtCoefAtrVol.setText("Rolling friction coef.(in 1°)");
		    txtCoefAtrSta.setText("Static friction coef.");
		    txtCoefAtrDin.setText("Dynamic friction coef.");
		    txtAerodinamica.setText("Aerodynamics");
		    txtAreaFrontale.setText("Frontal area (m ^ 2)");
		    txtCoefAereodin.setText("Drag coef.");
		    txtCoefPort.setText("Lift coef.");
		    txtInerzie.setText("Inertia");
		    txtMassa.setText("Total mass (kg)");
		    txtMassaTraz.setText("Mass traction (kg)");
		    txtMomInerziaRuota.setText("Wheel moment of inertia (kgm ^ 2)");
		    txtMomInerziaMotore.setText("Motor moment of inertia (kgm ^ 2)");
		    txtNruote.setText("Number wheels (2 or 4)");
		    txtMarce.setText("Gears");
		    txtRapTrasmis1.setText("Gear ratio 1°");
		    txtRapTrasmis2.setText("Gear ratio 2°");
		    txtRapTrasmis3.setText("Gear ratio 3°");
		    txtRapTrasmis4.setText("Gear ratio 4°");
		    txtRapTrasmis5.setText("Gear ratio 5°");
		    txtRapTrasmis6.setText("Gear ratio 6°");
		    txtRendimenti.setText("Efficiencies:");
		    txtRendimento1.setText("Efficiency 1°");
		    txtRendimento2.setText("Efficiency 2°");
		    txtRendimento3.setText("Efficiency 3°");
		    txtRendimento4.setText("Efficiency 4°");
		    txtRendimento5.setText("Efficiency 5°");
		    txtRendimento6.setText("Efficiency 6°");
		    txtMarceDisp.setText("Available gears (1-6)");
		    txtPonte.setText("Bridge:");
		    txtRapportoPonte.setText("Rear axle ratio");
		    txtRendPignoneCorona.setText("Efficiency pinion-crown");
		    txtCurvaPotenza.setText("Engine power curve:");
		    
		  
		    
		}
		
	}
	     /**
	      * True when the text is no number: empty, or such as "." or "-".
	      */
	     private static boolean vuoto(String s)
		{
			// parseDouble ignores leading and trailing whitespace and accepts forms such as "1e3",
			// "NaN", "Infinity" and a trailing "d" or "f", so all of these count as numbers here.
			// A comma decimal such as "1,5" throws and therefore counts as empty.
			try { Double.parseDouble(s); return false; }
			catch (NumberFormatException e) { return true; }
		}
	     /**
	      * True when the number is a zero in any form, such as "0" or "0.0".
	      */
	     private static boolean nullo(String s)
		{
			// Must only get text that vuoto has accepted, because a parse failure here throws an
			// uncaught NumberFormatException. Negative zero also counts, since -0.0 == 0 is true,
			// and "1e-400" underflows to 0.0 and is caught as well.
			return Double.parseDouble(s) == 0;
		}
	     /**
	      * Used for both validation messages; the caller picks the text by lingua.
	      */
	     private void alert(String s)
		{
			// LENGTH_LONG keeps the message up longer than the short form, and it is shown over
			// this activity.
			Toast.makeText(this, s, Toast.LENGTH_LONG).show();
			
		}

			
	
		

}

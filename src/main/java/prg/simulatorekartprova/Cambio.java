/*
 * An Android screen that turns sixteen typed tooth counts into six gear ratios and one bridge
 * ratio, and saves them as preferences. onCreate binds the views, fills the fields with starting
 * values, builds a help dialog and wires one click listener to the seven buttons, while onResume
 * labels the fields in Italian or English from the "lingua" preference. Preset buttons only refill
 * the fields. The calculate button validates the fields with nullo, computes the ratios into
 * shared fields and enables OK. OK writes those fields, rounded by getRound, to the "MEMORIA"
 * preferences and disables itself, so each save needs a new calculation first.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Cambio extends Activity
{
  private Button butTmk9, butTmkv95, butPavesi25, butVortexRvs, butConferma, butCalcolaRap, butHelpCambio;
  private EditText etxtCorPrim1, etxtCorPrim2, etxtCorPrim3, etxtCorPrim4, etxtCorPrim5, etxtCorPrim6, etxtCorSec1, etxtCorSec2, etxtCorSec3, etxtCorSec4, etxtCorSec5, etxtCorSec6;
  private EditText etxtPignone, etxtCorona, etxtPignMot, etxtCorMot;
  private TextView txtMarce, txtCorPrim1, txtCorSec1, txtCorPrim2, txtCorSec2, txtCorPrim3, txtCorSec3, txtCorPrim4, txtCorSec4, txtCorPrim5, txtCorSec5, txtCorPrim6, txtCorSec6;
  private TextView txtRapTras1, txtRapTras2, txtRapTras3, txtRapTras4, txtRapTras5, txtRapTras6, txtPonte, txtPignone, txtCorona, txtPignMot, txtCorMot, txtRapPon;
  /**
   * Results of the last successful calculation, shared between the calculate and OK branches of
   * the click listener; OK stores them without recomputing.
   */
  private double rapTras1, rapTras2, rapTras3, rapTras4, rapTras5, rapTras6, rapPon; 
  /**
   * Language code read from preferences; only "ITA" and "ENG" select texts, and it is refreshed in
   * both onCreate and onResume.
   */
  private String lingua;
  /**
   * Help dialog built once in onCreate, so its title and message follow the language read at
   * creation time rather than later changes picked up by onResume.
   */
  AlertDialog alertCambio;

  @Override                                                                                    
  protected void onCreate(Bundle savedInstanceState)                             
  {                                                                                            
    super.onCreate(savedInstanceState);
      
    setContentView(R.layout.cambio);
   
    txtMarce = (TextView)findViewById(R.id.txtMarce);
    txtCorPrim1 = (TextView)findViewById(R.id.txtCorPrim1);
    etxtCorPrim1 = (EditText)findViewById(R.id.etxtCorPrim1);
    txtCorSec1 = (TextView)findViewById(R.id.txtCorSec1);
    etxtCorSec1 = (EditText)findViewById(R.id.etxtCorSec1);
    txtCorPrim2 = (TextView)findViewById(R.id.txtCorPrim2);
    etxtCorPrim2 = (EditText)findViewById(R.id.etxtCorPrim2);
    txtCorSec2 = (TextView)findViewById(R.id.txtCorSec2);
    etxtCorSec2 = (EditText)findViewById(R.id.etxtCorSec2);
    txtCorPrim3 = (TextView)findViewById(R.id.txtCorPrim3);
    etxtCorPrim3 = (EditText)findViewById(R.id.etxtCorPrim3);
    txtCorSec3 = (TextView)findViewById(R.id.txtCorSec3);
    etxtCorSec3 = (EditText)findViewById(R.id.etxtCorSec3);
    txtCorPrim4 = (TextView)findViewById(R.id.txtCorPrim4);
    etxtCorPrim4 = (EditText)findViewById(R.id.etxtCorPrim4);
    txtCorSec4 = (TextView)findViewById(R.id.txtCorSec4);
    etxtCorSec4 = (EditText)findViewById(R.id.etxtCorSec4);
    txtCorPrim5 = (TextView)findViewById(R.id.txtCorPrim5);
    etxtCorPrim5 = (EditText)findViewById(R.id.etxtCorPrim5);
    txtCorSec5 = (TextView)findViewById(R.id.txtCorSec5);
    etxtCorSec5 = (EditText)findViewById(R.id.etxtCorSec5);
    txtCorPrim6 = (TextView)findViewById(R.id.txtCorPrim6);
    etxtCorPrim6 = (EditText)findViewById(R.id.etxtCorPrim6);
    txtCorSec6 = (TextView)findViewById(R.id.txtCorSec6);
    etxtCorSec6 = (EditText)findViewById(R.id.etxtCorSec6);
    txtRapTras1 = (TextView)findViewById(R.id.txtRapTras1);
	txtRapTras2 = (TextView)findViewById(R.id.txtRapTras2);
	txtRapTras3 = (TextView)findViewById(R.id.txtRapTras3);
	txtRapTras4 = (TextView)findViewById(R.id.txtRapTras4);
	txtRapTras5 = (TextView)findViewById(R.id.txtRapTras5);
	txtRapTras6 = (TextView)findViewById(R.id.txtRapTras6);
	txtPonte = (TextView)findViewById(R.id.txtPonte);
	txtPignone = (TextView)findViewById(R.id.txtPignone);
	etxtPignone = (EditText)findViewById(R.id.etxtPignone);
	txtCorona = (TextView)findViewById(R.id.txtCorona);
	etxtCorona = (EditText)findViewById(R.id.etxtCorona);
	txtPignMot = (TextView)findViewById(R.id.txtPignMot);
	etxtPignMot = (EditText)findViewById(R.id.etxtPignMot);
	txtCorMot = (TextView)findViewById(R.id.txtCorMot);
	etxtCorMot = (EditText)findViewById(R.id.etxtCorMot);
	txtRapPon = (TextView)findViewById(R.id.txtRapPon);
	butTmk9 = (Button)findViewById(R.id.butTmk9);
	butTmkv95 = (Button)findViewById(R.id.butTmkv95);
	butPavesi25 = (Button)findViewById(R.id.butPavesi25);
	butVortexRvs = (Button)findViewById(R.id.butVortexRvs);
	butConferma = (Button)findViewById(R.id.butConferma);
	butCalcolaRap = (Button)findViewById(R.id.butCalcolaRap);
	butHelpCambio = (Button)findViewById(R.id.butHelpCambio);
		
	// OK stays disabled until a calculation succeeds, so the ratio fields are never stored before
	// they have been computed.
	butConferma.setEnabled(false);
	// With these starting values a first calculation gives every gear ratio 1/1 = 1.0 and a bridge
	// ratio of 11*1/(88*1) = 0.125.
	etxtCorPrim1.setText("1");
	etxtCorPrim2.setText("1");
	etxtCorPrim3.setText("1");
	etxtCorPrim4.setText("1");
	etxtCorPrim5.setText("1");
	etxtCorPrim6.setText("1");
	etxtCorSec1.setText("1");
	etxtCorSec2.setText("1");
	etxtCorSec3.setText("1");
	etxtCorSec4.setText("1");
	etxtCorSec5.setText("1");
	etxtCorSec6.setText("1");
	etxtPignone.setText("11"); 
	etxtCorona.setText("88");
	etxtPignMot.setText("1");
	etxtCorMot.setText("1");
	
	// Lettura delle preferenze sulla lingua .................
    SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
    // If the key has never been written, the default "ITA" selects the Italian texts.
    lingua = settings.getString("lingua","ITA");
    
    AlertDialog.Builder miaAlertCambio = new AlertDialog.Builder(this);
	// Each language value other than "ITA" and "ENG" leaves the dialog without a title or message.
	if (lingua.equals("ITA"))
	{
	  miaAlertCambio.setTitle("Rapporti");
	  miaAlertCambio.setMessage("In base al numero denti delle corone calcola i rapporti. Il tasto OK trasferisce i valori nella finestra INPUT");
	}
	else if (lingua.equals("ENG"))
	{
	  miaAlertCambio.setTitle("Ratios");
	  miaAlertCambio.setMessage("Based on the number of teeth crowns calculates ratios. The OK button transfers the values in the INPUT");
	}
	// A cancelable dialog can be dismissed with the back button as well as by touching outside it.
	miaAlertCambio.setCancelable(true);
	alertCambio = miaAlertCambio.create();
                    
    // Gestione dei tasti .............
    View.OnClickListener gestore = new View.OnClickListener()
    {
      public void onClick(View v) 
      {
        // One listener serves every button and tells them apart by view id.
        switch(v.getId())
        {
          case R.id.butHelpCambio:
      	    alertCambio.show(); 
          break;
          // Each preset branch only rewrites all sixteen fields; the ratios and the OK button are
          // untouched until the calculate button is pressed.
          case R.id.butTmk9:		
			etxtCorPrim1.setText("13");
			etxtCorPrim2.setText("16");
			etxtCorPrim3.setText("18");
			etxtCorPrim4.setText("22");
			etxtCorPrim5.setText("22");
			etxtCorPrim6.setText("27");
			etxtCorSec1.setText("33");
			etxtCorSec2.setText("29");
			etxtCorSec3.setText("27");
			etxtCorSec4.setText("27");
			etxtCorSec5.setText("23");
			etxtCorSec6.setText("25");
			etxtPignone.setText("16"); 
			etxtCorona.setText("24");
			etxtPignMot.setText("19");
			etxtCorMot.setText("75");
          break;
          case R.id.butTmkv95:
          	etxtCorPrim1.setText("13");
			etxtCorPrim2.setText("16");
			etxtCorPrim3.setText("18");
			etxtCorPrim4.setText("18");
			etxtCorPrim5.setText("25");
			etxtCorPrim6.setText("31");
			etxtCorSec1.setText("33");
			etxtCorSec2.setText("30");
			etxtCorSec3.setText("27");
			etxtCorSec4.setText("28");
			etxtCorSec5.setText("27");
			etxtCorSec6.setText("29");
			etxtPignone.setText("16"); 
			etxtCorona.setText("24");
			etxtPignMot.setText("20");
			etxtCorMot.setText("73");
          break;         
          case R.id.butPavesi25:	
          	etxtCorPrim1.setText("15");
			etxtCorPrim2.setText("19");
			etxtCorPrim3.setText("21");
			etxtCorPrim4.setText("23");
			etxtCorPrim5.setText("25");
			etxtCorPrim6.setText("27");
			etxtCorSec1.setText("32");
			etxtCorSec2.setText("29");
			etxtCorSec3.setText("26");
			etxtCorSec4.setText("24");
			etxtCorSec5.setText("22");
			etxtCorSec6.setText("21");
			etxtPignone.setText("16"); 
			etxtCorona.setText("24");
			etxtPignMot.setText("18");
			etxtCorMot.setText("75");
          break;
          case R.id.butVortexRvs:	
          	etxtCorPrim1.setText("13");
			etxtCorPrim2.setText("15");
			etxtCorPrim3.setText("16");
			etxtCorPrim4.setText("19");
			etxtCorPrim5.setText("24");
			etxtCorPrim6.setText("23");
			etxtCorSec1.setText("33");
			etxtCorSec2.setText("28");
			etxtCorSec3.setText("24");
			etxtCorSec4.setText("24");
			etxtCorSec5.setText("26");
			etxtCorSec6.setText("22");
			etxtPignone.setText("16"); 
			etxtCorona.setText("24");
			etxtPignMot.setText("15");
			etxtCorMot.setText("59");   		
          break;
          
          // All sixteen fields are read as strings first, so the validity check below can run
          // before any parsing.
          case R.id.butCalcolaRap:
          	String strCorPrim1 = etxtCorPrim1.getText().toString();
			String strCorPrim2 = etxtCorPrim2.getText().toString();
			String strCorPrim3 = etxtCorPrim3.getText().toString();
			String strCorPrim4 = etxtCorPrim4.getText().toString();
			String strCorPrim5 = etxtCorPrim5.getText().toString();
			String strCorPrim6 = etxtCorPrim6.getText().toString();
			String strCorSec1 = etxtCorSec1.getText().toString();
			String strCorSec2 = etxtCorSec2.getText().toString();
			String strCorSec3 = etxtCorSec3.getText().toString();
			String strCorSec4 = etxtCorSec4.getText().toString();
			String strCorSec5 = etxtCorSec5.getText().toString();
			String strCorSec6 = etxtCorSec6.getText().toString();
			String strPignone = etxtPignone.getText().toString();
			String strCorona = etxtCorona.getText().toString();
			String strPignMot = etxtPignMot.getText().toString();
			String strCorMot = etxtCorMot.getText().toString();
						
			// An empty field, or one that holds no number or a zero ("0", "0.0", "."), is
			// rejected here; the rest go on to Double.parseDouble.
			if ( !strCorPrim1.equals("") && !strCorPrim2.equals("") && !strCorPrim3.equals("") && !strCorPrim4.equals("") && !strCorPrim5.equals("") && !strCorPrim6.equals("") && !strCorSec1.equals("") && !strCorSec2.equals("") && !strCorSec3.equals("") && !strCorSec4.equals("") && !strCorSec5.equals("") && !strCorSec6.equals("") && !strPignone.equals("") && !strCorona.equals("") && !strPignMot.equals("") && !strCorMot.equals("") && !nullo(strCorPrim1) && !nullo(strCorPrim2) && !nullo(strCorPrim3) && !nullo(strCorPrim4) && !nullo(strCorPrim5) && !nullo(strCorPrim6) && !nullo(strCorSec1) && !nullo(strCorSec2) && !nullo(strCorSec3) && !nullo(strCorSec4) && !nullo(strCorSec5) && !nullo(strCorSec6) && !nullo(strPignone) && !nullo(strCorona) && !nullo(strPignMot) && !nullo(strCorMot))
			{
              // A gear ratio is primary teeth divided by secondary teeth; for the first preset,
              // 13/33 = 0.393939..., shown and stored as 0.3939. The text is parsed again here,
              // which yields the same values that were checked above.
              rapTras1 = Double.parseDouble(etxtCorPrim1.getText().toString())/Double.parseDouble(etxtCorSec1.getText().toString());
              rapTras2 = Double.parseDouble(etxtCorPrim2.getText().toString())/Double.parseDouble(etxtCorSec2.getText().toString());
              rapTras3 = Double.parseDouble(etxtCorPrim3.getText().toString())/Double.parseDouble(etxtCorSec3.getText().toString());
              rapTras4 = Double.parseDouble(etxtCorPrim4.getText().toString())/Double.parseDouble(etxtCorSec4.getText().toString());
              rapTras5 = Double.parseDouble(etxtCorPrim5.getText().toString())/Double.parseDouble(etxtCorSec5.getText().toString());
              rapTras6 = Double.parseDouble(etxtCorPrim6.getText().toString())/Double.parseDouble(etxtCorSec6.getText().toString());
              // Bridge ratio = pinion * engine pinion / (crown * engine crown); for the first
              // preset, 16*19/(24*75) = 304/1800 = 0.16888..., rounded to 0.1689. The check above
              // guarantees that no divisor is zero.
              rapPon = Double.parseDouble(etxtPignone.getText().toString())*Double.parseDouble(etxtPignMot.getText().toString())/(Double.parseDouble(etxtCorona.getText().toString())*Double.parseDouble(etxtCorMot.getText().toString()));
              
              if (lingua.equals("ITA"))
              {
            	// Values are rounded to four decimals before display; String.valueOf drops
            	// trailing zeros, so 1.0 shows as "1.0" and 0.125 as "0.125".
            	txtRapTras1.setText("Rap. 1° = " + String.valueOf(getRound(rapTras1,4)));
	            txtRapTras2.setText("Rap. 2° = " + String.valueOf(getRound(rapTras2,4)));	
	            txtRapTras3.setText("Rap. 3° = " + String.valueOf(getRound(rapTras3,4)));	
	            txtRapTras4.setText("Rap. 4° = " + String.valueOf(getRound(rapTras4,4)));	
	            txtRapTras5.setText("Rap. 5° = " + String.valueOf(getRound(rapTras5,4)));	
	            txtRapTras6.setText("Rap. 6° = " + String.valueOf(getRound(rapTras6,4)));	
			    txtRapPon.setText("R. ponte = " + String.valueOf(getRound(rapPon,4)));
			  }
              else if (lingua.equals("ENG"))
              {
            	txtRapTras1.setText("Rat. 1° = " + String.valueOf(getRound(rapTras1,4)));
	            txtRapTras2.setText("Rat. 2° = " + String.valueOf(getRound(rapTras2,4)));	
	            txtRapTras3.setText("Rat. 3° = " + String.valueOf(getRound(rapTras3,4)));	
	            txtRapTras4.setText("Rat. 4° = " + String.valueOf(getRound(rapTras4,4)));	
	            txtRapTras5.setText("Rat. 5° = " + String.valueOf(getRound(rapTras5,4)));	
	            txtRapTras6.setText("Rat. 6° = " + String.valueOf(getRound(rapTras6,4)));	
			    txtRapPon.setText("R. bridge = " + String.valueOf(getRound(rapPon,4)));
              }
			  // Enabling OK here is the only way to reach the save branch with freshly computed
			  // values.
			  butConferma.setEnabled(true);
			}
			else
			{
			  // The same message appears whether a field is empty, zero or not a number, because
			  // the check above merges all three cases.
			  if (lingua.equals("ITA")) alert("Campo vuoto");
			  else if (lingua.equals("ENG")) alert("Empty field");
			  // Disabling OK after bad input keeps the ratios of an earlier calculation from being
			  // saved while the fields show different numbers.
			  butConferma.setEnabled(false);
			}
          break;
          
          case R.id.butConferma:
          	// The same "MEMORIA" preference file that holds the language receives the ratios, as
          	// strings under the keys rapTrasmis1 to rapTrasmis6 and rapportoPonte, rounded exactly
          	// as they were displayed.
          	SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
          	SharedPreferences.Editor editor = settings.edit();         
			editor.putString("rapTrasmis1", String.valueOf(getRound(rapTras1,4)));
			editor.putString("rapTrasmis2", String.valueOf(getRound(rapTras2,4)));
			editor.putString("rapTrasmis3", String.valueOf(getRound(rapTras3,4)));
			editor.putString("rapTrasmis4", String.valueOf(getRound(rapTras4,4)));
			editor.putString("rapTrasmis5", String.valueOf(getRound(rapTras5,4)));
			editor.putString("rapTrasmis6", String.valueOf(getRound(rapTras6,4)));
			editor.putString("rapportoPonte", String.valueOf(getRound(rapPon,4)));
			// commit writes synchronously on the UI thread, and its boolean result is not checked.
			editor.commit();
			// OK turns off again after saving, so another save needs another successful
			// calculation.
			butConferma.setEnabled(false);       
          break;
        }
      }
    };
    // All seven buttons share the single listener above; a button added to the layout needs both a
    // case in the switch and a registration here.
    butTmk9.setOnClickListener(gestore);
    butTmkv95.setOnClickListener(gestore);
    butPavesi25.setOnClickListener(gestore);
    butVortexRvs.setOnClickListener(gestore);
    butCalcolaRap.setOnClickListener(gestore);
    butConferma.setOnClickListener(gestore);
    butHelpCambio.setOnClickListener(gestore);
	} 
	
	/**
	 * onResume runs after onCreate and every time the screen returns to the foreground, so label
	 * texts follow a language changed elsewhere while this screen was paused.
	 */
	@Override
	protected void onResume()
	{
      super.onResume();
      
      // Lettura delle preferenze sulla lingua .................
      SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
      // The value read here also drives the result texts of the next calculation, because the
      // click listener reads the same field.
      lingua = settings.getString("lingua","ITA");
    
      if (lingua.equals("ITA"))
      {
    	txtMarce.setText("Marce");
        txtCorPrim1.setText("Corona Primario 1°");
	    txtCorSec1.setText("Corona Secondario 1°");
	    txtCorPrim2.setText("Corona Primario 2°");
	    txtCorSec2.setText("Corona Secondario 2°");
	    txtCorPrim3.setText("Corona Primario 3°");
	    txtCorSec3.setText("Corona Secondario 3°");
	    txtCorPrim4.setText("Corona Primario 4°");
	    txtCorSec4.setText("Corona Secondario 4°");
	    txtCorPrim5.setText("Corona Primario 5°");
	    txtCorSec5.setText("Corona Secondario 5°");
	    txtCorPrim6.setText("Corona Primario 6°");
	    txtCorSec6.setText("Corona Secondario 6°");
	    txtPonte.setText("Ponte");
	    txtPignone.setText("Pignone");
	    txtCorona.setText("Corona");
	    txtPignMot.setText("Pign. Primaria (motore)");
	    txtCorMot.setText("Cor. Primaria (motore)");
	    butCalcolaRap.setText("Calcola rapporti");
	  }
	  else if (lingua.equals("ENG"))
	  {
		txtMarce.setText("Gears");  
		txtCorPrim1.setText("Crown Primary 1°");
		txtCorSec1.setText("Crown Secondary 1°");
		txtCorPrim2.setText("Crown Primary 2°");
		txtCorSec2.setText("Crown Secondary 2°");
		txtCorPrim3.setText("Crown Primary 3°");
		txtCorSec3.setText("Crown Secondary 3°");
		txtCorPrim4.setText("Crown Primary 4°");
		txtCorSec4.setText("Crown Secondary 4°");
		txtCorPrim5.setText("Crown Primary 5°");
		txtCorSec5.setText("Crown Secondary 5°");
		txtCorPrim6.setText("Crown Primary 6°");
		txtCorSec6.setText("Crown Secondary 6°");
		txtPonte.setText("Bridge");
		txtPignone.setText("Pinion");
		txtCorona.setText("Crown");
		txtPignMot.setText("Pin. Primary (engine)");
		txtCorMot.setText("Cro. Primary (engine)");
		butCalcolaRap.setText("Calculate ratios");
	  }
    }
 
	/**
	 * Rounds x to the given number of decimals: with x = 0.393939 and digits = 4, scale is 10000,
	 * x*scale = 3939.39, Math.round gives 3939 as a long, and dividing by 10000.0 gives 0.3939.
	 * Math.round rounds halves upward, so -0.00005 becomes -0.0, and products beyond the long
	 * range saturate at Long.MAX_VALUE or Long.MIN_VALUE.
	 */
	public static double getRound(double x, int digits)
	{
      double scale = Math.pow(10, digits);
      return Math.round(x * scale) / scale;
    }
    
    /**
     * True when the text is no number, such as ".", or a zero written in any form, such as "0.0".
     */
    private static boolean nullo(String s)
    {
      // Double.parseDouble trims surrounding whitespace, and "-0" parses to -0.0, which compares
      // equal to 0 and so also counts as zero. Negative values are not rejected.
      try { return Double.parseDouble(s) == 0; }
      catch (NumberFormatException e) { return true; }
    }
    
    /**
     * Shows the message as a long toast, which needs no user action to dismiss.
     */
    private void alert(String s)
    {
      Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}	
}

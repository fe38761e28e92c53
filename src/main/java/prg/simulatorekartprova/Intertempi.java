/*
 * Lets the user split a track into five sections given as whole-number percentages of its total
 * length: four are typed in and the fifth is whatever remains of 100. onResume loads the saved
 * percentages, each defaulting to 20, plus the language code from the "MEMORIA" preferences, and
 * labels the screen. A single click listener created in onCreate serves both buttons: help shows a
 * dialog built once, and divide validates the input and writes all five values back to the same
 * preferences. Because onResume runs on every return to the screen, the fields are refilled from
 * the last saved split each time.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Intertempi extends Activity {
	/**
	 * Percentages of sections one to four as parsed from the edit fields. sezione1 also marks a
	 * parse failure by being set to 0.
	 */
	private int sezione1;
	private int sezione2;
	private int sezione3;
	private int sezione4;
	/**
	 * Remainder of 100 after the other four, so before validation it can be zero or negative; for
	 * example 30, 30, 30, 10 leaves 0.
	 */
	private int sezione5;
	
	private TextView txtTitSezione1;
	private TextView txtTitSezione2;
	private TextView txtTitSezione3;
	private TextView txtTitSezione4;
	private TextView txtTitSezione5;
	/**
	 * Shows the derived fifth percentage. It is a plain text view because the value is computed,
	 * not typed.
	 */
	private TextView txtSezione5;
	
	
	/**
	 * Input fields for the first four percentages, refilled from preferences in every onResume.
	 */
	private EditText etxtSezione1;
	private EditText etxtSezione2;
	private EditText etxtSezione3;
	private EditText etxtSezione4;
	
	private Button butDividi;
	private Button butHelpIntertempi;
	/**
	 * Language code refreshed in onResume. The click listener reads this field when it picks a
	 * toast text, so it sees the latest value.
	 */
	private String lingua;
	
	/**
	 * Help dialog built once in onCreate; its title and message use the language read at that
	 * moment, unlike the labels, which onResume sets again each time.
	 */
	AlertDialog alertIntertempi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById lookups below, or they return null.
		setContentView(R.layout.intertempi);
		txtTitSezione1=(TextView)findViewById(R.id.txtTitSezione1);
		txtTitSezione2=(TextView)findViewById(R.id.txtTitSezione2);
		txtTitSezione3=(TextView)findViewById(R.id.txtTitSezione3);
		txtTitSezione4=(TextView)findViewById(R.id.txtTitSezione4);
		txtTitSezione5=(TextView)findViewById(R.id.txtTitSezione5);
		txtSezione5=(TextView)findViewById(R.id.txtSezione5);
		
		etxtSezione1=(EditText)findViewById(R.id.etxtSezione1);
		etxtSezione2=(EditText)findViewById(R.id.etxtSezione2);
		etxtSezione3=(EditText)findViewById(R.id.etxtSezione3);
		etxtSezione4=(EditText)findViewById(R.id.etxtSezione4);
		
		butDividi=(Button)findViewById(R.id.butDividi);
		butHelpIntertempi=(Button)findViewById(R.id.butHelpIntertempi);
		/* Recupero lingua */ 
	    SharedPreferences settings = getSharedPreferences ("MEMORIA", Context.MODE_PRIVATE);
	    // Same "ITA" default as the other reads; an unrecognised code leaves the dialog without a
	    // title or message.
	    lingua = settings.getString("lingua","ITA");
	    /* Costruisco Alert Intertempi */
	    AlertDialog.Builder miaAlertIntertempi = new AlertDialog.Builder(this);
	    if (lingua.equals("ITA"))
		{
	    	miaAlertIntertempi.setTitle("Intertempi");
	    	miaAlertIntertempi.setMessage ("Viene divisa la pista in 5 sezioni. Si inseriscono i valori in percentuale rispetto alla lunghezza totale. Dopo la simulazione viene aggiornata la divisione della mappa: sezioni rosse e azzurre (verde start)."); 
		}
	    else if (lingua.equals("ENG"))
		{
	    	miaAlertIntertempi.setTitle("Split times");
	    	miaAlertIntertempi.setMessage ("The track is divided into 5 sections. Values are entered as a percentage of the total length. After the simulation is updated map division: red and blue sections (green start)."); 
		}
	    miaAlertIntertempi.setCancelable (true);
	    // create builds the dialog without showing it; the help button branch calls show.
	    alertIntertempi= miaAlertIntertempi.create();
	    
	    
	    
	      // One listener serves both buttons and tells them apart by view id.
	      View.OnClickListener gestore = new View.OnClickListener() {
	      @Override
	      public void onClick(View v) {
	      switch (v.getId()) {
	     
	    	  
	        case R.id.butHelpIntertempi:
	            alertIntertempi.show();
	          break;
	          
	        case R.id.butDividi:
	        	String strSezione1=etxtSezione1.getText().toString();
	    		String strSezione2=etxtSezione2.getText().toString();
	    		String strSezione3=etxtSezione3.getText().toString();
	    		String strSezione4=etxtSezione4.getText().toString();
	    
	    		// A blank field stops processing before parsing; the breaks leave the switch, so
	    		// nothing is saved and the sezione fields keep their previous values.
	    		if (strSezione1.equals("")|| strSezione2.equals("") || strSezione3.equals("") || strSezione4.equals("") ) 
	    		{
	    			if  (lingua.equals("ITA")) 
	    				{
	    				alert("Campo vuoto");
	    				break;
	    				}
	    			else if  (lingua.equals("ENG")) 
	    				{
	    				alert("Empty field");
	    			    break;
	    				}
	    			// Reached when the language is neither code; no toast is shown but the click
	    			// still ends here.
	    			break;
	    			}
	    		
	    		// Parses the field text again instead of the strings read above. Both come from
	    		// the same EditText within the same click. A value too long for an int leaves
	    		// sezione1 at 0, so it is rejected below as invalid.
	    		try {
	    		sezione1=Integer.parseInt(etxtSezione1.getText().toString());
	    		sezione2=Integer.parseInt(etxtSezione2.getText().toString());
	    		sezione3=Integer.parseInt(etxtSezione3.getText().toString());
	    		sezione4=Integer.parseInt(etxtSezione4.getText().toString());
	    		} catch (NumberFormatException e) {sezione1=0;}
	    		// With the defaults, 100-20-20-20-20 gives 20.
	    		sezione5=100-sezione1-sezione2-sezione3-sezione4;
	    
	    		
	    		// Every section, including the derived fifth, must be at least 2. Since the five
	    		// always sum to 100, no section can exceed 92. For example 50, 30, 10, 9 gives a
	    		// fifth of 1 and is rejected.
	    		if( sezione1>=2 && sezione2>=2 && sezione3>=2 && sezione4>=2 && sezione5>=2) 
	    			{
	    			txtSezione5.setText(String.valueOf(sezione5));
	    			
	    			/* Salva dati */
	    			
	    			SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
	    			// commit writes synchronously, so the values are stored before the click
	    			// handler returns.
	    			SharedPreferences.Editor editor = settings.edit();
	    			// Stored as strings to match the getString calls that read them back in
	    			// onResume.
	    			editor.putString("sezione1", String.valueOf(sezione1));
	    			editor.putString("sezione2", String.valueOf(sezione2));
	    			editor.putString("sezione3", String.valueOf(sezione3));
	    			editor.putString("sezione4", String.valueOf(sezione4));
	    			editor.putString("sezione5", String.valueOf(sezione5));
	    			// Salvo il tutto
	    			editor.commit();
	    			}
	    		else {
	    			// Out-of-range values only show a toast; the fields keep the rejected text and
	    			// nothing is saved.
	    			if  (lingua.equals("ITA")) alert("Valori non validi");
	    			else if  (lingua.equals("ENG")) alert("Invalid values");
	    			}
	          break; 
	        

	         
	        	default:
	          break;
	      }
	      }
	      };
	      
	      
	   
	      butDividi.setOnClickListener(gestore);
	      butHelpIntertempi.setOnClickListener(gestore);    
	}
	

	/**
	 * Runs after onCreate and on each return to the foreground, so the field values and labels
	 * follow the current preferences, including a language changed in the meantime.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	    /* Recupero dati */
	    SharedPreferences settings = getSharedPreferences ("MEMORIA", Context.MODE_PRIVATE);
	    
	    
	    lingua = settings.getString("lingua","ITA");
	    etxtSezione1.setText(settings.getString("sezione1", "20"));
	    etxtSezione2.setText(settings.getString("sezione2", "20"));
	    etxtSezione3.setText(settings.getString("sezione3", "20"));
	    etxtSezione4.setText(settings.getString("sezione4", "20"));
	    // The fifth value is shown from storage, not recomputed from the four fields.
	    txtSezione5.setText(settings.getString("sezione5", "20"));
	    
	    if (lingua.equals("ITA"))
		{
	    butDividi.setText("Dividi pista");
    	txtTitSezione1.setText("Sezione 1 (%)");
    	txtTitSezione2.setText("Sezione 2 (%)");
    	txtTitSezione3.setText("Sezione 3 (%)");
    	txtTitSezione4.setText("Sezione 4 (%)");
    	txtTitSezione5.setText("Sezione 5 (%)");
		}
	    else if (lingua.equals("ENG"))
		{
	    	  butDividi.setText("Divide trail");
	    	txtTitSezione1.setText("Section 1 (%)");
	    	txtTitSezione2.setText("Section 2 (%)");
	    	txtTitSezione3.setText("Section 3 (%)");
	    	txtTitSezione4.setText("Section 4 (%)");
	    	txtTitSezione5.setText("Section 5 (%)");
		}    
	}

	/**
	 * Shows a long toast; used for the validation messages in both languages.
	 */
	private void alert(String msg) {
		Toast.makeText (this, msg, Toast.LENGTH_LONG).show();
		}//fine metodo alert
	
}

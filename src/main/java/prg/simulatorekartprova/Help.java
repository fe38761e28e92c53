/*
 * Shows a static help and about screen, choosing an Italian or an English text from the language
 * code stored under the key "lingua" in the private preferences file "MEMORIA". On creation it
 * inflates the help layout, looks up its single text view, reads the language code once, and fills
 * the view with one long literal string built by concatenation. Nothing is written back to
 * preferences and no listeners are attached, so the screen is read-only. A language change made
 * while this activity exists takes effect only when the activity is created again.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Activity with no state beyond the text view reference and the language code. Both are set in
 * onCreate and not read anywhere else in this class.
 */
public class Help extends Activity
{
/**
 * Text view from the help layout that receives the whole help string. It is bound in onCreate and
 * keeps that reference for the lifetime of this activity instance.
 */
private TextView txtHelp;
/**
 * Language code read from preferences. Only the exact values "ITA" and "ENG" select a text. Any
 * other value leaves the view showing whatever the layout itself defines.
 */
private String lingua;	
	
	/**
	 * Builds the screen in one pass: layout, view lookup, preference read, then text selection.
	 * The order matters because findViewById returns null before setContentView has inflated the
	 * layout, and calling setText on that null reference would throw.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    // The call through to Activity.onCreate is required; Android throws when an activity's
	    // onCreate does not make it.
	    super.onCreate(savedInstanceState);
	    // Inflates the help layout so that the textHelp id below can be resolved to a view.
	    setContentView (R.layout.help);
	     
	    txtHelp = (TextView) findViewById(R.id.textHelp);
	  
	    /* Recupero lingua */ 
	    SharedPreferences settings = getSharedPreferences ("MEMORIA", Context.MODE_PRIVATE);
	    // Defaults to "ITA" when the key is absent, for example on first launch before any
	    // language has been saved, so the Italian text is the fallback.
	    lingua = settings.getString("lingua","ITA");
	    
	    // The comparison is exact and case-sensitive, so "ita" or "Ita" would match neither branch
	    // and no text would be set.
	    if (lingua.equals("ITA"))
		{
		txtHelp.setText("pulsanti: \n http://www.buttongenerator.com \n \n "
	    		+ "Copyright © 2013 by Luca BIANCHI. Tutti i diritti riservati. \n       I M P O R T A N T E \n Questo programma viene fornito 'as is' (così com'è) senza alcuna garanzia di funzionamento. L'autore, NON si assume nessuna responsabilità sul corretto funzionamento del programma. L'autore NON potrà mai essere ritenuto responsabile per eventuali danni o perdita di dati causati dall'utilizzo del programma. \n	\n NON E' UN GIOCO!! \n \n " +
	    		"LA FISICA APPLICATA ALLA DINAMICA DI UN'AUTOVETTURA O MOTOVEICOLO (per l'utilizzo non è necessaria una preparazione in fisica)  \n \n " +
	            "SOFTWARE ORIGINALE & SIMULATORE PER PC E' DIVENTATO UN APP. PER STUDIARE IL COMPORTAMENTO FISICO DI UN'AUTOVETTURA O MOTO. OTTIMO PER PREPARARE UNA GARA! PER TUTTI I MODELLI A SCOPPIO ED ELETTRICI  \n \n " +
	            "La simulazione del comportamento fisico di un kart permette di ottimizzare il setup in funzione del tipo di tracciato. Ad esempio scegliendo corone diverse si modificano i rapporti e di conseguenza i tempi di percorrenza " +
	            "e gli intertempi. I tempi di percorrenza sono anche il risultato delle caratteristiche del motore, del kart e del tracciato. " +
	            "Il software simula il comportamento di un'auto o moto in un rettilineo e in curva. " +
	    		"Partendo dalla curva caratteristica di potenza del motore e dai dati della vettura il programma simula la dinamica: " +
	    		"intertempi, tempo del giro, distanza, velocità, accelerazione finale. \n \n " +
	    		"Come esempio il go-kart 100cc motore  SUPER ROK. Partendo dall'esempio puoi modificare i valori adattandoli a qualsiasi modello da modellismo " +
	    		"dinamico, go-kart, fino alle macchine reali o motoveicoli.  \n \n " +
	    		"Come influiscono i rapporti di trasmissione, l'aerodinamica, l'attrito con il terreno, le dimensioni dell'auto, il motore, sulle prestazioni? " +
	    		"Scoprilo simulando le possibili modifiche alla tua auto o moto.  \n \n " +
	    		"CALCOLO DEL CAMBIO: in base alle corone calcola i rapporti, con vari esempi di kart.  \n \n "  +
	    		"ESEMPIO PISTA:  Lonato. \n \n " +
	    		"A chi è rivolto il programma? Agli esperti o principianti di kart o modellismo dinamico oppure a chi ha un interesse generico per i motori, " +
	    		"ma a cui non interessa la fisica o la meccanica. É anche rivolto a chi interessa la fisica e la meccanica, esperto o principiante che vuole vederne " + 
	    		"un'applicazione pratica.  \n \n " +
	    		"Il software non ha un sistema di acquisizione dati, i dati vanno inseriti manualmente, per esempio nel caso della curva potenza-numero di giri, partendo " +
	    		"dalla curva di potenza del motore o della potenza resa alla ruota misurati a banco. In alternativa usando la curva dell'esempio e modificandola.  \n \n " +
	    		"In conclusione il programma aiuta a scegliere il set-up adatto confrontando i tempi sul giro di pista, simulati e non misurati " +
	    		"con sistema di telemetria.  \n \n " +
	    		"La versione PRO: \n "+
	    		"SIMULATORE KART FISICA \n senza pubblicità, ha un database di piste e " +
	    		" di veicoli e può importare piste da Power Kart Meter telemetria." +
	    		"\n \n " + 
	    		"La versione per PC (Windows) permette di inserire nuove piste da Google Earth."
	    		);
	    }
	    
	    
	    else if (lingua.equals("ENG"))
		{
	    	
	    	// English counterpart of the Italian text, with the same sections in the same order.
	    	// It ends after the paragraph about the PRO version and omits the closing sentence
	    	// about the desktop version, so the two texts do not match one to one.
	    	txtHelp.setText("buttons: \n http://www.buttongenerator.com \n \n "
		    		+ "Copyright © 2013 by Luca BIANCHI. All rights reserved. \n       I M P O R T A N T \n This software is provided 'as is' (as it is) without any guarantee of operation. " +
		    		"The author will NOT be responsible for any program to work correctly. " +
		    		"The author will ever NOT be held responsible for any damage or loss of data caused by the use of the program. \n " +
		    		"\n IT'S NOT A GAME!  \n \n " +
		    		"PHYSICS APPLIED TO THE DYNAMICS OF A VEHICLE OR motorcycle. (For use does not require a background in physics). " +
		    		"\n \n " +
		            "ORIGINAL SOFTWARE & SIMULATION FOR PC BECOME AN APP. TO STUDY THE PHYSICAL BEHAVIOR OF A VEHICLE OR MOTORCYCLE. " +
		            "GOOD TO PREPARE FOR A RACE! FOR ALL MODELS PETROL AND ELECTRIC.  \n \n " +
		            "The simulation of the physical behavior of a kart allows to optimize the setup according to the type of track. " +
		            "For example, by choosing different crowns you change the ratios and consequently the travel times and split times. " +
		            "Travel times are also the result of the characteristics of the engine, the kart and the track. " +
		            "The software simulates the behavior of a car or motorcycle in a straight line and curve. " +
		    		"Starting from the output characteristic curve of the engine and vehicle data from the program simulates the dynamic " +
		    		"split times, lap time, distance, speed, acceleration final.  \n \n " +
		    		"As an example of the go-kart 100cc engine SUPER ROK. Taking the example you can change the values to adapt to any model " +
		    		"dynamic model, go-karting, to the real cars or motorcycles.  \n \n " +
		    		"How will the gear ratios, aerodynamics, friction with the ground, the size of the car, the engine performance? " +
		    		"Find out by simulating the possible modifications to your car or motorcycle. " +
		    		"CALCULATION OF TRANSMISSION: Based on the crowns calculates ratios, with various examples of karting. \n \n "  +
		    		"EXAMPLE TRACK: Lonato. \n \n " +
		    		" Who is the program? Experts or beginners kart or dynamic model or to those who have a general interest for the engines, " +
		    		"but that does not affect the physics or mechanics. It is also aimed at those interested in physics and mechanics, " +
		    		"expert or beginner who wants to see a practical application. \n \n " +
		    		"The software does not have a data acquisition system, the data must be entered manually, " +
		    		"for example in the case of power-speed curve, starting from the power curve of the engine " +
		    		"or power output measured at the wheel counter. " +
		    		"Alternatively, using the curve of the example and modifying it. " +
		    		"In conclusion, the program helps to choose the set-up suitable for comparing the lap of the " +
		    		"track, simulated and not measured with telemetry system." +
		    		"  \n \n " +
		    		"The PRO version: \n "+
		    		"SIMULATOR KART PHYSICS \n ad-free, has a database of tracks and vehicles and can import tracks from Power Kart meter telemetry."
		    		);
		}
	}
}

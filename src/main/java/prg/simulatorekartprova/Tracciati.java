/*
 * Draws a kart track map as an AndroidPlot XY chart, split into five coloured sections plus a
 * short green overlay near the start of the point list. Each time the activity resumes it
 * re-inflates its layout, reads the language and the section boundary indices from the "MEMORIA"
 * preferences, fills 355 fixed coordinate pairs, finds their extremes with minMax and builds one
 * series per section from consecutive index ranges. The marker fields link those steps: each
 * section runs from one marker up to, but not including, the next. Both axes get the same fixed
 * range, symmetric about the origin, so the map keeps the same numeric span in x and y. The
 * options menu holds a single Database entry.
 */
package prg.simulatorekartprova;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.androidplot.xy.XYSeries;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYPlot;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * No plot state carries over between resumes: every field used for drawing is reassigned in
 * onResume before it is read.
 */
public class Tracciati extends Activity {

    /**
     * x and y are parallel arrays, so index i in both gives one point, and the index is the
     * point's position along the path as drawn. The length of 355 must match the loop bound in
     * minMax and is the largest value marker4 may take.
     */
    private double[] x=new double [355];
    private double[] y=new double [355];

    private XYPlot mySimpleXYPlotMappa;
    /**
     * Written only by minMax, which scans every point. onResume reads them right after that call
     * to size the plot window.
     */
    private double xmin, xmax, ymin, ymax;
    /**
     * max is the half-width of the square plot window: both axes run from -max to +max.
     */
    private double xo, yo, max;

    /**
     * Language code read from preferences. Only "ITA" and "ENG" change the plot title; any other
     * value keeps whatever title the layout gives.
     */
    private String lingua;
    /**
     * Section boundary indices into x and y. The loops in onResume need 0 <= marker0 <= marker1 <=
     * marker2 <= marker3 <= marker4 <= 355. A decreasing pair gives a negative array size and
     * throws NegativeArraySizeException, and a value above 355 runs past the end of x and y.
     */
    private int marker0, marker1, marker2, marker3, marker4;
	
	/**
	 * Only the layout is set here. The plot is filled in onResume, which Android runs after
	 * onCreate on every start and again each time the activity returns to the foreground.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.tracciati);	    	
    }
	
	/**
	 * Rebuilds the whole chart each time the activity comes to the foreground, so preference
	 * changes made elsewhere show up on return.
	 */
	protected void onResume() {
		// setContentView is called again below so that findViewById returns a freshly inflated
		// plot. Without it, addSeries on every resume would keep stacking duplicate series on the
		// same plot.
		super.onResume();
		//Recupero layout
		setContentView(R.layout.tracciati);
		//Recupero memorie
		SharedPreferences settings = getSharedPreferences("MEMORIA", MODE_PRIVATE);
        // "ITA" is the default when no language has been stored yet.
        lingua = settings.getString("lingua", "ITA");

        //Marker
    	marker0 = Integer.parseInt(settings.getString("marker0", "52"));
    	// The markers, including marker0 just above, are stored as strings and converted here.
    	// Integer.parseInt throws NumberFormatException if a stored value is not a plain integer,
    	// and that ends onResume before the plot is built. Without stored values the defaults give
    	// sections of 52, 65, 65, 84 and 88 points.
    	marker1 = Integer.parseInt(settings.getString("marker1", "117"));
    	marker2 = Integer.parseInt(settings.getString("marker2", "182"));
    	marker3 = Integer.parseInt(settings.getString("marker3", "266"));
    	marker4 = Integer.parseInt(settings.getString("marker4", "354"));

        //Coordinate x punti
        x[0] = -2.863095299e+01;
        x[1] = -2.832926579e+01;
        x[2] = -2.802214668e+01;
        x[3] = -2.771069930e+01;
        x[4] = -2.739644167e+01;
        x[5] = -2.708442422e+01;
        x[6] = -2.676887443e+01;
        x[7] = -2.644426937e+01;
        x[8] = -2.611065199e+01;
        x[9] = -2.576415167e+01;
        x[10] = -2.540734539e+01;
        x[11] = -2.504527017e+01;
        x[12] = -2.467527386e+01;
        x[13] = -2.429682487e+01;
        x[14] = -2.391353192e+01;
        x[15] = -2.352740192e+01;
        x[16] = -2.313750816e+01;
        x[17] = -2.274580043e+01;
        x[18] = -2.236464744e+01;
        x[19] = -2.200249341e+01;
        x[20] = -2.166119591e+01;
        x[21] = -2.135146476e+01;
        x[22] = -2.108043109e+01;
        x[23] = -2.085006029e+01;
        x[24] = -2.067412052e+01;
        x[25] = -2.056815144e+01;
        x[26] = -2.054518226e+01;
        x[27] = -2.061861445e+01;
        x[28] = -2.080816373e+01;
        x[29] = -2.113120966e+01;
        x[30] = -2.159350139e+01;
        x[31] = -2.220587403e+01;
        x[32] = -2.297367914e+01;
        x[33] = -2.389500651e+01;
        x[34] = -2.497946707e+01;
        x[35] = -2.623045565e+01;
        x[36] = -2.765771515e+01;
        x[37] = -2.926271799e+01;
        x[38] = -3.103667282e+01;
        x[39] = -3.297172410e+01;
        x[40] = -3.500636877e+01;
        x[41] = -3.708394307e+01;
        x[42] = -3.914466964e+01;
        x[43] = -4.111188185e+01;
        x[44] = -4.293695267e+01;
        x[45] = -4.457722519e+01;
        x[46] = -4.598977644e+01;
        x[47] = -4.713979317e+01;
        x[48] = -4.801250004e+01;
        x[49] = -4.859104500e+01;
        x[50] = -4.887879268e+01;
        // x[51] is the smallest x in the table, about -48.89, so minMax sets xmin from this point.
        x[51] = -4.888982348e+01;
        // With the default marker0 of 52, this is the first point of Sezione2; indices 0 to 51
        // form Sezione1.
        x[52] = -4.861040186e+01;
        x[53] = -4.803946155e+01;
        x[54] = -4.718702569e+01;
        x[55] = -4.604936564e+01;
        x[56] = -4.465270055e+01;
        x[57] = -4.302930968e+01;
        x[58] = -4.117995924e+01;
        x[59] = -3.911747863e+01;
        x[60] = -3.684823637e+01;
        x[61] = -3.436843541e+01;
        x[62] = -3.169651898e+01;
        x[63] = -2.885082856e+01;
        x[64] = -2.584734046e+01;
        x[65] = -2.270599072e+01;
        x[66] = -1.944265505e+01;
        x[67] = -1.607223852e+01;
        x[68] = -1.260892344e+01;
        x[69] = -9.065595361e+00;
        x[70] = -5.457284151e+00;
        x[71] = -1.797327247e+00;
        x[72] = 1.908878782e+00;
        x[73] = 5.647036957e+00;
        x[74] = 9.426497978e+00;
        x[75] = 1.325571129e+01;
        x[76] = 1.709369022e+01;
        x[77] = 2.091787281e+01;
        x[78] = 2.468811652e+01;
        x[79] = 2.834478733e+01;
        x[80] = 3.187461076e+01;
        x[81] = 3.526218105e+01;
        x[82] = 3.848412277e+01;
        x[83] = 4.153028817e+01;
        x[84] = 4.438635066e+01;
        x[85] = 4.703437501e+01;
        x[86] = 4.946449686e+01;
        x[87] = 5.167047161e+01;
        x[88] = 5.364816884e+01;
        x[89] = 5.539034800e+01;
        x[90] = 5.690020873e+01;
        x[91] = 5.818307827e+01;
        x[92] = 5.921587977e+01;
        x[93] = 5.998735988e+01;
        x[94] = 6.048415007e+01;
        // x[95] is the largest x in the table, about 60.68, so minMax sets xmax from this point.
        x[95] = 6.068361836e+01;
        x[96] = 6.059351706e+01;
        x[97] = 6.022365495e+01;
        x[98] = 5.958832202e+01;
        x[99] = 5.870867095e+01;
        x[100] = 5.760518544e+01;
        x[101] = 5.630153326e+01;
        x[102] = 5.481493397e+01;
        x[103] = 5.316601507e+01;
        x[104] = 5.138215427e+01;
        x[105] = 4.948731408e+01;
        x[106] = 4.750776528e+01;
        x[107] = 4.547195136e+01;
        x[108] = 4.341267802e+01;
        x[109] = 4.135556952e+01;
        x[110] = 3.932724082e+01;
        x[111] = 3.734774282e+01;
        x[112] = 3.543423222e+01;
        x[113] = 3.359793897e+01;
        x[114] = 3.179761665e+01;
        x[115] = 3.000419410e+01;
        x[116] = 2.816143828e+01;
        // With the default marker1 of 117, this point starts Sezione3.
        x[117] = 2.620832028e+01;
        x[118] = 2.409918052e+01;
        x[119] = 2.179061173e+01;
        x[120] = 1.932289532e+01;
        x[121] = 1.672289541e+01;
        x[122] = 1.405082468e+01;
        x[123] = 1.139112892e+01;
        x[124] = 8.792999339e+00;
        x[125] = 6.313050293e+00;
        x[126] = 3.956992992e+00;
        x[127] = 1.729595991e+00;
        x[128] = -3.333893240e-01;
        x[129] = -2.219353885e+00;
        x[130] = -3.942111926e+00;
        x[131] = -5.492231414e+00;
        x[132] = -6.854308179e+00;
        x[133] = -8.040134699e+00;
        x[134] = -9.034918674e+00;
        x[135] = -9.814296540e+00;
        x[136] = -1.036250452e+01;
        x[137] = -1.066715427e+01;
        x[138] = -1.074579128e+01;
        x[139] = -1.061151471e+01;
        x[140] = -1.026099874e+01;
        x[141] = -9.714817073e+00;
        x[142] = -8.993799978e+00;
        x[143] = -8.104895205e+00;
        x[144] = -7.098682351e+00;
        x[145] = -6.027700332e+00;
        x[146] = -4.933028482e+00;
        x[147] = -3.863097788e+00;
        x[148] = -2.850987314e+00;
        x[149] = -1.924513862e+00;
        x[150] = -1.098708668e+00;
        x[151] = -3.854180340e-01;
        x[152] = 2.067544370e-01;
        x[153] = 6.752172740e-01;
        x[154] = 1.030356303e+00;
        x[155] = 1.281374884e+00;
        x[156] = 1.425311958e+00;
        x[157] = 1.469217275e+00;
        x[158] = 1.418552313e+00;
        x[159] = 1.272170731e+00;
        x[160] = 1.031032930e+00;
        x[161] = 7.043022730e-01;
        x[162] = 2.942652210e-01;
        x[163] = -1.925390360e-01;
        x[164] = -7.448749700e-01;
        x[165] = -1.356254369e+00;
        x[166] = -1.960479898e+00;
        x[167] = -2.507495232e+00;
        x[168] = -2.967866927e+00;
        x[169] = -3.283800212e+00;
        x[170] = -3.476381941e+00;
        x[171] = -3.568680691e+00;
        x[172] = -3.566208800e+00;
        x[173] = -3.494077138e+00;
        x[174] = -3.334625735e+00;
        x[175] = -3.071220570e+00;
        x[176] = -2.679980443e+00;
        x[177] = -2.134960924e+00;
        x[178] = -1.419893485e+00;
        x[179] = -5.162012040e-01;
        x[180] = 5.573632810e-01;
        x[181] = 1.783640438e+00;
        // With the default marker2 of 182, this point starts Sezione4.
        x[182] = 3.150081794e+00;
        x[183] = 4.626901029e+00;
        x[184] = 6.194395259e+00;
        x[185] = 7.835312718e+00;
        x[186] = 9.523590215e+00;
        x[187] = 1.122697879e+01;
        x[188] = 1.291871837e+01;
        x[189] = 1.457396952e+01;
        x[190] = 1.612997777e+01;
        x[191] = 1.753687848e+01;
        x[192] = 1.875778019e+01;
        x[193] = 1.974922104e+01;
        x[194] = 2.048163038e+01;
        x[195] = 2.095124699e+01;
        x[196] = 2.117325186e+01;
        x[197] = 2.115866302e+01;
        x[198] = 2.100712913e+01;
        x[199] = 2.080729994e+01;
        x[200] = 2.066272897e+01;
        x[201] = 2.069773282e+01;
        x[202] = 2.093422919e+01;
        x[203] = 2.140321510e+01;
        x[204] = 2.211289716e+01;
        x[205] = 2.304008583e+01;
        x[206] = 2.416517031e+01;
        x[207] = 2.546176153e+01;
        x[208] = 2.693024882e+01;
        x[209] = 2.855473009e+01;
        x[210] = 3.028103435e+01;
        x[211] = 3.207877012e+01;
        x[212] = 3.390489484e+01;
        x[213] = 3.569358751e+01;
        x[214] = 3.741916524e+01;
        x[215] = 3.905981965e+01;
        x[216] = 4.059072628e+01;
        x[217] = 4.199606755e+01;
        x[218] = 4.324373835e+01;
        x[219] = 4.430941299e+01;
        x[220] = 4.518097058e+01;
        x[221] = 4.584652164e+01;
        x[222] = 4.630264911e+01;
        x[223] = 4.655313651e+01;
        x[224] = 4.663773593e+01;
        x[225] = 4.658757434e+01;
        x[226] = 4.643524808e+01;
        x[227] = 4.622949483e+01;
        x[228] = 4.598557845e+01;
        x[229] = 4.571553501e+01;
        x[230] = 4.543135513e+01;
        x[231] = 4.513901800e+01;
        x[232] = 4.483883009e+01;
        x[233] = 4.453126952e+01;
        x[234] = 4.422076941e+01;
        x[235] = 4.390662996e+01;
        x[236] = 4.359190136e+01;
        x[237] = 4.328124483e+01;
        x[238] = 4.297956668e+01;
        x[239] = 4.269022387e+01;
        x[240] = 4.241218698e+01;
        x[241] = 4.214617884e+01;
        x[242] = 4.189129350e+01;
        x[243] = 4.164407633e+01;
        x[244] = 4.140108049e+01;
        x[245] = 4.115945977e+01;
        x[246] = 4.091769315e+01;
        x[247] = 4.067141197e+01;
        x[248] = 4.042041122e+01;
        x[249] = 4.016298098e+01;
        x[250] = 3.989354315e+01;
        x[251] = 3.960486265e+01;
        x[252] = 3.928491117e+01;
        x[253] = 3.892295416e+01;
        x[254] = 3.848391404e+01;
        x[255] = 3.793766577e+01;
        x[256] = 3.726911403e+01;
        x[257] = 3.645567739e+01;
        x[258] = 3.548412901e+01;
        x[259] = 3.435061499e+01;
        x[260] = 3.307364154e+01;
        x[261] = 3.166893768e+01;
        x[262] = 3.014043566e+01;
        x[263] = 2.851064475e+01;
        x[264] = 2.680456503e+01;
        x[265] = 2.503901397e+01;
        // With the default marker3 of 266, this point starts Sezione5.
        x[266] = 2.324144646e+01;
        x[267] = 2.144598595e+01;
        x[268] = 1.970244592e+01;
        x[269] = 1.805295322e+01;
        x[270] = 1.652871447e+01;
        x[271] = 1.517085541e+01;
        x[272] = 1.400463911e+01;
        x[273] = 1.304443362e+01;
        x[274] = 1.230575104e+01;
        x[275] = 1.180127525e+01;
        x[276] = 1.153432540e+01;
        x[277] = 1.150158632e+01;
        x[278] = 1.170096241e+01;
        x[279] = 1.212024709e+01;
        x[280] = 1.274588395e+01;
        x[281] = 1.355840883e+01;
        x[282] = 1.451412559e+01;
        x[283] = 1.557359618e+01;
        x[284] = 1.665904870e+01;
        x[285] = 1.769342297e+01;
        x[286] = 1.862549496e+01;
        x[287] = 1.939116506e+01;
        x[288] = 1.995851161e+01;
        x[289] = 2.030972372e+01;
        x[290] = 2.042062715e+01;
        x[291] = 2.027518467e+01;
        x[292] = 1.988420679e+01;
        x[293] = 1.925703304e+01;
        x[294] = 1.839957004e+01;
        x[295] = 1.733629266e+01;
        x[296] = 1.607332664e+01;
        x[297] = 1.461568436e+01;
        x[298] = 1.299791655e+01;
        x[299] = 1.125177826e+01;
        x[300] = 9.407171112e+00;
        x[301] = 7.506439242e+00;
        x[302] = 5.591902004e+00;
        x[303] = 3.695934436e+00;
        x[304] = 1.875707255e+00;
        x[305] = 1.886106200e-01;
        x[306] = -1.349361186e+00;
        x[307] = -2.712133623e+00;
        x[308] = -3.873551681e+00;
        x[309] = -4.831878342e+00;
        x[310] = -5.567084198e+00;
        x[311] = -6.056747952e+00;
        x[312] = -6.315312662e+00;
        x[313] = -6.358846660e+00;
        x[314] = -6.198180514e+00;
        x[315] = -5.868139058e+00;
        x[316] = -5.383920770e+00;
        x[317] = -4.762667443e+00;
        x[318] = -4.097044227e+00;
        x[319] = -3.457578398e+00;
        x[320] = -2.923229872e+00;
        x[321] = -2.595268093e+00;
        x[322] = -2.496236499e+00;
        x[323] = -2.647455983e+00;
        x[324] = -3.049974930e+00;
        x[325] = -3.684394235e+00;
        x[326] = -4.540706950e+00;
        x[327] = -5.602587315e+00;
        x[328] = -6.842000198e+00;
        x[329] = -8.228535407e+00;
        x[330] = -9.752352152e+00;
        x[331] = -1.139253672e+01;
        x[332] = -1.312161043e+01;
        x[333] = -1.492205667e+01;
        x[334] = -1.676353306e+01;
        x[335] = -1.861076289e+01;
        x[336] = -2.042287803e+01;
        x[337] = -2.216297928e+01;
        x[338] = -2.380469513e+01;
        x[339] = -2.531652510e+01;
        x[340] = -2.667523767e+01;
        x[341] = -2.786804893e+01;
        x[342] = -2.887575921e+01;
        x[343] = -2.968504045e+01;
        x[344] = -3.029307461e+01;
        x[345] = -3.069857549e+01;
        x[346] = -3.092615771e+01;
        x[347] = -3.099990019e+01;
        x[348] = -3.095119258e+01;
        x[349] = -3.081737683e+01;
        x[350] = -3.062241837e+01;
        x[351] = -3.039234054e+01;
        x[352] = -3.013457288e+01;
        x[353] = -2.985533710e+01;
        x[354] = -2.956374969e+01;

        //Coordinate y punti
        y[0] = -8.743325481e+01;
        y[1] = -8.440652161e+01;
        y[2] = -8.130596147e+01;
        y[3] = -7.814538529e+01;
        y[4] = -7.493165676e+01;
        y[5] = -7.167057566e+01;
        y[6] = -6.836944720e+01;
        y[7] = -6.503532010e+01;
        y[8] = -6.167270441e+01;
        y[9] = -5.828626969e+01;
        y[10] = -5.487613195e+01;
        y[11] = -5.144191601e+01;
        y[12] = -4.798536012e+01;
        y[13] = -4.450618511e+01;
        y[14] = -4.100395656e+01;
        y[15] = -3.747911667e+01;
        y[16] = -3.393277346e+01;
        y[17] = -3.036501693e+01;
        y[18] = -2.677409107e+01;
        y[19] = -2.315921858e+01;
        y[20] = -1.952167563e+01;
        y[21] = -1.586150545e+01;
        y[22] = -1.217510695e+01;
        y[23] = -8.461717288e+00;
        y[24] = -4.722585851e+00;
        y[25] = -9.563365680e-01;
        y[26] = 2.834394449e+00;
        y[27] = 6.644688938e+00;
        y[28] = 1.047129610e+01;
        y[29] = 1.431043947e+01;
        y[30] = 1.815733825e+01;
        y[31] = 2.200636360e+01;
        y[32] = 2.585286364e+01;
        y[33] = 2.969124784e+01;
        y[34] = 3.351267558e+01;
        y[35] = 3.731193462e+01;
        y[36] = 4.107270497e+01;
        y[37] = 4.478422145e+01;
        y[38] = 4.844035522e+01;
        y[39] = 5.203097213e+01;
        y[40] = 5.558506643e+01;
        y[41] = 5.912469123e+01;
        y[42] = 6.267642414e+01;
        y[43] = 6.627425880e+01;
        y[44] = 6.992208803e+01;
        y[45] = 7.362022858e+01;
        y[46] = 7.736750151e+01;
        y[47] = 8.115129284e+01;
        y[48] = 8.495232681e+01;
        y[49] = 8.875342025e+01;
        y[50] = 9.253503900e+01;
        y[51] = 9.627242596e+01;
        y[52] = 9.993928678e+01;
        y[53] = 1.035110012e+02;
        y[54] = 1.069796534e+02;
        y[55] = 1.103322121e+02;
        y[56] = 1.135449748e+02;
        y[57] = 1.166062598e+02;
        y[58] = 1.195056910e+02;
        y[59] = 1.222242327e+02;
        y[60] = 1.247525536e+02;
        y[61] = 1.270883641e+02;
        y[62] = 1.292234346e+02;
        y[63] = 1.311510121e+02;
        y[64] = 1.328656594e+02;
        y[65] = 1.343647693e+02;
        y[66] = 1.356531796e+02;
        y[67] = 1.367358606e+02;
        y[68] = 1.376243893e+02;
        y[69] = 1.383312086e+02;
        y[70] = 1.388785676e+02;
        y[71] = 1.392855541e+02;
        y[72] = 1.395627634e+02;
        y[73] = 1.397257873e+02;
        // y[74], about 139.77, is the largest y and becomes ymax.
        y[74] = 1.397684190e+02;
        y[75] = 1.396855946e+02;
        y[76] = 1.394642223e+02;
        y[77] = 1.390844399e+02;
        y[78] = 1.385636988e+02;
        y[79] = 1.379086482e+02;
        y[80] = 1.371162320e+02;
        y[81] = 1.362007995e+02;
        y[82] = 1.351472540e+02;
        y[83] = 1.339364436e+02;
        y[84] = 1.325636861e+02;
        y[85] = 1.310187758e+02;
        y[86] = 1.293090186e+02;
        y[87] = 1.274456563e+02;
        y[88] = 1.254255821e+02;
        y[89] = 1.232608400e+02;
        y[90] = 1.209535678e+02;
        y[91] = 1.185041926e+02;
        y[92] = 1.159633116e+02;
        y[93] = 1.133704890e+02;
        y[94] = 1.107847395e+02;
        y[95] = 1.082801116e+02;
        y[96] = 1.058826498e+02;
        y[97] = 1.036256734e+02;
        y[98] = 1.015407960e+02;
        y[99] = 9.964062983e+01;
        y[100] = 9.795709318e+01;
        y[101] = 9.652498782e+01;
        y[102] = 9.533660924e+01;
        y[103] = 9.439049012e+01;
        y[104] = 9.370778239e+01;
        y[105] = 9.328488127e+01;
        y[106] = 9.313502257e+01;
        y[107] = 9.328250755e+01;
        y[108] = 9.371542212e+01;
        y[109] = 9.442021086e+01;
        y[110] = 9.538481533e+01;
        y[111] = 9.658154879e+01;
        y[112] = 9.800163382e+01;
        y[113] = 9.963051280e+01;
        y[114] = 1.014181181e+02;
        y[115] = 1.033240737e+02;
        y[116] = 1.052834441e+02;
        y[117] = 1.072209173e+02;
        y[118] = 1.090803823e+02;
        y[119] = 1.108034490e+02;
        y[120] = 1.123407648e+02;
        y[121] = 1.136513635e+02;
        y[122] = 1.146966858e+02;
        y[123] = 1.154465042e+02;
        y[124] = 1.158844492e+02;
        y[125] = 1.159937675e+02;
        y[126] = 1.157975943e+02;
        y[127] = 1.153230177e+02;
        y[128] = 1.145609237e+02;
        y[129] = 1.135260145e+02;
        y[130] = 1.122378779e+02;
        y[131] = 1.106950572e+02;
        y[132] = 1.089291815e+02;
        y[133] = 1.069820331e+02;
        y[134] = 1.048629122e+02;
        y[135] = 1.025874771e+02;
        y[136] = 1.001785581e+02;
        y[137] = 9.764683367e+01;
        y[138] = 9.501016353e+01;
        y[139] = 9.229078423e+01;
        y[140] = 8.949925144e+01;
        y[141] = 8.664298541e+01;
        y[142] = 8.372890326e+01;
        y[143] = 8.076257295e+01;
        y[144] = 7.774039339e+01;
        y[145] = 7.466021633e+01;
        y[146] = 7.152136030e+01;
        y[147] = 6.831905886e+01;
        y[148] = 6.505923069e+01;
        y[149] = 6.174808389e+01;
        y[150] = 5.839052461e+01;
        y[151] = 5.499396118e+01;
        y[152] = 5.156408671e+01;
        y[153] = 4.810625355e+01;
        y[154] = 4.462425117e+01;
        y[155] = 4.112124223e+01;
        y[156] = 3.760554206e+01;
        y[157] = 3.408442973e+01;
        y[158] = 3.055354923e+01;
        y[159] = 2.701199337e+01;
        y[160] = 2.346830149e+01;
        y[161] = 1.992153118e+01;
        y[162] = 1.637377912e+01;
        y[163] = 1.283391094e+01;
        y[164] = 9.292771935e+00;
        y[165] = 5.748309674e+00;
        y[166] = 2.179170637e+00;
        y[167] = -1.432438605e+00;
        y[168] = -5.055614736e+00;
        y[169] = -8.680246511e+00;
        y[170] = -1.225017093e+01;
        y[171] = -1.569731717e+01;
        y[172] = -1.901403770e+01;
        y[173] = -2.217356577e+01;
        y[174] = -2.518014659e+01;
        y[175] = -2.805239456e+01;
        y[176] = -3.078114917e+01;
        y[177] = -3.336367542e+01;
        y[178] = -3.578163774e+01;
        y[179] = -3.801395957e+01;
        y[180] = -4.004290039e+01;
        y[181] = -4.184884238e+01;
        y[182] = -4.341006771e+01;
        y[183] = -4.471044831e+01;
        y[184] = -4.573826916e+01;
        y[185] = -4.647645941e+01;
        y[186] = -4.694614575e+01;
        y[187] = -4.716719062e+01;
        y[188] = -4.712706958e+01;
        y[189] = -4.683722527e+01;
        y[190] = -4.629296904e+01;
        y[191] = -4.547862791e+01;
        y[192] = -4.441285415e+01;
        y[193] = -4.311405076e+01;
        y[194] = -4.161837741e+01;
        y[195] = -3.996313641e+01;
        y[196] = -3.818221494e+01;
        y[197] = -3.632077155e+01;
        y[198] = -3.438294690e+01;
        y[199] = -3.238480070e+01;
        y[200] = -3.035246128e+01;
        y[201] = -2.829189766e+01;
        y[202] = -2.628347874e+01;
        y[203] = -2.439757107e+01;
        y[204] = -2.267593014e+01;
        y[205] = -2.119037336e+01;
        y[206] = -1.993127782e+01;
        y[207] = -1.887783489e+01;
        y[208] = -1.807551075e+01;
        y[209] = -1.753939257e+01;
        y[210] = -1.725616644e+01;
        y[211] = -1.724098812e+01;
        y[212] = -1.751084231e+01;
        y[213] = -1.804929798e+01;
        y[214] = -1.884479013e+01;
        y[215] = -1.990526999e+01;
        y[216] = -2.120622627e+01;
        y[217] = -2.271130829e+01;
        y[218] = -2.439847103e+01;
        y[219] = -2.624420465e+01;
        y[220] = -2.822216725e+01;
        y[221] = -3.031000307e+01;
        y[222] = -3.248531163e+01;
        y[223] = -3.472718849e+01;
        y[224] = -3.702813206e+01;
        y[225] = -3.938023690e+01;
        y[226] = -4.178871688e+01;
        y[227] = -4.426144512e+01;
        y[228] = -4.680249904e+01;
        y[229] = -4.942043754e+01;
        y[230] = -5.211503471e+01;
        y[231] = -5.488529911e+01;
        y[232] = -5.773161815e+01;
        y[233] = -6.065169256e+01;
        y[234] = -6.364167477e+01;
        y[235] = -6.669864214e+01;
        y[236] = -6.981576534e+01;
        y[237] = -7.298514760e+01;
        y[238] = -7.620199890e+01;
        y[239] = -7.946104768e+01;
        y[240] = -8.275494906e+01;
        y[241] = -8.607787057e+01;
        y[242] = -8.942900794e+01;
        y[243] = -9.280459126e+01;
        y[244] = -9.620410264e+01;
        y[245] = -9.962087256e+01;
        y[246] = -1.030682465e+02;
        y[247] = -1.065535178e+02;
        y[248] = -1.100287650e+02;
        y[249] = -1.134696583e+02;
        y[250] = -1.168181699e+02;
        y[251] = -1.199981930e+02;
        y[252] = -1.229975114e+02;
        y[253] = -1.257936203e+02;
        y[254] = -1.283853620e+02;
        y[255] = -1.307826840e+02;
        y[256] = -1.329873316e+02;
        y[257] = -1.350072655e+02;
        y[258] = -1.368066196e+02;
        y[259] = -1.383612343e+02;
        y[260] = -1.396616670e+02;
        y[261] = -1.406789108e+02;
        y[262] = -1.414142096e+02;
        y[263] = -1.418781259e+02;
        // y[264], about -142.07, is the smallest y and becomes ymin. It has the largest absolute
        // value of all four extremes, so it sets the plot window size.
        y[264] = -1.420738768e+02;
        y[265] = -1.420087401e+02;
        y[266] = -1.416812389e+02;
        y[267] = -1.410966812e+02;
        y[268] = -1.402564516e+02;
        y[269] = -1.391618810e+02;
        y[270] = -1.378350075e+02;
        y[271] = -1.362942789e+02;
        y[272] = -1.345752629e+02;
        y[273] = -1.327174958e+02;
        y[274] = -1.307452131e+02;
        y[275] = -1.286890685e+02;
        y[276] = -1.265695763e+02;
        y[277] = -1.243986272e+02;
        y[278] = -1.222048055e+02;
        y[279] = -1.200074685e+02;
        y[280] = -1.178128286e+02;
        y[281] = -1.156333109e+02;
        y[282] = -1.134439366e+02;
        y[283] = -1.112267227e+02;
        y[284] = -1.089450234e+02;
        y[285] = -1.065583894e+02;
        y[286] = -1.040961408e+02;
        y[287] = -1.015695467e+02;
        y[288] = -9.901952092e+01;
        y[289] = -9.651022383e+01;
        y[290] = -9.406418402e+01;
        y[291] = -9.170987860e+01;
        y[292] = -8.947225698e+01;
        y[293] = -8.736698857e+01;
        y[294] = -8.541759881e+01;
        y[295] = -8.364891692e+01;
        y[296] = -8.206702667e+01;
        y[297] = -8.067907887e+01;
        y[298] = -7.951140911e+01;
        y[299] = -7.857795223e+01;
        y[300] = -7.789145180e+01;
        y[301] = -7.747482590e+01;
        y[302] = -7.733215017e+01;
        y[303] = -7.745645980e+01;
        y[304] = -7.786706298e+01;
        y[305] = -7.857564319e+01;
        y[306] = -7.955251559e+01;
        y[307] = -8.078280137e+01;
        y[308] = -8.224474181e+01;
        y[309] = -8.389632081e+01;
        y[310] = -8.571412575e+01;
        y[311] = -8.768147287e+01;
        y[312] = -8.977476585e+01;
        y[313] = -9.197199571e+01;
        y[314] = -9.425511685e+01;
        y[315] = -9.660456346e+01;
        y[316] = -9.900366679e+01;
        y[317] = -1.014735654e+02;
        y[318] = -1.040124881e+02;
        y[319] = -1.066280595e+02;
        y[320] = -1.092743835e+02;
        y[321] = -1.119110516e+02;
        y[322] = -1.144943245e+02;
        y[323] = -1.169660979e+02;
        y[324] = -1.192876576e+02;
        y[325] = -1.214234639e+02;
        y[326] = -1.233458962e+02;
        y[327] = -1.250304812e+02;
        y[328] = -1.264569232e+02;
        y[329] = -1.276104159e+02;
        y[330] = -1.284875103e+02;
        y[331] = -1.290863816e+02;
        y[332] = -1.294001114e+02;
        y[333] = -1.294298653e+02;
        y[334] = -1.291837279e+02;
        y[335] = -1.286680768e+02;
        y[336] = -1.278832737e+02;
        y[337] = -1.268400217e+02;
        y[338] = -1.255572635e+02;
        y[339] = -1.240447078e+02;
        y[340] = -1.223367396e+02;
        y[341] = -1.204720524e+02;
        y[342] = -1.184641944e+02;
        y[343] = -1.163338720e+02;
        y[344] = -1.141034600e+02;
        y[345] = -1.117834305e+02;
        y[346] = -1.093848590e+02;
        y[347] = -1.069229804e+02;
        y[348] = -1.044024834e+02;
        y[349] = -1.018233300e+02;
        y[350] = -9.918454860e+01;
        y[351] = -9.648526444e+01;
        y[352] = -9.372101121e+01;
        y[353] = -9.088603735e+01;
        y[354] = -8.798112881e+01;
        // minMax has to run after both arrays are fully assigned, because it scans all 355
        // entries. The four extremes it produces feed straight into max below.
        minMax();
        
        max = -999999999.;
        // max is the largest absolute value among xmin, xmax, ymin and ymax. With this table:
        // |xmin| = 48.89 and |xmax| = 60.68 give 60.68, |ymin| = 142.07 raises it to 142.07, and
        // |ymax| = 139.77 leaves it there. The window is about -142.07 to 142.07 on both axes.
        max = Math.max(Math.abs(xmin),Math.abs(xmax));
        max = Math.max(Math.abs(ymin),max);
        max = Math.max(Math.abs(ymax),max);
 
        //Grafico
        mySimpleXYPlotMappa = (XYPlot) findViewById(R.id.mySimpleXYPlotMappa);
        
        // Chooses the title by exact, case-sensitive match of the stored language code.
        if (lingua.equals("ITA"))
        	mySimpleXYPlotMappa.setTitle("Lonato (senso orario)");
        else if (lingua.equals("ENG"))
        	mySimpleXYPlotMappa.setTitle("Lonato (clockwise)");
               
        // Shared counter for all five copy loops below. Each loop resets it to its own starting
        // marker.
        int a;
        
        //Array per x e y del centro di riferimento che passa per traguardo
        Number series0XNumbers[] = {x[1],x[2],x[3],x[4]};
        Number series0YNumbers[] = {y[1],y[2],y[3],y[4]};
        
        //Array per tratto1
        Number series1XNumbers[] = new Number[marker0];
        Number series1YNumbers[] = new Number[marker0];
        
        // Array elements are boxed from double to Double, because SimpleXYSeries takes lists of
        // Number.
        for(a=0;a<marker0;a++) {
    	    series1XNumbers[a] = x[a];
    	    series1YNumbers[a] = y[a];
        }
        
        //Array per tratto2
        Number series2XNumbers[] = new Number[marker1-marker0];
        // Each later section has length equal to the difference between its two markers: 117 - 52
        // = 65 points with the defaults.
        Number series2YNumbers[] = new Number[marker1-marker0];
        
        // The target index is shifted by marker0 so that each section array starts at 0. Point 52
        // goes to slot 0 and point 116 to slot 64.
        for(a=marker0;a<marker1;a++) {
    	    series2XNumbers[a-marker0] = x[a];
    	    series2YNumbers[a-marker0] = y[a];
        }
        
        //Array per tratto3
        Number series3XNumbers[] = new Number[marker2-marker1];
        // Sezione3 covers marker1 to marker2-1: points 117 to 181 with the defaults, 65 points.
        Number series3YNumbers[] = new Number[marker2-marker1];
        
        // The marker1 offset maps point 117 to slot 0.
        for(a=marker1;a<marker2;a++) {
    	    series3XNumbers[a-marker1] = x[a];
    	    series3YNumbers[a-marker1] = y[a];
        }
        
        //Array per tratto4
        Number series4XNumbers[] = new Number[marker3-marker2];
        // Sezione4 covers marker2 to marker3-1: 266 - 182 = 84 points with the defaults.
        Number series4YNumbers[] = new Number[marker3-marker2];
        
        // Same offset pattern, using marker2 as the base.
        for(a=marker2;a<marker3;a++) {
    	    series4XNumbers[a-marker2] = x[a];
    	    series4YNumbers[a-marker2] = y[a];
        }
        
        //Array per tratto5
        Number series5XNumbers[] = new Number[marker4-marker3];
        // Sezione5 covers marker3 to marker4-1: 354 - 266 = 88 points with the defaults, so its
        // last point is index 353.
        Number series5YNumbers[] = new Number[marker4-marker3];
        
        // marker4 is an exclusive end, like every other marker, and may be at most 355 (the array
        // length).
        for(a=marker3;a<marker4;a++) {
    	    series5XNumbers[a-marker3] = x[a];
    	    series5YNumbers[a-marker3] = y[a];
        }
     
    	// Each series takes two parallel lists of equal length, built from the arrays above. The
    	// names are passed in but never shown, because the legend is hidden further down.
    	XYSeries serie1 = new SimpleXYSeries(
    		    Arrays.asList(series1XNumbers), 
    		    Arrays.asList(series1YNumbers), 
    		    "Sezione1");
    	
    	XYSeries serie2 = new SimpleXYSeries(
    		    Arrays.asList(series2XNumbers), 
    		    Arrays.asList(series2YNumbers), 
    		    "Sezione2");
    	
    	XYSeries serie3 = new SimpleXYSeries(
    		    Arrays.asList(series3XNumbers), 
    		    Arrays.asList(series3YNumbers), 
    		    "Sezione3");
    	
    	XYSeries serie4 = new SimpleXYSeries(
    		    Arrays.asList(series4XNumbers), 
    		    Arrays.asList(series4YNumbers), 
    		    "Sezione4");
    	
    	XYSeries serie5 = new SimpleXYSeries(
    		    Arrays.asList(series5XNumbers), 
    		    Arrays.asList(series5YNumbers), 
    		    "Sezione5");

        //Serie relativa alla linea del traguardo
    	XYSeries serie0 = new SimpleXYSeries(
    		    Arrays.asList(series0XNumbers), 
    		    Arrays.asList(series0YNumbers), 
    		    "Sezione0");	
    	
        //Formato linea
    	mySimpleXYPlotMappa.addSeries(serie1,
    		    new LineAndPointFormatter(Color.rgb(0, 0, 200), Color.rgb(0, 0, 200), null, null));
    	// Section colours alternate blue, red, blue, red, blue, so neighbouring sections always
    	// differ. The null arguments leave out fill and point labels. The green finish series is
    	// added after all five.
    	mySimpleXYPlotMappa.addSeries(serie2,
    		    new LineAndPointFormatter(Color.rgb(200, 0, 0), Color.rgb(200, 0, 0), null, null));
    	mySimpleXYPlotMappa.addSeries(serie3,
    		    new LineAndPointFormatter(Color.rgb(0, 0, 200), Color.rgb(0, 0, 200), null, null));
    	mySimpleXYPlotMappa.addSeries(serie4,
    		    new LineAndPointFormatter(Color.rgb(200, 0, 0), Color.rgb(200, 0, 0), null, null));
    	mySimpleXYPlotMappa.addSeries(serie5,
    		    new LineAndPointFormatter(Color.rgb(0, 0, 200), Color.rgb(0, 0, 200), null, null));

        //Linea relativa al traguardo
    	mySimpleXYPlotMappa.addSeries(serie0,
    		    new LineAndPointFormatter(Color.rgb(0, 200, 0), Color.rgb(0, 200, 0), null, null));
    	
    	//Disegno
    	mySimpleXYPlotMappa.setTicksPerRangeLabel(2);
        // A label is placed on every second grid line of each axis.
        mySimpleXYPlotMappa.setTicksPerDomainLabel(2);

        // Zero outer margins and small padding leave as much of the view as possible for the map
        // itself.
        mySimpleXYPlotMappa.setPlotMargins(0, 0, 0, 0);
        mySimpleXYPlotMappa.setPlotPadding(0, 5, 2, 5);
        mySimpleXYPlotMappa.getGraphWidget().setMarginTop(5);
        mySimpleXYPlotMappa.getGraphWidget().setMarginBottom(5);

        // imposto boundary
        mySimpleXYPlotMappa.setRangeBoundaries(-max, max, BoundaryMode.FIXED);
        // The fixed range set just above and the fixed domain set here both use ±max. The map is
        // centred on the origin with the same numeric span on both axes, and AndroidPlot will not
        // auto-scale it. With this data both run from about -142.07 to 142.07.
        mySimpleXYPlotMappa.setDomainBoundaries(-max, max, BoundaryMode.FIXED);
        
        // The "0" pattern prints tick values rounded to whole numbers, so 142.07 appears as 142.
        mySimpleXYPlotMappa.setRangeValueFormat(new DecimalFormat("0"));
        mySimpleXYPlotMappa.setDomainValueFormat(new DecimalFormat("0"));
        
        // Axis titles present the coordinates in metres.
        mySimpleXYPlotMappa.setDomainLabel("x (m)");
        mySimpleXYPlotMappa.setRangeLabel("y (m)");
        
        // The legend is hidden, so the Sezione names never appear and the sections are told apart
        // only by colour.
        mySimpleXYPlotMappa.getLegendWidget().setVisible(false);
	}
	
	/**
	 * Adds one item with group 0, id 1, order 1 and the title "Database". Returning true lets the
	 * menu be displayed.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 1, "Database");

        return true;
	}

	
	/**
	 * Returning true reports every selection as handled, so it is not passed on to any other
	 * handler.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {	
		// The id is read but its value is not used, so no item leads to any action here.
		item.getItemId();
		return true;
	}
	
    /**
     * Finds the bounding box of all 355 points by a single linear scan, storing the results in the
     * four min/max fields.
     */
    private void minMax(){
        // The sentinels start each maximum below and each minimum above any value in the table, so
        // the first point always replaces them.
        xmax = -999999999.;
        ymax = -999999999.;
        xmin = 999999999.;
        ymin = 999999999.;
        
        // The bound is fixed at 355, the length of both arrays. It has to change along with them.
        for(int i=0;i<355;i++){
            xmax = Math.max(x[i], xmax);
            ymax = Math.max(y[i], ymax);
            xmin = Math.min(x[i], xmin);
            ymin = Math.min(y[i], ymin);
        }
    }
    
    /**
     * Shows msg as a short Toast in this activity's context.
     */
    private void alert(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}

package prg.simulatorekartprova;

public final class R {

    public static final class attr {
    }

    public static final class color {

        public static final int bianco = 0x7f050006;
        public static final int colore1 = 0x7f050000;
        public static final int colore2 = 0x7f050001;
        public static final int colore3 = 0x7f050002;
        public static final int colore4 = 0x7f050003;
        public static final int colore5 = 0x7f050004;
        public static final int colore6 = 0x7f050005;
    }

    public static final class drawable {

        public static final int but_downloadpro = 0x7f020000;
        public static final int but_downloadpro_on = 0x7f020001;
        public static final int but_help = 0x7f020002;
        public static final int but_help_on = 0x7f020003;
        public static final int but_input = 0x7f020004;
        public static final int but_input_on = 0x7f020005;
        public static final int but_ok = 0x7f020006;
        public static final int but_ok_on = 0x7f020007;
        public static final int but_pavesi = 0x7f020008;
        public static final int but_pavesi_on = 0x7f020009;
        public static final int but_start = 0x7f02000a;
        public static final int but_start_on = 0x7f02000b;
        public static final int but_stop = 0x7f02000c;
        public static final int but_stop_on = 0x7f02000d;
        public static final int but_tmk8 = 0x7f02000e;
        public static final int but_tmk8_on = 0x7f02000f;
        public static final int but_tmkv95 = 0x7f020010;
        public static final int but_tmkv95_on = 0x7f020011;
        public static final int but_vortex = 0x7f020012;
        public static final int but_vortex_on = 0x7f020013;

        public static final int custom_but_downloadpro = 0x7f020014;
        public static final int custom_but_help = 0x7f020015;
        public static final int custom_but_input = 0x7f020016;
        public static final int custom_but_ok = 0x7f020017;
        public static final int custom_but_pavesi = 0x7f020018;
        public static final int custom_but_start = 0x7f020019;
        public static final int custom_but_stop = 0x7f02001a;
        public static final int custom_but_tmk8 = 0x7f02001b;
        public static final int custom_but_tmkv95 = 0x7f02001c;
        public static final int custom_but_vortex = 0x7f02001d;

        public static final int ic_launcher = 0x7f02001e;
    }

    public static final class id {

        public static final int progressBar1 = 0x7f080002;

        public static final int bannerLayout = 0x7f08000f;

        public static final int butCalcolaRap = 0x7f08003e;
        public static final int butConferma = 0x7f08003f;
        public static final int butDividi = 0x7f0800d8;
        public static final int butExit = 0x7f08000e;
        public static final int butHelpCambio = 0x7f080010;
        public static final int butHelpInput = 0x7f080042;
        public static final int butHelpIntertempi = 0x7f0800d7;
        public static final int butInput = 0x7f080006;
        public static final int butIntertempi = 0x7f080008;
        public static final int butOk = 0x7f080044;
        public static final int butPavesi25 = 0x7f08003c;
        public static final int butPro = 0x7f08000c;
        public static final int butRapporti = 0x7f080043;
        public static final int butRisultati = 0x7f080004;
        public static final int butSeguimi = 0x7f08000d;
        public static final int butStart = 0x7f080003;
        public static final int butStop = 0x7f080005;
        public static final int butTmk9 = 0x7f08003a;
        public static final int butTmkv95 = 0x7f08003b;
        public static final int butTracciati = 0x7f080007;
        public static final int butVortexRvs = 0x7f08003d;

        public static final int etxtAreaFrontale = 0x7f080053;
        public static final int etxtCoefAereodin = 0x7f080055;
        public static final int etxtCoefAtrDin = 0x7f080050;
        public static final int etxtCoefAtrSta = 0x7f08004e;
        public static final int etxtCoefAtrVol = 0x7f08004c;
        public static final int etxtCoefPort = 0x7f080057;
        public static final int etxtCorMot = 0x7f080038;
        public static final int etxtCorPrim1 = 0x7f080013;
        public static final int etxtCorPrim2 = 0x7f080017;
        public static final int etxtCorPrim3 = 0x7f08001b;
        public static final int etxtCorPrim4 = 0x7f08001f;
        public static final int etxtCorPrim5 = 0x7f080023;
        public static final int etxtCorPrim6 = 0x7f080027;
        public static final int etxtCorSec1 = 0x7f080015;
        public static final int etxtCorSec2 = 0x7f080019;
        public static final int etxtCorSec3 = 0x7f08001d;
        public static final int etxtCorSec4 = 0x7f080021;
        public static final int etxtCorSec5 = 0x7f080025;
        public static final int etxtCorSec6 = 0x7f080029;
        public static final int etxtCorona = 0x7f080034;
        public static final int etxtMarceDisp = 0x7f08007d;
        public static final int etxtMassa = 0x7f08005a;
        public static final int etxtMassaTraz = 0x7f08005c;
        public static final int etxtModello = 0x7f080046;
        public static final int etxtMomInerziaMotore = 0x7f080060;
        public static final int etxtMomInerziaRuota = 0x7f08005e;
        public static final int etxtNgiri0 = 0x7f080084;
        public static final int etxtNgiri1 = 0x7f080088;
        public static final int etxtNgiri10 = 0x7f0800ac;
        public static final int etxtNgiri11 = 0x7f0800b0;
        public static final int etxtNgiri12 = 0x7f0800b4;
        public static final int etxtNgiri13 = 0x7f0800b8;
        public static final int etxtNgiri14 = 0x7f0800bc;
        public static final int etxtNgiri15 = 0x7f0800c0;
        public static final int etxtNgiri16 = 0x7f0800c4;
        public static final int etxtNgiri17 = 0x7f0800c8;
        public static final int etxtNgiri18 = 0x7f0800cc;
        public static final int etxtNgiri19 = 0x7f0800d0;
        public static final int etxtNgiri2 = 0x7f08008c;
        public static final int etxtNgiri20 = 0x7f0800d4;
        public static final int etxtNgiri3 = 0x7f080090;
        public static final int etxtNgiri4 = 0x7f080094;
        public static final int etxtNgiri5 = 0x7f080098;
        public static final int etxtNgiri6 = 0x7f08009c;
        public static final int etxtNgiri7 = 0x7f0800a0;
        public static final int etxtNgiri8 = 0x7f0800a4;
        public static final int etxtNgiri9 = 0x7f0800a8;
        public static final int etxtNruote = 0x7f080062;

        public static final int etxtPignMot = 0x7f080036;
        public static final int etxtPignone = 0x7f080032;
        public static final int etxtPotenza0 = 0x7f080086;
        public static final int etxtPotenza1 = 0x7f08008a;
        public static final int etxtPotenza10 = 0x7f0800ae;
        public static final int etxtPotenza11 = 0x7f0800b2;
        public static final int etxtPotenza12 = 0x7f0800b6;
        public static final int etxtPotenza13 = 0x7f0800ba;
        public static final int etxtPotenza14 = 0x7f0800be;
        public static final int etxtPotenza15 = 0x7f0800c2;
        public static final int etxtPotenza16 = 0x7f0800c6;
        public static final int etxtPotenza17 = 0x7f0800ca;
        public static final int etxtPotenza18 = 0x7f0800ce;
        public static final int etxtPotenza19 = 0x7f0800d2;
        public static final int etxtPotenza2 = 0x7f08008e;
        public static final int etxtPotenza20 = 0x7f0800d6;
        public static final int etxtPotenza3 = 0x7f080092;
        public static final int etxtPotenza4 = 0x7f080096;
        public static final int etxtPotenza5 = 0x7f08009a;
        public static final int etxtPotenza6 = 0x7f08009e;
        public static final int etxtPotenza7 = 0x7f0800a2;
        public static final int etxtPotenza8 = 0x7f0800a6;
        public static final int etxtPotenza9 = 0x7f0800aa;
        public static final int etxtRaggioRuote = 0x7f080049;
        public static final int etxtRapTrasmis1 = 0x7f080064;
        public static final int etxtRapTrasmis2 = 0x7f080066;
        public static final int etxtRapTrasmis3 = 0x7f080068;
        public static final int etxtRapTrasmis4 = 0x7f08006a;
        public static final int etxtRapTrasmis5 = 0x7f08006c;
        public static final int etxtRapTrasmis6 = 0x7f08006e;
        public static final int etxtRapportoPonte = 0x7f08007f;
        public static final int etxtRendPignoneCorona = 0x7f080081;
        public static final int etxtRendimento1 = 0x7f080071;
        public static final int etxtRendimento2 = 0x7f080073;
        public static final int etxtRendimento3 = 0x7f080075;
        public static final int etxtRendimento4 = 0x7f080077;
        public static final int etxtRendimento5 = 0x7f080079;
        public static final int etxtRendimento6 = 0x7f08007b;
        public static final int etxtSezione1 = 0x7f0800da;
        public static final int etxtSezione2 = 0x7f0800dc;
        public static final int etxtSezione3 = 0x7f0800de;
        public static final int etxtSezione4 = 0x7f0800e0;

        public static final int menu_settings = 0x7f0800e4;

        public static final int mySimpleXYPlotMappa = 0x7f0800e3;

        public static final int scroll_view = 0x7f080000;
        public static final int scrollViewHelp = 0x7f080040;
        public static final int textHelp = 0x7f080041;
        public static final int togglebutAbs = 0x7f08000a;
        public static final int txtAbs = 0x7f080009;
        public static final int txtAerodinamica = 0x7f080051;
        public static final int txtAreaFrontale = 0x7f080052;
        public static final int txtCoefAereodin = 0x7f080054;
        public static final int txtCoefAtrDin = 0x7f08004f;
        public static final int txtCoefAtrSta = 0x7f08004d;
        public static final int txtCoefAtrVol = 0x7f08004b;
        public static final int txtCoefPort = 0x7f080056;
        public static final int txtCorMot = 0x7f080037;
        public static final int txtCorPrim1 = 0x7f080012;
        public static final int txtCorPrim2 = 0x7f080016;
        public static final int txtCorPrim3 = 0x7f08001a;
        public static final int txtCorPrim4 = 0x7f08001e;
        public static final int txtCorPrim5 = 0x7f080022;
        public static final int txtCorPrim6 = 0x7f080026;
        public static final int txtCorSec1 = 0x7f080014;
        public static final int txtCorSec2 = 0x7f080018;
        public static final int txtCorSec3 = 0x7f08001c;
        public static final int txtCorSec4 = 0x7f080020;
        public static final int txtCorSec5 = 0x7f080024;
        public static final int txtCorSec6 = 0x7f080028;
        public static final int txtCorona = 0x7f080033;
        public static final int txtCurvaPotenza = 0x7f080082;
        public static final int txtInerzie = 0x7f080058;
        public static final int txtLog = 0x7f080001;
        public static final int txtMarceDisp = 0x7f08007c;
        public static final int txtMarce = 0x7f080011;
        public static final int txtMassa = 0x7f080059;
        public static final int txtMassaTraz = 0x7f08005b;
        public static final int txtModello = 0x7f080045;
        public static final int txtMomInerziaMotore = 0x7f08005f;
        public static final int txtMomInerziaRuota = 0x7f08005d;
        public static final int txtNgiri0 = 0x7f080083;
        public static final int txtNgiri1 = 0x7f080087;
        public static final int txtNgiri10 = 0x7f0800ab;
        public static final int txtNgiri11 = 0x7f0800af;
        public static final int txtNgiri12 = 0x7f0800b3;
        public static final int txtNgiri13 = 0x7f0800b7;
        public static final int txtNgiri14 = 0x7f0800bb;
        public static final int txtNgiri15 = 0x7f0800bf;
        public static final int txtNgiri16 = 0x7f0800c3;
        public static final int txtNgiri17 = 0x7f0800c7;
        public static final int txtNgiri18 = 0x7f0800cb;
        public static final int txtNgiri19 = 0x7f0800cf;
        public static final int txtNgiri2 = 0x7f08008b;
        public static final int txtNgiri20 = 0x7f0800d3;
        public static final int txtNgiri3 = 0x7f08008f;
        public static final int txtNgiri4 = 0x7f080093;
        public static final int txtNgiri5 = 0x7f080097;
        public static final int txtNgiri6 = 0x7f08009b;
        public static final int txtNgiri7 = 0x7f08009f;
        public static final int txtNgiri8 = 0x7f0800a3;
        public static final int txtNgiri9 = 0x7f0800a7;
        public static final int txtNruote = 0x7f080061;
        public static final int txtPignMot = 0x7f080035;
        public static final int txtPignone = 0x7f080031;
        public static final int txtPonte = 0x7f080030;
        public static final int txtPotenza0 = 0x7f080085;
        public static final int txtPotenza1 = 0x7f080089;
        public static final int txtPotenza10 = 0x7f0800ad;
        public static final int txtPotenza11 = 0x7f0800b1;
        public static final int txtPotenza12 = 0x7f0800b5;
        public static final int txtPotenza13 = 0x7f0800b9;
        public static final int txtPotenza14 = 0x7f0800bd;
        public static final int txtPotenza15 = 0x7f0800c1;
        public static final int txtPotenza16 = 0x7f0800c5;
        public static final int txtPotenza17 = 0x7f0800c9;
        public static final int txtPotenza18 = 0x7f0800cd;
        public static final int txtPotenza19 = 0x7f0800d1;
        public static final int txtPotenza2 = 0x7f08008d;
        public static final int txtPotenza20 = 0x7f0800d5;
        public static final int txtPotenza3 = 0x7f080091;
        public static final int txtPotenza4 = 0x7f080095;
        public static final int txtPotenza5 = 0x7f080099;
        public static final int txtPotenza6 = 0x7f08009d;
        public static final int txtPotenza7 = 0x7f0800a1;
        public static final int txtPotenza8 = 0x7f0800a5;
        public static final int txtPotenza9 = 0x7f0800a9;
        public static final int txtRaggioRuote = 0x7f080048;
        public static final int txtRapPon = 0x7f080039;
        public static final int txtRapTrasmis1 = 0x7f080063;
        public static final int txtRapTrasmis2 = 0x7f080065;
        public static final int txtRapTrasmis3 = 0x7f080067;
        public static final int txtRapTrasmis4 = 0x7f080069;
        public static final int txtRapTrasmis5 = 0x7f08006b;
        public static final int txtRapTrasmis6 = 0x7f08006d;
        public static final int txtRapTras1 = 0x7f08002a;
        public static final int txtRapTras2 = 0x7f08002b;
        public static final int txtRapTras3 = 0x7f08002c;
        public static final int txtRapTras4 = 0x7f08002d;
        public static final int txtRapTras5 = 0x7f08002e;
        public static final int txtRapTras6 = 0x7f08002f;
        public static final int txtRapportoPonte = 0x7f08007e;
        public static final int txtRendPignoneCorona = 0x7f080080;
        public static final int txtRendimenti = 0x7f08006f;
        public static final int txtRendimento1 = 0x7f080070;
        public static final int txtRendimento2 = 0x7f080072;
        public static final int txtRendimento3 = 0x7f080074;
        public static final int txtRendimento4 = 0x7f080076;
        public static final int txtRendimento5 = 0x7f080078;
        public static final int txtRendimento6 = 0x7f08007a;
        public static final int txtRuote = 0x7f080047;
        public static final int txtSezione5 = 0x7f0800e2;
        public static final int txtTempo = 0x7f08000b;
        public static final int txtTerrenoGomme = 0x7f08004a;
        public static final int txtTitSezione1 = 0x7f0800d9;
        public static final int txtTitSezione2 = 0x7f0800db;
        public static final int txtTitSezione3 = 0x7f0800dd;
        public static final int txtTitSezione4 = 0x7f0800df;
        public static final int txtTitSezione5 = 0x7f0800e1;
    }

    public static final class layout {

        public static final int activity_simulatore_kart_prova = 0x7f030000;
        public static final int cambio = 0x7f030001;

        public static final int help = 0x7f030002;
        public static final int input = 0x7f030003;

        public static final int intertempi = 0x7f030004;
        public static final int tracciati = 0x7f030005;
    }

    public static final class menu {
        public static final int activity_simulatore_kart_prova = 0x7f070000;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;
        public static final int hello_world = 0x7f040001;
        public static final int menu_settings = 0x7f040002;
    }

    public static final class style {

        public static final int AppBaseTheme = 0x7f060000;

        public static final int AppTheme = 0x7f060001;
        public static final int textViewStyle01 = 0x7f060002;
        public static final int textViewStyle01_Grande = 0x7f060003;
        public static final int textViewStyle02 = 0x7f060004;
    }
}

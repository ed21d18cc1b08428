/*
 * Runs a draw of 32 teams from four pots into eight groups, A to H, on one screen, with banner,
 * interstitial and rewarded ads around it. kuraCek builds the whole result up front: pot 4 is
 * shuffled into the groups, then pots 3, 2 and 1 are placed so that no group holds two teams with
 * the same code, and ulkeFoto copies those codes into ulkeler for the flag lookup. Each tap on cek
 * then reveals one more position, while yokEt reveals all of them at once and geriGetir draws
 * again and blanks the board. The shared cursor index, the three view lists and the
 * gelen/gelensira arrays tie these steps together, so the views must be bound before any reveal.
 */
package com.belnorel.ueldraw;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import hotchemi.android.rate.AppRate;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * All four 32-entry structures (takimList, fotoList, torbaList, ulkeler) use one position scheme:
 * position p belongs to pot p/8+1 and group p%8. For example, position 19 is pot 3, group D, and
 * shows gelen3[3] with the flag for ulkeler[19].
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Team label views, one per pot and group. takimlar binds them and copies them into takimList
     * in position order.
     */
    TextView takima_1, takimb_1, takimc_1, takimd_1, takime_1, takimf_1, takimg_1, takimh_1;
    TextView takima_2, takimb_2, takimc_2, takimd_2, takime_2, takimf_2, takimg_2, takimh_2;
    TextView takima_3, takimb_3, takimc_3, takimd_3, takime_3, takimf_3, takimg_3, takimh_3;
    TextView takima_4, takimb_4, takimc_4, takimd_4, takime_4, takimf_4, takimg_4, takimh_4;
    /**
     * Persisted launch counter. It only grows while it is below 2 and decides whether the intro
     * dialog is shown.
     */
    int giris=0;

    DrawerLayout drawerLayout;

    /**
     * Working copies of the four pots. kuraCek shrinks them in place while drawing, so they no
     * longer hold the full pots afterwards.
     */
    String torba1[];
    String torba2[];
    String torba3[];
    String torba4[];

    /**
     * Fixed copies of the pots in their original order. torbaSil matches a drawn name against them
     * to find which pot slot to hide.
     */
    String sabitTorba1[];
    String sabitTorba2[];
    String sabitTorba3[];
    String sabitTorba4[];

    /**
     * Pot slot views, bound by torbalar and listed pot-major, so slot j of pot n sits at torbaList
     * position 8*(n-1)+j.
     */
    LinearLayout torba1_1,torba1_2,torba1_3,torba1_4,torba1_5,torba1_6,torba1_7,torba1_8;
    LinearLayout torba2_1,torba2_2,torba2_3,torba2_4,torba2_5,torba2_6,torba2_7,torba2_8;
    LinearLayout torba3_1,torba3_2,torba3_3,torba3_4,torba3_5,torba3_6,torba3_7,torba3_8;
    LinearLayout torba4_1,torba4_2,torba4_3,torba4_4,torba4_5,torba4_6,torba4_7,torba4_8;

    /**
     * Flag image views, bound by fotolar and stored in fotoList in the same position order as
     * takimList.
     */
    ImageView fotoa_1,fotoa_2,fotoa_3,fotoa_4;
    ImageView fotob_1,fotob_2,fotob_3,fotob_4;
    ImageView fotoc_1,fotoc_2,fotoc_3,fotoc_4;
    ImageView fotod_1,fotod_2,fotod_3,fotod_4;
    ImageView fotoe_1,fotoe_2,fotoe_3,fotoe_4;
    ImageView fotof_1,fotof_2,fotof_3,fotof_4;
    ImageView fotog_1,fotog_2,fotog_3,fotog_4;
    ImageView fotoh_1,fotoh_2,fotoh_3,fotoh_4;

    /**
     * Filled only by takimlar, fotolar and torbalar. Every index-based method assumes exactly 32
     * entries in position order.
     */
    ArrayList<TextView> takimList=new ArrayList<>();
    ArrayList<ImageView> fotoList=new ArrayList<>();
    ArrayList<LinearLayout> torbaList=new ArrayList<>();

    /**
     * Holds the giris counter in the private preferences file named in onCreate.
     */
    SharedPreferences sharedPreferences;
    /**
     * gelenN[g] is the pot-N team drawn into group g, for g from 0 to 7.
     */
    String gelen1[];
    String gelen2[];
    String gelen3[];
    String gelen4[];
    /**
     * gelensiraN[g] is the code of the pot-N team in group g. The draw keeps the four codes in one
     * group distinct, and olumGrubu sums them.
     */
    int gelensira1[], gelensira2[], gelensira3[], gelensira4[];
    int siraNo1[], siraNo2[], siraNo3[], siraNo4[];
    private AdView mAdView;
    /**
     * Request kept for the later interstitial reloads made by cek and sonAlertBas.
     */
    AdRequest adRequest2;
    /**
     * Flag images indexed by team code. Codes from the grupsız tables run up to 35, which is the
     * last index here, and several entries share the blank bos image.
     */
    int bayraklar[]={R.mipmap.bos, R.mipmap.isp, R.mipmap.ing, R.mipmap.alm, R.mipmap.ita,
                    R.mipmap.fra, R.mipmap.por, R.mipmap.rus, R.mipmap.bel, R.mipmap.ukr, R.mipmap.hol,
                    R.mipmap.tur, R.mipmap.avu, R.mipmap.dan, R.mipmap.isk, R.mipmap.cek, R.mipmap.bos, R.mipmap.isv,
                    R.mipmap.yun, R.mipmap.sir, R.mipmap.hir, R.mipmap.swe, R.mipmap.bos, R.mipmap.bos, R.mipmap.bos,
                    R.mipmap.bos, R.mipmap.bos, R.mipmap.bul, R.mipmap.rom, R.mipmap.pol, R.mipmap.bos, R.mipmap.bos,
                    R.mipmap.bos, R.mipmap.bos, R.mipmap.bos, R.mipmap.lit};
    /**
     * Code for each of the 32 positions, filled by ulkeFoto and used as an index into bayraklar.
     */
    int ulkeler[];

    /**
     * Next position for cek to reveal, from 0 to 31. It is set to 1000 once the draw is complete,
     * and geriGetir sets it back to 0.
     */
    int index=0;
    /**
     * Set by createinterAd when a load succeeds and cleared once the ad is shown, so callers check
     * for null before showing it.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set first, because drawerLayout, the ad view and every findViewById
        // call below read from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout=findViewById(R.id.drawer_layout);

        // monitor() counts this launch. The rate dialog then appears only once the install-day,
        // launch-count and remind-interval thresholds set here are met.
        AppRate
                .with(this)
                .setInstallDays(0)
                .setLaunchTimes(4)
                .setRemindInterval(2)
                .monitor();

        AppRate.showRateDialogIfMeetsConditions(this);

        // Ad setup comes before the draw so the interstitial can already be loading by the time
        // cek reaches position 15.
        reklamYap();

        // ulkeler must be allocated before either branch below calls kuraCek, because ulkeFoto
        // writes into it and would fail on a null array.
        ulkeler=new int[32];

        sharedPreferences=getSharedPreferences("com.example.ueldraw", MODE_PRIVATE );
        giris = sharedPreferences.getInt("giris", 0);

        // Stored values 0 and 1 show the intro dialog and bump the counter. For example, the first
        // launch goes 0→1, the second goes 1→2, and from the third launch on the else branch runs
        // without writing the value again.
        if(giris==0 || giris==1){
            giris+=1;
            sharedPreferences.edit().putInt("giris", giris).apply();
            ilkAlert();
        }
        else {
            // Both branches bind the views and run a draw. They differ only in the intro dialog.
            takimlar();
            fotolar();
            torbalar();
            kuraCek();
        }
        // This must run after takimlar and fotolar have filled the lists. Before that the loops
        // would find empty lists and size nothing.
        sizeAyarla(getResources().getConfiguration().screenWidthDp);

    }

    /**
     * Picks a text size in sp and an image edge in pixels from the screen width in dp. For
     * example, a width of 411 falls into the ≥360 band and gives text 12 with 45-pixel flags.
     * Widths below 120 leave both at 0.
     */
    private void sizeAyarla(int screenSize) {
        int textSize = 0, size=0;
        if (screenSize >= 640) {
            textSize = 16;
            size=60;
        } else if (screenSize >= 480) {
            textSize = 14;
            size=52;
        } else if (screenSize >= 360) {
            textSize = 12;
            size=45;
        } else if (screenSize >= 213) {
            textSize = 10;
            size=37;
        } else if (screenSize >= 120) {
            textSize = 8;
            size=30;
        }
        for(int i=0; i<takimList.size(); i++){
            ViewGroup.LayoutParams params = takimList.get(i).getLayoutParams();
            // Label height is reset to wrap its content so it follows the new text size, which
            // overrides the 8sp set in takimlar.
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            takimList.get(i).setLayoutParams(params);
            takimList.get(i).setTextSize(textSize);
        }
        for(int i=0; i<fotoList.size(); i++){
            // LayoutParams width and height are in pixels. They are edited in place, which does
            // not relayout by itself, so requestLayout is needed.
            fotoList.get(i).getLayoutParams().height = size;
            fotoList.get(i).getLayoutParams().width = size;
            fotoList.get(i).requestLayout();
        }
    }

    private void reklamYap() {
        // The banner loads straight away. The rewarded ad waits until the ads SDK reports
        // initialization complete.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadRewardedAd();
            }
        });

        // adRequest2 is kept in a field so the same request can be reused each time an
        // interstitial is reloaded.
        adRequest2 = new AdRequest.Builder().build();
        createinterAd(adRequest2);

    }

    /**
     * Binds the views and runs the draw just as the else branch of onCreate does, then shows the
     * intro dialog. Back presses and outside taps cannot close it; only its close button can.
     */
    public void ilkAlert(){
        takimlar();
        fotolar();
        torbalar();
        kuraCek();

        View view= LayoutInflater.from(this).inflate(R.layout.ilk_alert,null);
        final AlertDialog alertIlk=new AlertDialog.Builder(this).setView(view).create();
        alertIlk.show();
        alertIlk.setCancelable(false);
        view.findViewById(R.id.alertIlkKapa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertIlk.cancel();
            }
        });
    }



    /**
     * Takes a View so it can act as a click handler. It asks for confirmation with mode 2, the
     * reset.
     */
    public void yenile(View view) {
        eminMisin(2);
    }

    /**
     * Click handler that asks for confirmation with mode 1, the quick draw.
     */
    public void foto(View view) {
        eminMisin(1);
    }

    /**
     * The parameter index shadows the draw cursor field, so every index inside this method and its
     * listeners is the mode: 1 for quick draw, 2 for reset. Any other value leaves the layout's
     * own texts, and its yes button only closes the dialog.
     */
    private void eminMisin(int index){

        View view= LayoutInflater.from(this).inflate(R.layout.diger,null);
        TextView hizliText=view.findViewById(R.id.hizliText1);
        TextView yardimText=view.findViewById(R.id.hizliText2);
        TextView button_evet=view.findViewById(R.id.evet);
        TextView button_hayir=view.findViewById(R.id.hayir);

        if(index==1){
            hizliText.setText("Quick Draw");
            yardimText.setText("Are you sure to draw all teams by one click? Your request will be completed after watching an ad.");
        }
        else if(index==2){
            hizliText.setText("Reset");
            yardimText.setText("Are you sure to reset all teams? Your request will be completed after watching an ad.");
        }

        final AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();

        button_evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The board action runs first and does not depend on the ad. If no rewarded ad is
                // loaded, showRewardedAd only logs, and the quick draw or reset still happens.
                if(index==1) {
                    yokEt();
                    showRewardedAd();
                }
                else if(index==2) {
                    geriGetir();
                    showRewardedAd();
                }
                alert.cancel();
            }
        });
        button_hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();

            }
        });
    }

    /**
     * Makes a completely new draw before blanking the board, and sets the cursor to 0 so the next
     * cek reveals position 0 of the new result.
     */
    private void geriGetir(){
        kuraCek();
        index=0;
        for(int i=0; i<32; i++){
            torbaList.get(i).setVisibility(View.VISIBLE);
            // Labels go back to "Team 1" through "Team 32" in position order, and every pot slot
            // becomes visible again.
            takimList.get(i).setText("Team "+(i+1));
            fotoList.get(i).setImageResource(R.mipmap.bos);
        }
    }

    /**
     * Reveals all 32 positions at once from the current draw and hides every matching pot slot. It
     * does not move the index cursor.
     */
    private void yokEt(){
        for(int i=0; i<32; i++){

            if(i<8){
                takimList.get(i).setText(gelen1[i]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
                torbaSil(i);
            }
            else if(i<16){
                takimList.get(i).setText(gelen2[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
                torbaSil(i);
            }
            else if(i<24){
                takimList.get(i).setText(gelen3[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
                torbaSil(i);
            }
            else {
                takimList.get(i).setText(gelen4[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
                torbaSil(i);
            }
        }
    }

    // Method to take screenshot 
    protected static File takeScreenShot(View view, String fileName) {
        // The timestamp makes each saved file name differ from earlier ones. Its format uses a
        // 12-hour clock.
        Date date = new Date();
 
        // Here we are initialising the format of our image name
        CharSequence format = DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
        // Any I/O failure is printed and the method falls through to return null, so callers get
        // no file.
        try{
 
            // Initialising the directory of storage
            File dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Creates the public Downloads folder if it is missing. mkdir's result is not checked,
            // and a failure surfaces as an exception when the stream opens.
            if(!dirPath.exists())
            {
                dirPath.mkdir();
            }
            // File name
            String path = fileName + "-" + format + ".jpeg";

            // The drawing cache is switched on only long enough to copy it into a new Bitmap, then
            // switched off again.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File imageFile = new File(dirPath, path);
 
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Writes the image as JPEG at quality 100, the highest level.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return imageFile;
        } catch (FileNotFoundException io){
            io.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Request code passed to requestPermissions, which a permission result handler would use to
     * recognise this request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE=1;
    private static String[] PERMISSON_STORAGE={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Checks only the write permission, but when it is missing it asks for both storage
     * permissions together. The request is asynchronous, so this returns before the user answers.
     */
    public static void verifyStorafePermission(Activity activity){
        int permission= ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(permission!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,PERMISSON_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Binds the 32 label views and appends them to takimList. It appends rather than replaces, so
     * it is called only once per activity instance, from onCreate or ilkAlert.
     */
    private void takimlar(){
        takima_1=(TextView) findViewById(R.id.takima_1);
        takima_2=(TextView) findViewById(R.id.takima_2);
        takima_3=(TextView) findViewById(R.id.takima_3);
        takima_4=(TextView) findViewById(R.id.takima_4);

        takimb_1=(TextView) findViewById(R.id.takimb_1);
        takimb_2=(TextView) findViewById(R.id.takimb_2);
        takimb_3=(TextView) findViewById(R.id.takimb_3);
        takimb_4=(TextView) findViewById(R.id.takimb_4);

        takimc_1=(TextView) findViewById(R.id.takimc_1);
        takimc_2=(TextView) findViewById(R.id.takimc_2);
        takimc_3=(TextView) findViewById(R.id.takimc_3);
        takimc_4=(TextView) findViewById(R.id.takimc_4);

        takimd_1=(TextView) findViewById(R.id.takimd_1);
        takimd_2=(TextView) findViewById(R.id.takimd_2);
        takimd_3=(TextView) findViewById(R.id.takimd_3);
        takimd_4=(TextView) findViewById(R.id.takimd_4);

        takime_1=(TextView) findViewById(R.id.takime_1);
        takime_2=(TextView) findViewById(R.id.takime_2);
        takime_3=(TextView) findViewById(R.id.takime_3);
        takime_4=(TextView) findViewById(R.id.takime_4);

        takimf_1=(TextView) findViewById(R.id.takimf_1);
        takimf_2=(TextView) findViewById(R.id.takimf_2);
        takimf_3=(TextView) findViewById(R.id.takimf_3);
        takimf_4=(TextView) findViewById(R.id.takimf_4);

        takimg_1=(TextView) findViewById(R.id.takimg_1);
        takimg_2=(TextView) findViewById(R.id.takimg_2);
        takimg_3=(TextView) findViewById(R.id.takimg_3);
        takimg_4=(TextView) findViewById(R.id.takimg_4);

        takimh_1=(TextView) findViewById(R.id.takimh_1);
        takimh_2=(TextView) findViewById(R.id.takimh_2);
        takimh_3=(TextView) findViewById(R.id.takimh_3);
        takimh_4=(TextView) findViewById(R.id.takimh_4);

        // The order is group letters a to h within each pot, so positions 0–7 are pot 1 for groups
        // A–H and positions 8–15 are pot 2.
        takimList.add(takima_1); takimList.add(takimb_1); takimList.add(takimc_1); takimList.add(takimd_1);
        takimList.add(takime_1); takimList.add(takimf_1); takimList.add(takimg_1); takimList.add(takimh_1);
        takimList.add(takima_2); takimList.add(takimb_2); takimList.add(takimc_2); takimList.add(takimd_2);
        takimList.add(takime_2); takimList.add(takimf_2); takimList.add(takimg_2); takimList.add(takimh_2);
        takimList.add(takima_3); takimList.add(takimb_3); takimList.add(takimc_3); takimList.add(takimd_3);
        takimList.add(takime_3); takimList.add(takimf_3); takimList.add(takimg_3); takimList.add(takimh_3);
        takimList.add(takima_4); takimList.add(takimb_4); takimList.add(takimc_4); takimList.add(takimd_4);
        takimList.add(takime_4); takimList.add(takimf_4); takimList.add(takimg_4); takimList.add(takimh_4);

        // The initial text size of 8 is overridden shortly after by sizeAyarla.
        for(int i=0; i<takimList.size(); i++){
            takimList.get(i).setTextColor(Color.WHITE);
            takimList.get(i).setText("Team "+(i+1));
            takimList.get(i).setTextSize(8f);
        }
    }

    /**
     * Binds the 32 flag views and appends them to fotoList in the same position order as
     * takimList.
     */
    private void fotolar(){
        fotoa_1=(ImageView) findViewById(R.id.fotoa_1);
        fotoa_2=(ImageView) findViewById(R.id.fotoa_2);
        fotoa_3=(ImageView) findViewById(R.id.fotoa_3);
        fotoa_4=(ImageView) findViewById(R.id.fotoa_4);

        fotob_1=(ImageView) findViewById(R.id.fotob_1);
        fotob_2=(ImageView) findViewById(R.id.fotob_2);
        fotob_3=(ImageView) findViewById(R.id.fotob_3);
        fotob_4=(ImageView) findViewById(R.id.fotob_4);

        fotoc_1=(ImageView) findViewById(R.id.fotoc_1);
        fotoc_2=(ImageView) findViewById(R.id.fotoc_2);
        fotoc_3=(ImageView) findViewById(R.id.fotoc_3);
        fotoc_4=(ImageView) findViewById(R.id.fotoc_4);

        fotod_1=(ImageView) findViewById(R.id.fotod_1);
        fotod_2=(ImageView) findViewById(R.id.fotod_2);
        fotod_3=(ImageView) findViewById(R.id.fotod_3);
        fotod_4=(ImageView) findViewById(R.id.fotod_4);

        fotoe_1=(ImageView) findViewById(R.id.fotoe_1);
        fotoe_2=(ImageView) findViewById(R.id.fotoe_2);
        fotoe_3=(ImageView) findViewById(R.id.fotoe_3);
        fotoe_4=(ImageView) findViewById(R.id.fotoe_4);

        fotof_1=(ImageView) findViewById(R.id.fotof_1);
        fotof_2=(ImageView) findViewById(R.id.fotof_2);
        fotof_3=(ImageView) findViewById(R.id.fotof_3);
        fotof_4=(ImageView) findViewById(R.id.fotof_4);

        fotog_1=(ImageView) findViewById(R.id.fotog_1);
        fotog_2=(ImageView) findViewById(R.id.fotog_2);
        fotog_3=(ImageView) findViewById(R.id.fotog_3);
        fotog_4=(ImageView) findViewById(R.id.fotog_4);

        fotoh_1=(ImageView) findViewById(R.id.fotoh_1);
        fotoh_2=(ImageView) findViewById(R.id.fotoh_2);
        fotoh_3=(ImageView) findViewById(R.id.fotoh_3);
        fotoh_4=(ImageView) findViewById(R.id.fotoh_4);

        fotoList.add(fotoa_1); fotoList.add(fotob_1);  fotoList.add(fotoc_1); fotoList.add(fotod_1);
        fotoList.add(fotoe_1); fotoList.add(fotof_1); fotoList.add(fotog_1); fotoList.add(fotoh_1);
        fotoList.add(fotoa_2); fotoList.add(fotob_2);  fotoList.add(fotoc_2); fotoList.add(fotod_2);
        fotoList.add(fotoe_2); fotoList.add(fotof_2); fotoList.add(fotog_2); fotoList.add(fotoh_2);
        fotoList.add(fotoa_3); fotoList.add(fotob_3);  fotoList.add(fotoc_3); fotoList.add(fotod_3);
        fotoList.add(fotoe_3); fotoList.add(fotof_3); fotoList.add(fotog_3); fotoList.add(fotoh_3);
        fotoList.add(fotoa_4); fotoList.add(fotob_4);  fotoList.add(fotoc_4); fotoList.add(fotod_4);
        fotoList.add(fotoe_4); fotoList.add(fotof_4); fotoList.add(fotog_4); fotoList.add(fotoh_4);
    }

    /**
     * Binds the 32 pot slot views. Unlike the other two lists, torbaList is ordered by pot and
     * then by slot, matching each pot's original order in sabitTorba.
     */
    private void torbalar(){
        torba1_1=(LinearLayout) findViewById(R.id.torba1_1);
        torba2_1=(LinearLayout) findViewById(R.id.torba2_1);
        torba3_1=(LinearLayout) findViewById(R.id.torba3_1);
        torba4_1=(LinearLayout) findViewById(R.id.torba4_1);

        torba1_2=(LinearLayout) findViewById(R.id.torba1_2);
        torba2_2=(LinearLayout) findViewById(R.id.torba2_2);
        torba3_2=(LinearLayout) findViewById(R.id.torba3_2);
        torba4_2=(LinearLayout) findViewById(R.id.torba4_2);

        torba1_3=(LinearLayout) findViewById(R.id.torba1_3);
        torba2_3=(LinearLayout) findViewById(R.id.torba2_3);
        torba3_3=(LinearLayout) findViewById(R.id.torba3_3);
        torba4_3=(LinearLayout) findViewById(R.id.torba4_3);

        torba1_4=(LinearLayout) findViewById(R.id.torba1_4);
        torba2_4=(LinearLayout) findViewById(R.id.torba2_4);
        torba3_4=(LinearLayout) findViewById(R.id.torba3_4);
        torba4_4=(LinearLayout) findViewById(R.id.torba4_4);

        torba1_5=(LinearLayout) findViewById(R.id.torba1_5);
        torba2_5=(LinearLayout) findViewById(R.id.torba2_5);
        torba3_5=(LinearLayout) findViewById(R.id.torba3_5);
        torba4_5=(LinearLayout) findViewById(R.id.torba4_5);

        torba1_6=(LinearLayout) findViewById(R.id.torba1_6);
        torba2_6=(LinearLayout) findViewById(R.id.torba2_6);
        torba3_6=(LinearLayout) findViewById(R.id.torba3_6);
        torba4_6=(LinearLayout) findViewById(R.id.torba4_6);

        torba1_7=(LinearLayout) findViewById(R.id.torba1_7);
        torba2_7=(LinearLayout) findViewById(R.id.torba2_7);
        torba3_7=(LinearLayout) findViewById(R.id.torba3_7);
        torba4_7=(LinearLayout) findViewById(R.id.torba4_7);

        torba1_8=(LinearLayout) findViewById(R.id.torba1_8);
        torba2_8=(LinearLayout) findViewById(R.id.torba2_8);
        torba3_8=(LinearLayout) findViewById(R.id.torba3_8);
        torba4_8=(LinearLayout) findViewById(R.id.torba4_8);


        torbaList.add(torba1_1); torbaList.add(torba1_2); torbaList.add(torba1_3); torbaList.add(torba1_4);
        torbaList.add(torba1_5); torbaList.add(torba1_6); torbaList.add(torba1_7); torbaList.add(torba1_8);
        torbaList.add(torba2_1); torbaList.add(torba2_2); torbaList.add(torba2_3); torbaList.add(torba2_4);
        torbaList.add(torba2_5); torbaList.add(torba2_6); torbaList.add(torba2_7); torbaList.add(torba2_8);
        torbaList.add(torba3_1); torbaList.add(torba3_2); torbaList.add(torba3_3); torbaList.add(torba3_4);
        torbaList.add(torba3_5); torbaList.add(torba3_6); torbaList.add(torba3_7); torbaList.add(torba3_8);
        torbaList.add(torba4_1); torbaList.add(torba4_2); torbaList.add(torba4_3); torbaList.add(torba4_4);
        torbaList.add(torba4_5); torbaList.add(torba4_6); torbaList.add(torba4_7); torbaList.add(torba4_8);
    }

    /**
     * Reveals the team at position index, sets its flag and hides its pot slot, then moves the
     * cursor on. Each tap reveals one group slot, pot by pot.
     */
    public void cek(View view){

        if (index<8){
            takimList.get(index).setText(gelen1[index]);
            fotoList.get(index).setImageResource(bayraklar[ulkeler[index]]);
            torbaSil(index);
        }
        else if(index<16){
            takimList.get(index).setText(gelen2[index%8]);
            fotoList.get(index).setImageResource(bayraklar[ulkeler[index]]);
            torbaSil(index);
            // Position 14 warns that an ad follows. At position 15, the last of pot 2, the
            // interstitial is shown if one is loaded and a new one is requested.
            if(index==14){
                Toast.makeText(this, "An ad will be shown.", Toast.LENGTH_SHORT).show();
            }
            else if(index==15){
                if(mInterstitialAd!=null){
                    mInterstitialAd.show(this);
                    createinterAd(adRequest2);
                }
            }
        }
        else if(index<24){
            takimList.get(index).setText(gelen3[index%8]);
            fotoList.get(index).setImageResource(bayraklar[ulkeler[index]]);
            torbaSil(index);
        }
        else if(index<32){
            takimList.get(index).setText(gelen4[index%8]);
            fotoList.get(index).setImageResource(bayraklar[ulkeler[index]]);
            torbaSil(index);
        }
        index++;
        // After the 32nd reveal the final dialog opens and the cursor jumps to 1000. Later taps
        // match no branch and only increment index.
        if(index==32){
            sonAlertBas();
            index=1000;
        }
    }

    /**
     * Rewrites labels and flags for positions 0 to index-1 from the current draw, without touching
     * the pot slots.
     */
    private void doldur() {
        for(int i=0; i<index; i++){
            if(i<8){
                takimList.get(i).setText(gelen1[i]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
            }
            else if(i<16){
                takimList.get(i).setText(gelen2[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
            }
            else if(i<24){
                takimList.get(i).setText(gelen3[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
            }
            else if(i<32){
                takimList.get(i).setText(gelen4[i%8]);
                fotoList.get(i).setImageResource(bayraklar[ulkeler[i]]);
            }
        }
    }

    /**
     * The parameter shadows the cursor field. The method finds where the drawn name sat in its
     * pot's fixed list and hides that slot, offset by 8 per pot. For example, position 10 is
     * gelen2[2]; if that name is sabitTorba2[5], slot 13 is hidden.
     */
    private void torbaSil(int index) {
        int i;
        if(index<8) {
            for (i = 0; i < 8; i++) {
                if (gelen1[index].equals(sabitTorba1[i]))
                    break;
            }
            torbaList.get(i).setVisibility(View.INVISIBLE);
        }
        else if(index<16) {
            for ( i = 0; i < 8; i++) {
                if (gelen2[index%8].equals(sabitTorba2[i]))
                    break;
            }
            torbaList.get(i+8).setVisibility(View.INVISIBLE);
        }
        else if(index<24) {
            for (i=0 ; i < 8; i++) {
                if (gelen3[index%8].equals(sabitTorba3[i]))
                    break;
            }
            torbaList.get(i+16).setVisibility(View.INVISIBLE);
        }
        else {
            for (i=0 ; i < 8; i++) {
                if (gelen4[index%8].equals(sabitTorba4[i]))
                    break;
            }
            torbaList.get(i+24).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs once, when the last position has been revealed. It names the group with the lowest code
     * sum and offers an ad followed by a screenshot.
     */
    public void sonAlertBas(){

        String grup = olumGrubu();

        View view= LayoutInflater.from(this).inflate(R.layout.son_alert,null);
        final AlertDialog alertSon=new AlertDialog.Builder(this).setView(view).create();
        alertSon.show();
        alertSon.setCancelable(false);

        TextView olumGrubuText=view.findViewById(R.id.olumText);
        TextView tamamButton=view.findViewById(R.id.alertSonKapa);

        olumGrubuText.setText("I think 'Group of Death is Group' "+grup+".\n\n"+"You can take a screenshot of groups after watching an ad.");

        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If an interstitial is loaded it is shown and replaced. Either way the dialog
                // closes, storage permission is checked, and the whole window is saved under the
                // "groups" prefix.
                if(mInterstitialAd!=null){
                    mInterstitialAd.show(MainActivity.this);
                    createinterAd(adRequest2);
                    alertSon.cancel();
                }
                alertSon.cancel();
                verifyStorafePermission(MainActivity.this);
                takeScreenShot(getWindow().getDecorView().getRootView(), "groups");
            }
        });
    }

    /**
     * Adds the four codes in each group and returns the letter of the group with the smallest sum.
     * A tie keeps the earlier group, and if no sum is below 50 the result is "A". For example,
     * codes 4, 2, 1 and 11 sum to 18.
     */
    private String olumGrubu() {

        int toplam, enKucukToplam=50, indexDeger=0;
        String grup[]={"A",  "B", "C", "D", "E", "F", "G", "H"};
        for(int i=0; i<8; i++){
            toplam=gelensira1[i]+gelensira2[i]+gelensira3[i]+gelensira4[i];
            if(toplam<enKucukToplam){
                enKucukToplam=toplam;
                indexDeger=i;
            }
        }

        return grup[indexDeger];

    }

    /**
     * Builds a complete draw: pot 4 is placed freely, then each earlier pot is placed so its code
     * differs from every code already in that group. Each pot is limited to 1000 random picks; if
     * that runs out, the whole draw restarts. It always returns 0.
     */
    public int kuraCek(){
        Random random=new Random();
        // Working pots are refilled on every call, including restarts, because the drawing below
        // shifts entries out of them.
        torba1=new String[]{"Lyon", "Napoli", "Leverkusen", "Lazio", "Monaco", "Young Boys", "Braga", "Celtic"};
        torba2=new String[]{"Frankfurt", "Crvena Zvezda", "Leicester",  "Rangers", "Lokomotiv Moscow",  "Genk", "PSV", "Marseille"};
        torba3=new String[]{"Ludogorets", "Cluj", "West Ham",  "Real Sociedad", "Real Betis",  "Fenerbahçe", "Spartak Moscow", "Malmö"};
        torba4=new String[]{"Sparta Prag", "Galatasaray", "Rapid Wien",  "Legia Warsaw", "Midtjylland",  "Antwerp", "Brondby", "Zalgris"};

        sabitTorba1=new String[]{"Lyon", "Napoli", "Leverkusen", "Lazio", "Monaco", "Young Boys", "Braga", "Celtic"};
        sabitTorba2=new String[]{"Frankfurt", "Crvena Zvezda", "Leicester",  "Rangers", "Lokomotiv Moscow",  "Genk", "PSV", "Marseille"};
        sabitTorba3=new String[]{"Ludogorets", "Cluj", "West Ham",  "Real Sociedad", "Real Betis",  "Fenerbahçe", "Spartak Moscow", "Malmö"};
        sabitTorba4=new String[]{"Sparta Prag", "Galatasaray", "Rapid Wien",  "Legia Warsaw", "Midtjylland",  "Antwerp", "Brondby", "Zalgris"};

        String gruplar[]={"A",  "B", "C", "D", "E", "F", "G", "H"};
        int i,j,k;

        gelen1=new String[8];
        gelen2=new String[8];
        gelen3=new String[8];
        gelen4=new String[8];

        // grupsızN[j] is the code of torbaN[j]. The two arrays are shifted together so each code
        // stays paired with its team.
        int grupsız1[] =  {5,4,3,4,5,17,6,14};
        int grupsız2[] =  {3,19,2,14,7,8,10,5};
        int grupsız3[] =  {27,28,2,1,1,11,7,21};
        int grupsız4[] =  {15,11,12,29,13,8,13,35};

        gelensira1=new int[8];
        gelensira2=new int[8];
        gelensira3=new int[8];
        gelensira4=new int[8];

        siraNo1=new int[8];
        siraNo2=new int[8];
        siraNo3=new int[8];
        siraNo4=new int[8];


        int deger;
        int[][] degerler=new int[100][100];
        int[] degerler1=new int[100];
               int kontrol;

        //4.torbayı çekme

        kontrol=8;

        // Pot 4 is drawn as a random permutation: each pick takes one of the kontrol teams still
        // left and gives it to group i.
        for(i=0; i<8; i++){
            deger=random.nextInt(kontrol);
            gelen4[i]=torba4[deger];
            gelensira4[i]=grupsız4[deger];
            siraNo4[i]=deger;
            kontrol--;

            // The picked entry is closed over by shifting the tail left. For example, with kontrol
            // 8 and deger 3, entries 4–7 move to 3–6. Index 7 keeps a stale copy, but it lies past
            // kontrol and is never picked.
            for(j=deger; j<kontrol; j++){
                torba4[j]=torba4[j+1];
                grupsız4[j]=grupsız4[j+1];
            }
        }


        //3.torbaya göre yerleştirme

        int say;
        for(k=0; k<4; k++){
            degerler1[k]=k;
        }

        // say counts every attempt; after 1000 attempts the whole draw is restarted
        kontrol=8;
        i=0; say=0;
        do
        {
            // Only picks that pass the check below use up a team. A rejected pick still counts
            // toward say, and i stays on the same group.
            deger=random.nextInt(kontrol);
            say++;

            // A pot-3 team is refused for group i if its code equals the pot-4 code already there.
            // For example, if gelensira4[0] is 15, any remaining pot-3 team with code 15 is
            // rejected for group A.
            if(grupsız3[deger]!=gelensira4[i]){

                gelensira3[i]=grupsız3[deger];
                kontrol--;
                gelen3[i]=torba3[deger];
                siraNo3[k]=deger;

                for(j=deger; j<kontrol; j++){
                    grupsız3[j]=grupsız3[j+1];
                    torba3[j]=torba3[j+1];
                }

                i++;
            }

        }
        while(i<8 && say<1000);

        // The recursive call resets every field and finishes the draw itself. This frame then
        // skips the later pots through the else and returns 0. Each restart adds a stack frame.
        if(say==1000) kuraCek();
        else{

        //2.torbaya göre yerleştirme
        kontrol=8;
        i=0; say=0;
        do
        {
            deger=random.nextInt(kontrol);
            say++;

            // A pot-2 team must avoid the codes of both the pot-3 and pot-4 teams already in group
            // i.
            if(grupsız2[deger]!=gelensira3[i] && grupsız2[deger]!=gelensira4[i]){

                gelensira2[i]=grupsız2[deger];
                kontrol--;
                gelen2[i]=torba2[deger];
                siraNo2[k]=deger;

                for(j=deger; j<kontrol; j++){
                    grupsız2[j]=grupsız2[j+1];
                    torba2[j]=torba2[j+1];
                }
                i++;
            }

        }
        while(i<8 && say<1000);

        // Same restart rule as for pot 3: running out of picks discards all pots placed so far.
        if(say==1000) kuraCek();
        else{

        //1.torbaya göre yerleştirme

        kontrol=8;
        i=0; say=0;
        do
        {
            deger=random.nextInt(kontrol);
            say++;

            // A pot-1 team must differ in code from all three teams already in group i, so no
            // group ends up with a repeated code.
            if(grupsız1[deger]!=gelensira2[i] && grupsız1[deger]!=gelensira3[i] && grupsız1[deger]!=gelensira4[i]){

                gelensira1[i]=grupsız1[deger];
                kontrol--;
                gelen1[i]=torba1[deger];
                siraNo1[k]=deger;

                for(j=deger; j<kontrol; j++){
                    grupsız1[j]=grupsız1[j+1];
                    torba1[j]=torba1[j+1];
                }
                i++;
            }

        }
        while(i<8 && say<1000);
        if(say==1000) kuraCek();
        else{

            // Reached only when all four pots have been placed within their limits. It prints the
            // group headers and fills ulkeler through ulkeFoto.
            for(i=0; i<8; i++){

                System.out.println(gruplar[i]+" Grubu");

                ulkeFoto();
            }
            }
        }
        }
        return 0;
    }

    /**
     * Lays the four code arrays end to end in position order. For example, position 19 takes
     * gelensira3[3].
     */
    private void ulkeFoto(){

        for(int i=0; i<32; i++){
            if(i<8) ulkeler[i]=gelensira1[i%8];
            else if(i<16) ulkeler[i]=gelensira2[i%8];
            else if(i<24) ulkeler[i]=gelensira3[i%8];
            else ulkeler[i]=gelensira4[i%8];
        }

    }

    /**
     * Closes the side drawer only if it is open, so a tap while it is closed does nothing.
     */
    public void geriDon(View view) {
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void menuAc(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }



    public void digerleri(View view) {
        digerAlertAc();
    }

    public void iletisimler(View view) {
        iletisimAlertAc();
    }

    public void hakkindaUyg(View view) {
        hakkinda();
    }

    private void hakkinda(){
        View view= LayoutInflater.from(this).inflate(R.layout.hakkinda_alert,null);
        final AlertDialog alertHak=new AlertDialog.Builder(this).setView(view).create();
        alertHak.show();
        alertHak.setCancelable(false);
        view.findViewById(R.id.alertHakKapa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertHak.cancel();
            }
        });
    }

    /**
     * Opens the system share chooser with a plain-text store link. Any failure to start it is
     * printed instead of crashing.
     */
    public void paylasmalar(View view) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "UEL Group Draw ");
            String shareMessage= "https://play.google.com/store/apps/details?id=com.example.ueldraw";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the confirmation layout with its default texts. Yes opens the developer page in a
     * viewer and closes the dialog; no just closes it.
     */
    private void digerAlertAc(){
        View view= LayoutInflater.from(this).inflate(R.layout.diger,null);
        TextView button_evet=view.findViewById(R.id.evet);
        TextView button_hayir=view.findViewById(R.id.hayir);

        final AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();

        button_evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                catch(Exception e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                }

                alert.cancel();
            }
        });
        button_hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();

            }
        });
    }

    /**
     * Shows the contact dialog, which can only be closed with its own button.
     */
    public void iletisimAlertAc(){
        View view= LayoutInflater.from(this).inflate(R.layout.iletisim,null);
        TextView buttontamam=view.findViewById(R.id.buttoniletisim);

        final AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();
        buttontamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
    }

    /**
     * Replaces the default back behaviour: super is not called, so back only opens this
     * confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        View view = LayoutInflater.from(this).inflate(R.layout.geridon, null);
        final TextView evet = view.findViewById(R.id.evetCik);
        TextView hayir = view.findViewById(R.id.hayirCik);

        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the task to the background and then ends the whole process, instead of
                // letting only the activity finish.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);

            }
        });
        hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
    }

    /**
     * Loads one rewarded ad into mRewardedAd and, once it is shown, starts loading the next.
     */
    private void loadRewardedAd() {
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

        RewardedAd.load(MainActivity.this, adUnitId,
            new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field on failure makes showRewardedAd log instead of showing
                    // anything.
                    mRewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;

                    mRewardedAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The next load completes asynchronously, so clearing the field
                                // here drops the ad already used and leaves the slot free for the
                                // new one to fill.
                                loadRewardedAd();
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            }
                        });

                }
            });
    }

    /**
     * Shows the rewarded ad if one is loaded. Earning the reward is only logged, and the draw
     * actions never wait for it.
     */
    private void showRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }

    }


    /**
     * Starts an asynchronous interstitial load with the given request. The result lands in
     * mInterstitialAd only after onAdLoaded runs.
     */
    public void createinterAd(AdRequest adRequest) {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field once the ad is shown keeps cek and
                                        // sonAlertBas from showing the same ad a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        // After a failed load the field stays null, so the next cek or final
                        // dialog simply skips the ad.
                        mInterstitialAd = null;
                    }
                });
    }



    }

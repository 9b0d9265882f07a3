/*
 * Final screen started by ExitActivity on Back. It requests a native ad, then wires five controls.
 * Yes and Back end the whole process, no returns to MainActivity, the policy row opens
 * PolicyActivity, rate opens this app's store page, and share sends a text link through a chooser.
 */
package talvedor.audiostatusmaker.audiostorymaker.talvedor;

import a5.w3_2;
import a5.y3_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.config.RemoteSettings;

import com.google.android.gms.ads.nativead.NativeAd;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MainActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

import e5.n_2;

import app.ads.render.cr;
import app.ads.render.e10;

import androidx.appcompat.app.AppCompatActivity;

import helper.NativeAdListener;
import helper.NativeAdLoadListener;

import t4.e_2;
import t4.f_2;
import t4.t_2;

@SuppressLint("NewApi")
public class ThankYouActivity extends AppCompatActivity {

    public ImageView yesButton;
    public ImageView noButton;
    public LinearLayout policyLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public NativeAd nativeAd;

    public ThankYouActivity() {
    }

    /**
     * Back ends the app rather than returning, since ExitActivity finished itself when it started
     * this screen; the task is moved back and the process killed so no activity survives.
     */
    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //set fullscreen here
        setContentView(R.layout.activity_thankyou);

        // The ad loader is built from RemoteSettings.adsNative. Each builder step that fails
        // with RemoteException is only logged, and the load is still attempted.
        final e_2.a_2 builder = new e_2.a_2(this, RemoteSettings.adsNative);
        // Set our native ad unit ID.
        // Set the listener that will be notified when a new NativeAd is loaded.
        NativeAdLoadListener listener = new NativeAdLoadListener(this);
        // Each ad setup step has its own try, so a RemoteException in one does not skip the later
        // ones.
        try {
            builder.b.A1(new e10(listener));
        } catch (RemoteException remoteException) {
            n_2.h("Failed to add google native ad listener", remoteException);
        }
        // Configure the video behavior
        t_2.a_2 videoOptionsBuilder = new t_2.a_2();
        videoOptionsBuilder.a = false;
        // Set other ad options.

        t_2 videoOptions = new t_2(videoOptionsBuilder);
        try {
            builder.b.S0(new cr(4, false, -1, false, 1, new y3_2(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException remoteException) {
            n_2.h("Failed to specify native ad options", remoteException);
        }

        NativeAdListener adListener = new NativeAdListener();

        try {
            builder.b.R2(new w3_2(adListener));
        } catch (RemoteException remoteException) {
            n_2.h("Failed to set AdListener.", remoteException);
        }
        e_2 adLoader = builder.a();
        f_2.a_2 requestBuilder = new f_2.a_2();
        adLoader.a(new f_2(requestBuilder));

        // The ad request is issued before these lookups, so it is already in flight while the
        // buttons are wired.
        this.yesButton = findViewById(R.id.thankyou_yes);
        this.noButton = findViewById(R.id.thankyou_no);
        this.policyLayout = findViewById(R.id.thankyou_policy);
        this.rateLayout = findViewById(R.id.thankyou_rate);
        this.shareLayout = findViewById(R.id.thankyou_share);

        // The same exit sequence as onBackPressed.
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ThankYouActivity.this;
                activity.moveTaskToBack(true);
                activity.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
        });

        // This screen finishes after starting MainActivity, so Back from there won't come back to
        // this instance.
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThankYouActivity activity = ThankYouActivity.this;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });


        this.policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = ThankYouActivity.this;
                // Launched from this activity, so PolicyActivity opens in this task and Back
                // returns here.
                context.startActivity(new Intent(context.getApplicationContext(), PolicyActivity.class));
            }
        });

        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = ThankYouActivity.this;
                try {
                    // An https link, so a browser can open it when the Play Store is absent; the
                    // toast appears only when no installed app can handle the URL.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });


        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThankYouActivity activity = ThankYouActivity.this;

                try {
                    // The subject holds just the app name. For app name "Maker" and package p, the
                    // text is "\n Let We Recommend Maker Application Download From The Play Store
                    // \n\n", then the details URL for p and two newlines.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT,
                            activity.getResources().getString(R.string.app_name));
                    String shareText = "\n Let We Recommend "
                            + activity.getResources().getString(
                            R.string.app_name)
                            + " Application Download From The Play Store \n\n";
                    shareText = shareText + "https://play.google.com/store/apps/details?id="
                            + activity.getPackageName() + "\n\n";
                    share.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception localException) {
                    return;
                }
            }
        });

    }
}

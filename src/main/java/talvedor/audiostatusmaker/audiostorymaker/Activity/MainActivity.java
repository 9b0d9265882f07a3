package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.talvedor.ExitActivity;

/**
 * The home screen that the splash and the thank-you screen open: the entries to the app's flows.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onBackPressed() {
        // Back leaves through the exit screen, which lists other apps.
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}

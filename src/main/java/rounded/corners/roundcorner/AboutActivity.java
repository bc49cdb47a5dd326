/*
 * Shows the about layout and wires its rate button, which is the only control on this screen that
 * reacts to input.
 */
package rounded.corners.roundcorner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import unnamed.ClickListener;

/** The rounded-corners about screen; its rate button opens the app's store page (ClickListener kind 0). */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain round_corner_rate; otherwise findViewById returns null and the
        // next line throws.
        setContentView(R.layout.round_corner_about_activity);
        findViewById(R.id.round_corner_rate).setOnClickListener(new ClickListener(this, 0));
    }
}

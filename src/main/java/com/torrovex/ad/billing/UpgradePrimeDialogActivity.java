/*
 * Deprecated prompt that inflates upgrade_prime_layout and looks up a checkbox plus upgrade and
 * later labels. It underlines the later label and attaches click listeners to both labels and,
 * when present, to a close view.
 */
package com.torrovex.ad.billing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrovan.oreo.R;

import unnamed.ClickActionListener;
import unnamed.ClickHandler;
import unnamed.ClickListener;

@Deprecated
public class UpgradePrimeDialogActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.widget.CheckBox noShowCheckBox;
    public android.widget.TextView upgradeTextView;
    public android.widget.TextView laterTextView;

    public static final int defaultFlag;
    static {
        defaultFlag = 0;
    }

    public UpgradePrimeDialogActivity() {
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_prime_layout);
        this.noShowCheckBox = (CheckBox) findViewById(R.id.no_show_popup_prime);
        this.upgradeTextView = (TextView) findViewById(R.id.upgrade);
        this.laterTextView = (TextView) findViewById(R.id.latter);
        // OR-ing UNDERLINE_TEXT_FLAG into the current flags adds an underline without clearing
        // flags already set.
        laterTextView.getPaint().setFlags(laterTextView.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);

        this.upgradeTextView.setOnClickListener(new ClickListener(this, 13));

        laterTextView.setOnClickListener(new ClickHandler(this, 15));

        View view = findViewById(R.id.close);
        // The close view may be absent from the layout, so its listener is attached only when the
        // view is found.
        if (view != null) {

            view.setOnClickListener(new ClickActionListener(this, 17));

        }
    }
}

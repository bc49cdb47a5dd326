/*
 * Hosts the customization picker. onCreate builds a process-wide connectivity holder if none
 * exists, records the current network state, counts launches and, on a fresh start, adds the
 * drawer fragment to the container. onStart and onStop add and remove this activity's listener in
 * that shared holder. The holder owns a single connectivity-change receiver, registered only while
 * some listener is present. Back presses and activity results go to the hosted fragment first, and
 * other results finish the activity and, once setup is done, send the user home.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.wallpaper.widget.BottomActionBar;
import com.welrovan.oreo.R;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActionReceiver;
import unnamed.ActivityUtils;
import unnamed.BackPressHandler;
import unnamed.BackPressListener;
import unnamed.ConnectivityHolder;
import androidx.core.content.ContextCompat;
import unnamed.DrawerHost;
import unnamed.LoadState;
import unnamed.PickerActivityHolder;
import unnamed.PickerCallbacks;
import unnamed.ServiceLocator;
import unnamed.WindowUtils;

/**
 * Allows the user to modify various settings with a nice UI.
 */
public class CustomizationPickerActivity extends AppCompatActivity implements BackPressListener, PickerCallbacks {
    public static final int DEFAULT_PAGE = 0;
    /**
     * 1 if the active network was connected when onCreate ran, otherwise 0; it is only set there.
     */
    public int networkState;
    /**
     * Set in onStart and cleared in onStop. The null check in onStart uses it to avoid adding this
     * activity's listener twice.
     */
    public PickerActivityHolder connectivityListener;
    public ConnectivityHolder connectivityHolder;
    public BottomActionBar bottomActionBar;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Font scale is pinned to 1.0, and the font weight adjustment is cleared when WindowUtils
        // asks for it, so the layouts keep their designed size whatever the system text settings.
        // The change is applied to newBase's resources before it is attached.
        Configuration config = newBase.getResources().getConfiguration();
        if (config != null) {
            if (WindowUtils.shouldResetFontWeight) {
                config.fontWeightAdjustment = 0;
            }
            config.fontScale = 1.0f;
        }
        newBase.getResources().updateConfiguration(config, newBase.getResources().getDisplayMetrics());
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request code 1001 are passed to the current fragment only if it is a
        // DrawerHost, and the activity stays open.
        if (requestCode == 1001) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof DrawerHost) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }

        // Any other result closes the picker. The setting defaults to 1 when absent, so only an
        // explicit 0 finishes with RESULT_CANCELED. Otherwise the activity finishes with RESULT_OK
        // and starts the home screen.
        if (Settings.Secure.getInt(getContentResolver(), "user_setup_complete", 1) == 0) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            setResult(0);
            finish();
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            setResult(-1);
            finish();

            // After finishing, a MAIN intent in the HOME category takes the user back to the home
            // screen.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(268468224);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // The fragment gets the first chance to react, but the back stack is then popped whatever
        // the fragment did.
        Fragment fragmentC = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragmentC instanceof BackPressHandler) {
            ((BackPressHandler) fragmentC).handleBack();
        }
        // With an empty back stack the task is moved to the background, and the default back
        // handling runs only when neither step succeeds.
        if (!getSupportFragmentManager().popBackStackImmediate() && !moveTaskToBack(false)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConnectivityHolder connectivityHolder;
        // The locator is a shared singleton. Locking it stops two activities created at once from
        // both building a holder in this block.
        ServiceLocator loadServicesState = LoadState.getInstance();
        synchronized (loadServicesState) {
            if (loadServicesState.holder == null) {
                Context applicationContext = getApplicationContext();
                ConnectivityHolder holder = new ConnectivityHolder();
                // The holder keeps the application context rather than the activity, because it is
                // shared across activities and later registers the receiver with that context.
                Context appContext = applicationContext.getApplicationContext();
                holder.context = appContext;
                holder.connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
                holder.listeners = new ArrayList();
                loadServicesState.holder = holder;
            }
            connectivityHolder = (ConnectivityHolder) loadServicesState.holder;
        }
        this.connectivityHolder = connectivityHolder;
        NetworkInfo networkInfo = ((ConnectivityManager) connectivityHolder.connectivityManager).getActiveNetworkInfo();
        // The network state is read once here; later changes reach the holder through the receiver
        // registered in onStart.
        this.networkState = (networkInfo != null && networkInfo.isConnected()) ? 1 : 0;

        ActivityUtils.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization_picker);

        bottomActionBar = (BottomActionBar) findViewById(R.id.bottom_actionbar);

        WindowUtils.applyWindowFlags(getWindow());
        WindowUtils.applyWindowInsets(getWindow());

        // A non-null fragment means the activity was recreated with its fragments restored, so
        // launch counting and fragment creation are skipped.
        Fragment fragmentC = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragmentC == null) {
            SharedPreferences prefs = (SharedPreferences) loadServicesState.getPrefsHolder(this).preferences;
            // The first-launch date is stored once, as an eight-digit yyyyMMdd integer in UTC, and
            // 0 marks "not stored yet". The largest such value, 99991231, still fits in an int.
            int firstLaunchDate = prefs.getInt("first_launch_date_since_setup", 0);
            if (firstLaunchDate == 0) {
                firstLaunchDate = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US)
                        .format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime()));
                prefs.edit().putInt("first_launch_date_since_setup", firstLaunchDate).apply();
            }
            int launchCount = prefs.getInt("app_launch_count", 0);
            // The count stops at Integer.MAX_VALUE, so the increment never wraps to a negative
            // number.
            if (launchCount < Integer.MAX_VALUE) {
                prefs.edit().putInt("app_launch_count", launchCount + 1).apply();
            }
            DrawerHost drawerHost = new DrawerHost();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, drawerHost, null);
            // commitNow adds the fragment synchronously, so it is already in the container when
            // onCreate returns.
            transaction.commitNow();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Repeated onStart calls without an onStop in between do not add a second listener.
        if (this.connectivityListener == null) {
            PickerActivityHolder pickerActivityHolder = new PickerActivityHolder(this);
            this.connectivityListener = pickerActivityHolder;
            ConnectivityHolder holder = this.connectivityHolder;
            ArrayList arrayList = (ArrayList) holder.listeners;
            // The first listener to arrive creates and registers the shared receiver. The listener
            // is added to the list before the register call.
            if (((ActionReceiver) holder.receiver) == null) {
                holder.receiver = new ActionReceiver(holder, 0);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                if (!arrayList.contains(pickerActivityHolder)) {
                    arrayList.add(pickerActivityHolder);
                }
                ContextCompat.registerReceiver((Context) holder.context, (ActionReceiver) holder.receiver, intentFilter, 4);
                return;
            }
            // When a receiver already exists, the listener only needs to join the list.
            if (!arrayList.contains(pickerActivityHolder)) {
                arrayList.add(pickerActivityHolder);
            }
        }
    }

    @Override
    public final void onStop() {
        ActionReceiver receiver;
        PickerActivityHolder pickerActivityHolder = this.connectivityListener;
        if (pickerActivityHolder != null) {
            ConnectivityHolder holder = this.connectivityHolder;
            ArrayList arrayList = (ArrayList) holder.listeners;
            // This undoes onStart. The receiver is unregistered once no listener remains, and
            // clearing holder.receiver lets the next onStart register a fresh one.
            arrayList.remove(pickerActivityHolder);
            if (arrayList.isEmpty() && (receiver = (ActionReceiver) holder.receiver) != null) {
                ((Context) holder.context).unregisterReceiver(receiver);
                holder.receiver = null;
            }
            this.connectivityListener = null;
        }
        super.onStop();
    }
}

/*
 * Shows per-screen usage totals from UsageLog as one text block, and showStats rebuilds it whole
 * from the current totals. A collector started in onCreate runs in the activity's lifecycle scope,
 * so it is cancelled when the activity is destroyed.
 */
package com.example.application.usetime

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welrovan.oreo.R
import kotlinx.coroutines.launch
import unnamed.UsageLog
import unnamed.UsageStatsLifecycleCollector

/** The usage-time screen: the time spent in each of the app's screens, kept up to date while shown. */
class AppStatsApplicationActivity : AppCompatActivity() {
    private lateinit var statsView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_stats_activity)
        // The !! throws at once if the layout lacks this view.
        statsView = findViewById<TextView>(R.id.use_time_list)!!
        lifecycleScope.launch { UsageStatsLifecycleCollector(this@AppStatsApplicationActivity).run() }
    }

    fun showStats() {
        val totals = UsageLog.totals()
        // Keys are cut to the part after the last dot, and milliseconds are truncated to whole
        // seconds: com.a.MainActivity with 90500 shows as MainActivity: 90 s.
        statsView.text = if (totals.isEmpty()) getString(R.string.use_time_empty)
        else totals.entries.joinToString("\n") { "${it.key.substringAfterLast('.')}: ${it.value / 1000} s" }
    }

    companion object {
        const val initMarker = 0
    }
}

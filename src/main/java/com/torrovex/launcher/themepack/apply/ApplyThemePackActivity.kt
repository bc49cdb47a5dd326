/*
 * Runs the theme apply in a coroutine tied to the activity, then returns the result code and JSON
 * to the caller and closes.
 */
package com.torrovex.launcher.themepack.apply

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.torrovex.launcher.themepack.parser.ApplyPayload
import kotlinx.coroutines.launch

/**
 * 主题 app 以 startActivityForResult 启动: 应用 EXTRA_THEME_NAME 指定的主题包, 返回
 * [ApplyResult.getResultCode] 与 EXTRA_APPLY_RESULT (JSON)。
 */
class ApplyThemePackActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = ApplyPayload(intent.getStringExtra("EXTRA_THEME_NAME"))
        // lifecycleScope cancels the work if the activity is destroyed first, and no result is set
        // then.
        lifecycleScope.launch {
            val result = ApplyProcessor(applicationContext).process(payload)
            // setResult comes before finish so that the caller receives this result.
            setResult(result.resultCode, Intent().putExtra("EXTRA_APPLY_RESULT", result.toJson()))
            finish()
        }
    }
}

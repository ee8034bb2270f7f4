package com.tuya.smart.push.keeplive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tuya.smart.push.keep_alive.R
import com.tuya.smart.push.keep_alive.databinding.KeepAliveActivityPermissionDescBinding
import com.tuya.smart.push.keeplive.utilities.inTransaction

/** The keep-alive guide: the settings that let notices keep coming while the app is in the background. */
class PermissionDescActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(KeepAliveActivityPermissionDescBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.inTransaction { add(R.id.keep_alive_fragment_container, CheckItemsFragment()) }
        }
    }
}

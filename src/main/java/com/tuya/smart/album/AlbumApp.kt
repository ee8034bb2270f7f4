package com.tuya.smart.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tuya.smart.album.activity.AlbumActivity
import unnamed.EventRouter

/** The local album's link: "local_album" opens the album with the link's extras. */
class AlbumApp : EventRouter() {
    override fun route(context: Context, url: String?, params: Bundle?, requestCode: Int) {
        if ("local_album" == url) {
            val intent = Intent(context, AlbumActivity::class.java)
            params?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}

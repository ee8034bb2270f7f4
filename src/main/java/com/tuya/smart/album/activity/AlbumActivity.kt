/*
 * Lists the device's media in a grid of SPAN (4) columns, with one list, rows, shared by the
 * grid's span lookup and the adapter. The presenter is built from the "type" and "condition"
 * extras and hands its results to showMediaList, which replaces rows and redraws the whole grid. A
 * tap filters rows down to media items, passes them to AlbumContentActivity through its static
 * setMediaList, and starts it for a result. Any result from that request reloads through the
 * presenter, and the presenter is released in onDestroy.
 */
package com.tuya.smart.album.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syteno.stencil.base.activity.BaseStencilActivity
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.album.R
import com.tuya.smart.album.bean.IMediaBean
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.bean.MediaTimeBean
import com.tuya.smart.album.contract.AlbumContract
import java.text.DateFormat
import unnamed.AlbumPresenter
import unnamed.formatDuration

/**
 * The local album: the device's pictures and videos by day, newest first. A tap opens the viewer
 * (AlbumContentActivity) on that item; the list is read again when the viewer closes. Extras:
 * "type" (MIME types) and "condition" (folders) narrow the list, "extra_support_download" goes on
 * to the viewer.
 */
class AlbumActivity : BaseStencilActivity(), AlbumContract.View {

    private var presenter: AlbumPresenter? = null
    private val rows = ArrayList<IMediaBean>()
    private val adapter = RowAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album)
        setTitle(R.string.album_title)
        initToolbar()
        setDisplayHomeAsUpEnabled()
        findViewById<RecyclerView>(R.id.album_list).apply {
            layoutManager = GridLayoutManager(this@AlbumActivity, SPAN).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A day header takes all 4 spans, so each day's items start on a fresh line.
                    // For example, a header and then five items lay out as the header, a line of 4
                    // items, and a line of 1 item.
                    override fun getSpanSize(position: Int) = if (rows[position] is MediaTimeBean) SPAN else 1
                }
            }
            adapter = this@AlbumActivity.adapter
        }
        // The adapter is attached before loading starts, so the list that loadMedia delivers
        // through showMediaList has a grid to draw into.
        presenter = AlbumPresenter(this, this, intent.getStringArrayExtra("type"), intent.getStringArrayExtra("condition"))
        presenter?.loadMedia()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMediaList(list: List<IMediaBean>) {
        rows.clear()
        rows.addAll(list)
        adapter.notifyDataSetChanged()
        // The empty text shows only when the list has no rows at all, headers included.
        findViewById<TextView>(R.id.album_empty).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openMedia(bean: MediaBean) {
        // Headers are dropped, so position indexes the media-only list. With rows [header, A, B,
        // header, C], tapping C sends position 2 of [A, B, C], not 4.
        val medias = rows.filterIsInstance<MediaBean>()
        // The list is set statically before the viewer starts, because only the position and the
        // download flag travel in the intent.
        AlbumContentActivity.setMediaList(medias)
        val intent = Intent(this, AlbumContentActivity::class.java)
            .putExtra("position", medias.indexOf(bean))
            .putExtra("extra_support_download", getIntent().getBooleanExtra("extra_support_download", false))
        startActivityForResult(intent, REQUEST_CONTENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTENT) {
            // Every result code reloads, a cancel included.
            presenter?.loadMedia()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        /**
         * Type 0 must match the viewType == 0 check in onCreateViewHolder, which builds a bare
         * TextView for headers.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is MediaTimeBean) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 0) TextView(parent.context) else
                layoutInflater.inflate(R.layout.item_album_media, parent, false).apply {
                    // Cells are square and sized from the full screen width. For example, a 1080
                    // px wide screen gives 270 × 270 px cells.
                    val size = parent.resources.displayMetrics.widthPixels / SPAN
                    layoutParams = RecyclerView.LayoutParams(size, size)
                }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row is MediaTimeBean) {
                (holder.itemView as TextView).text = DateFormat.getDateInstance().format(row.time)
                return
            }
            val bean = row as MediaBean
            holder.itemView.findViewById<ImageView>(R.id.album_item_image).setImageURI(bean.mediaUri)
            holder.itemView.findViewById<TextView>(R.id.album_item_duration).apply {
                visibility = if (bean.isVideo()) View.VISIBLE else View.GONE
                // The duration is set even for pictures, but it stays hidden for them.
                text = bean.duration.formatDuration()
            }
            // The listener is set again on each bind, so a recycled holder opens the bean it now
            // shows.
            holder.itemView.setOnClickListener {
                ViewTrackerAgent.onClick(it)
                openMedia(bean)
            }
        }
    }

    companion object {
        private const val SPAN = 4
        private const val REQUEST_CONTENT = 1
    }
}

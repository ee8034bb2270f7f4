/*
 * Shows a plain list of the project's houses and returns the tapped one to the caller. start opens
 * it for a result, passing the project name, used as the title, and the block id; onCreate then
 * observes the model's house list before asking it to load. houses and the adapter are refilled
 * together in the same order, which lets a tapped position pick its house.
 */
package com.tuya.property.visitors.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.syteno.stencil.base.activity.BaseStencilActivity
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean
import com.tuya.property.visitors.view.model.VisitorsInputModel

/**
 * Chooses the visited house among the houses of the project; the result (request code 100) holds
 * its title (`parentTitle`) and id (`spaceTreeId`).
 */
class ChooseAddressActivity : BaseStencilActivity() {

    private val houses = ArrayList<TuyaPropertyVisitorHomeTreeBean>()

    override fun getPageName(): String = ChooseAddressActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        initToolbar()
        title = intent.getStringExtra("project_name") ?: ""
        setDisplayHomeAsUpEnabled()
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val house = houses[position]
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("parentTitle", house.name)
                .putExtra("spaceTreeId", house.spaceTreeId))
            finish()
        }
        // Built straight from the factory, not through a ViewModelProvider get, so each onCreate
        // makes a new model and loads again.
        val viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(VisitorsInputModel::class.java)
        viewModel.getHomeTreeLiveData()?.observe(this) { result ->
            houses.clear()
            // A null answer leaves the list empty.
            result?.let { houses.addAll(it) }
            adapter.clear()
            adapter.addAll(houses.map { it.name })
        }
        // Runs after the observer is attached; a missing block id is passed as an empty string.
        viewModel.loadHomeTree(intent.getStringExtra("block_id") ?: "")
    }

    companion object {
        fun start(activity: Activity, projectName: String?, blockId: String) {
            val intent = Intent(activity, ChooseAddressActivity::class.java)
                .putExtra("project_name", projectName)
                .putExtra("block_id", blockId)
            activity.startActivityForResult(intent, 100)
        }
    }
}

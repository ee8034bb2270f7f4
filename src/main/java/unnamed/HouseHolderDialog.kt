/*
 * Keeps a copy of the householders and shows it in a RecyclerView built on the first
 * showHouseHolders call, so rootView stays null until then. A tap makes one row the sole
 * selection, and selectedId reads it back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder

/**
 * Content of the "select householder" dialog: the room's householders, one of which is checked.
 */
class HouseHolderDialog(private val context: Context) {

    private val holders = ArrayList<TakeCareHouseHouseHolder>()

    var rootView: View? = null
        private set

    /**
     * Null when nothing is selected or the list is empty.
     */
    val selectedId: String?
        get() = holders.firstOrNull { it.isSelect }?.roomUserId

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = HouseHolderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = holders.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holders[position]
            // The holder keeps no binding, so each bind looks the child views up again.
            val binding = HouseHolderItemBinding.bind(holder.itemView)
            binding.houseHolderName.text = item.name
            binding.houseHolderPhone.text = item.mobile
            binding.houseHolderRole.text = item.roomUserTypeName
            binding.houseHolderChecked.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            if (!item.headPic.isNullOrEmpty()) {
                binding.houseHolderAvatar.setImageURI(Uri.parse(item.headPic))
            } else {
                // Clears a picture left from a recycled row when this holder has no avatar.
                binding.houseHolderAvatar.setImageURI(null as Uri?)
            }
            binding.root.setOnClickListener {
                // Identity comparison marks only the tapped item, even if two holders compare
                // equal, and the redraw moves the check mark.
                holders.forEach { it.isSelect = it === item }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list empties the content. Later calls reuse the same list view.
     */
    fun showHouseHolders(data: List<TakeCareHouseHouseHolder>?) {
        holders.clear()
        data?.let { holders.addAll(it) }
        if (rootView == null) {
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            rootView = list
        }
        adapter.notifyDataSetChanged()
    }
}

package click

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.OnItemClickListener
import com.zalveren.kidsreading.data.bean.MusicDataBean

/** A song clicked in the playlist dialog: plays it through the callback and closes the dialog. */
class ItemClickAction(
    private val call: (music: MusicDataBean, position: Int) -> Unit,
    private val dialog: Dialog?,
) : OnItemClickListener<MusicDataBean> {
    override fun onItemClick(view: View, item: MusicDataBean, position: Int) {
        call(item, position)
        dialog?.dismiss()
    }
}

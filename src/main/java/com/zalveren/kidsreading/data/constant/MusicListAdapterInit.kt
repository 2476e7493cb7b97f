/*
 * Fills the music list dialog's RecyclerView. Given the dialog's binding and dialog, it builds a
 * data-binding adapter over the given beans and passes the click callback and dialog to
 * ItemClickAction. It then shows the item count in the header.
 */
package com.zalveren.kidsreading.data.constant

import android.app.Dialog
import click.ItemClickAction
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.databinding.DialogMusicListBinding

class MusicListAdapterInit(
    private val musicIndexList: List<MusicDataBean>,
    private val call: (music: MusicDataBean, position: Int) -> Unit,
) : Function2<DialogMusicListBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogMusicListBinding, dialog: Dialog?) {
        val adapter =
            object : CommonAdapter<MusicDataBean>(
                BR.bean, BR.onItemClick, 0, ListHelper.getSimpleItemCallback(), ItemClickAction(call, dialog)
            ) {
                override fun getLayoutId() = R.layout.item_gedan
            }
        binding.rcLocal.adapter = adapter
        adapter.submitList(musicIndexList)
        // Shows the count in parentheses. For example, three beans give "(3)".
        binding.listSize.text = "(${musicIndexList.size})"
    }

}

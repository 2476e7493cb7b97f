/*
 * Binds each playlist row and fills in its song count. A count cached in preferences under the
 * row's key is shown at once. A cache miss starts a request through the view model, and the answer
 * is shown and cached.
 */
package com.zalveren.kidsreading.module.song

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.FragmentItemClickListener
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.ItemChildSongBinding
import util.PreferenceUtils

/**
 * 儿歌列表适配器
 */
class SongListAdapter(val fragment: SongFragment) :
    CommonAdapter<Triple<String, String, String>>(
        BR.bean, 0, 0, 476, ListHelper.getSimpleItemCallback(), FragmentItemClickListener(fragment), null
    ) {
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because every row inflates item_child_song.
        val binding = holder.binding as ItemChildSongBinding
        val item = getItem(position)

        // The second element of the Triple is both the cache key and the argument to getSongList.
        val cacheKey = item.second
        // 优先使用缓存的歌曲数量，为0时再从接口获取
        val count = PreferenceUtils.getInt(SongFragment.defaultCount, fragment, cacheKey)
        if (count != SongFragment.defaultCount) {
            // Example: a cached 12 shows "共12首" with no request.
            binding.songNumber.text = "共" + count + "首"
        } else {
            val viewModel = fragment.songViewModel
            // Caches the count and shows it while the holder still shows this row (a recycled
            // holder shows another row by then); a stored 0 equals defaultCount, so that row is
            // requested again on its next bind.
            fun setText(count: Int) {
                if (holder.bindingAdapterPosition == position) binding.songNumber.text = "共" + count + "首"
                PreferenceUtils.putInt(fragment, item.second, count)
            }
            // With musicApi null the call yields null instead of a request.
            viewModel.execute { viewModel.musicApi?.getSongList(item.second) }.onSuccess {
                // A null response or null data counts as 0 songs.
                setText(it?.data?.size ?: 0)
            }.onError {
                // A failure caches 0, which equals defaultCount, so the next bind retries.
                setText(0)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_child_song
    }
}

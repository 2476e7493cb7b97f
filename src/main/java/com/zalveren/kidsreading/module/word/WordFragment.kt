/*
 * Shows the word list and gates opening each word behind unlocking. On creation it loads words
 * under a loading indicator, observes them with WordTilesObserver, and requests an interstitial ad
 * with a no-op callback. A click opens the word at once when everything is unlocked, the user is
 * VIP or the word is not locked. For locked words, skipping more than one past the last unlocked
 * word sends the user to the VIP page. The next locked word spends a stored free-use count, or
 * shows the VIP dialog when none is left. openDetail starts DetailFragment and clears that word's
 * lock.
 */
package com.zalveren.kidsreading.module.word

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.common.AppCommonHelper
import com.zalveren.kidsreading.data.bean.Word
import com.zalveren.kidsreading.databinding.FragmentWordBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.module.plan.WordTilesObserver
import com.zalveren.kidsreading.module.vip.VipFragment
import com.rainy.dialog.Dialogs
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PreferenceUtils
import util.ToastUtil

class WordFragment :
    MYBaseFragment<FragmentWordBinding, WordViewModel>(), View.OnClickListener { // 识字

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val wordViewModel: WordViewModel by viewModel()

    override fun getViewModel(): WordViewModel {
        return wordViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        //bindData
        getViewModel().let {
            it.launchWithLoading { it.loadWords() }
        }

        //回调监听
        getViewModel().words.observe(viewLifecycleOwner, WordTilesObserver(this, 1))
        //插屏广告
        showRewardAd("inters_ad_word", EmptyCallback.EMPTY_CALLBACK)
    }

    override fun onClick(v: View?) {
        // Only views tagged with a Word are handled.
        if (v == null || v.tag !is Word) {
            return
        }

        // 已全部解锁时跳过解锁检查
        if (!AdSwitchUtil.isAllUnlocked()) {
            // 会员跳过解锁检查
            val needBypassLockCheck = AppCommonHelper.isVip(requireContext())

            if (!needBypassLockCheck) {
                val word = v.tag as Word
                // If no list has loaded yet, the click is ignored.
                val data = getViewModel().words.value ?: return

                // Gives -1 when every word is locked, so then only the word at index 0 counts as
                // next.
                val lastUnLock = data.indexOfLast {
                    !it.lock
                }

                // Matches by name and takes the first match.
                val clickNow = data.indexOfFirst {
                    it.name == word.name
                }

                //如果需要解锁
                if (data.firstOrNull { it.name == word.name }?.lock == true) {
                    //当前需要解锁的部分大于已解锁处
                    if (clickNow > lastUnLock + 1) {
                        ToastUtil.show(
                            this,
                            "跳关需要开启会员"
                        )
                        IntentStarter(this).startFragment(VipFragment::class.java)
                        return
                    } else {
                        val bean = PreferenceUtils.getInt(
                            2,
                            this,
                            "free_use_times"
                        )!!
                        // With a count of 1 the word opens and the count drops to 0, so the next
                        // such click shows the dialog.
                        if (bean > 0) {
                            openDetail(v)
                            PreferenceUtils.putInt(
                                this,
                                "free_use_times",
                                bean - 1
                            )
                        } else {
                            Dialogs.create(VipDialogInitializer(this, bean)).show(this)
                        }
                        return
                    }
                }
            }
        }

        // Reached when all words are unlocked, the user is VIP or the word is not locked.
        openDetail(v)
    }

    fun openDetail(v: View) {
        val word = v.tag as Word
        val name = word.name
        val words = word.words

        //go to detail
        val builder = IntentStarter(this)
        builder.with("WORD_NAME", name)
        builder.with("WORDS", words)
        builder.startFragment(DetailFragment::class.java)

        val wordName = word.name
        // The lock is cleared in a coroutine after DetailFragment is started, but the clicked
        // view's image is removed at once without waiting for it.
        getViewModel().launch { getViewModel().clearWordLock(wordName) }
        (v as ImageView).setImageDrawable(null)
    }

    /** Opens the VIP page (the unlock dialog's open button). */
    fun openVip() {
        // Uses VipFragment.navigate, whereas onClick starts VipFragment through IntentStarter.
        VipFragment.navigate(this)
    }

    /**
     * A no-op function object; one shared instance serves as the ad callback.
     */
    class EmptyCallback : () -> Unit {
        companion object {
            val EMPTY_CALLBACK = EmptyCallback()
        }

        override fun invoke() {
        }
    }

}

/*
 * Holds the state of one word session as LiveData, fed from the fragment's arguments.
 * readArguments splits a comma list into words, selects the first and requests its translation.
 * selectWord moves the position, clears the old explanation and translates again. translateCurrent
 * fetches a JSON suggestion through Koin-injected SimpleHttpApi and Moshi, then posts the first
 * entry's explanation or shows a toast. Because event registration is on, RestartEvent either
 * resets all results and returns to word 0, or notifies the listener.
 */
package com.zalveren.kidsreading.module.word

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.SimpleHttpApi
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.TranslationResponse
import com.zalveren.kidsreading.data.bean.WordDetail
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import event.RestartEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import util.ToastUtil

class DetailViewModel(app: Application) : MYBaseViewModel(app, null) {

    val wordName = MutableLiveData<String>("")
    val position = MutableLiveData(0)
    val currentWord = MutableLiveData<WordDetail>()
    val wordList = MutableLiveData<List<WordDetail>>()
    val explanation = MutableLiveData("")
    /**
     * The value 1 is restored by endRun, and the fragment sets 2 after the last word.
     */
    val displayMode = MutableLiveData(1)

    var listener: OnFinishListener? = null

    override fun shouldRegisterEvents(): Boolean = true
    override fun readArguments(extras: Bundle?) {
        wordName.value = extras?.getString("WORD_NAME")
        val wordsStr = extras?.getString("WORDS")
        if (wordsStr != null) {
            // "cat,dog" becomes two words; pieces are not trimmed, so "cat, dog" keeps the leading
            // space in " dog".
            wordList.value = wordsStr.split(",").map { WordDetail(it) }
            position.value = 0
            currentWord.value = wordList.value?.get(0)
            translateCurrent()
        }
    }

    /**
     * Delivery on the main thread lets selectWord set LiveData values directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RestartEvent) {
        if (event.restart) {
            // Results are cleared first so the restarted run starts with no word marked done.
            wordList.value?.forEach { it.result = false }
            selectWord(0)
        } else {
            listener?.onFinish()
        }
    }

    /** 翻译当前单词 */
    fun translateCurrent() {
        val word = currentWord.value ?: return
        // Failures inside runCatching become toasts, and errors reported through execute's onError
        // are ignored.
        execute {
            val url = "${mApp.getString(R.string.dictionary_base_url)}suggest?num=1&doctype=json&q=${word.word}"
            val headers = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value

            // 发起请求并解析
            val result = runCatching {
                val api = KoinJavaComponent.inject<SimpleHttpApi>(SimpleHttpApi::class.java).value
                val response = api.request(url, params.mapValues { it.value.toString() }, headers)
                val code = response.code()
                val message = response.message()
                // use closes the body, and a null body becomes a failure carrying the HTTP code
                // and message.
                val json = response.body().use { body ->
                    body?.string()
                        ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                // The !! turns a null parse into a failure caught by runCatching.
                moshi.adapter(TranslationResponse::class.java).fromJson(json)!!
            }

            // 成功后更新 explanation
            result.onSuccess { translationResponse ->
                val entries = translationResponse.data.entries
                if (entries.isEmpty()) {
                    ToastUtil.show(mApp, "单词翻译为空")
                } else {
                    // postValue works from whichever thread execute runs the block on.
                    explanation.postValue(entries[0].explain)
                }
            }.onFailure {
                ToastUtil.show(mApp, "暂时无法获取单词翻译")
            }
        }.onError {
            // 忽略异常
        }
    }

    fun selectWord(index: Int) {
        position.value = index
        // An index outside the list throws, so callers pass only 0 or the next valid position.
        currentWord.value = wordList.value?.get(index)
        // Clearing the explanation keeps the previous word's text from showing while the new
        // translation loads.
        explanation.value = ""
        translateCurrent()
    }

    /**
     * The fragment implements this listener to close its activity.
     */
    interface OnFinishListener {
        fun onFinish()
    }
}

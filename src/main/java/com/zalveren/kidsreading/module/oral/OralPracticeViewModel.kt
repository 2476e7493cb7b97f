/*
 * Holds the dialogues of one practice lesson. They are parsed from a raw JSON resource whose
 * top-level array holds one array of strings per dialogue. readArguments picks the lesson name and
 * resource. initialize parses the resource into allDialogues and publishes the first dialogue.
 * selectDialogue then switches the published dialogue by index and resets freeTimes to 1.
 */
package com.zalveren.kidsreading.module.oral

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Dialogue
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import org.json.JSONArray
import java.io.InputStreamReader

class OralPracticeViewModel(app: Application) : MYBaseViewModel(app, null) {

    val name = MutableLiveData<String?>("")
    var resId = R.raw.orals_practice2
    val freeTimes = MutableLiveData(1)
    var content = ""
    val dialogues = MutableLiveData<List<Dialogue>>()
    val allDialogues = ArrayList<List<Dialogue>>()
    val currentIndex = MutableLiveData(0)
    val remainingTimes = MutableLiveData(1)

    /**
     * The index must lie within allDialogues, otherwise the lookup below throws.
     */
    fun selectDialogue(index: Int) {
        currentIndex.value = index
        // only the first line of the chosen dialogue stays visible
        allDialogues[index].forEachIndexed { i, dialogue ->
            dialogue.hideContent.set(i != 0)
        }
        dialogues.value = allDialogues[index]
        freeTimes.value = 1
    }

    override fun readArguments(bundle: Bundle?) {
        name.value = bundle?.getString("ORAL_NAME")
        resId = bundle?.getInt("ORAL_RES") ?: R.raw.orals_practice2
    }

    /**
     * Each call reloads allDialogues from the file. When the file holds no dialogues, dialogues
     * is set to null.
     */
    fun initialize() {
        val stream = app.resources.openRawResource(resId)
        val jsonArr = JSONArray(InputStreamReader(stream).use { it.readText() })
        // Clearing first keeps a repeated call from appending a second copy of the lesson.
        allDialogues.clear()
        for (i in 0 until jsonArr.length()) {
            allDialogues.add(buildDialogues(jsonArr.getJSONArray(i)))
        }
        dialogues.value = allDialogues.firstOrNull()
        currentIndex.value = 0
    }

    private fun buildDialogues(jsonArr: JSONArray): List<Dialogue> {
        return (0 until jsonArr.length()).map {
            val data = jsonArr.getString(it)
            // For ["Hi", "Hello", "Bye"], the flag is true, false, true, and hideContent starts
            // false, true, true. Only the opening line is visible, and consecutive lines alternate
            // the flag.
            Dialogue(data, it % 2 == 0, it, ObservableBoolean(it != 0))
        }
    }
}

/*
 * Copies each text it receives into the fragment view model's reasonLive.
 */
package com.zalveren.kidsreading.module.jubao

class JuBaoTextObserver(val fragment: JuBaoFragment): (String) -> Unit {

    override fun invoke(text: String) {
        fragment.viewModel.reasonLive.value = text
    }

}

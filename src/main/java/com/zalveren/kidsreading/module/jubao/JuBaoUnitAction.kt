/*
 * A shared no-argument callback object whose invoke does nothing.
 */
package com.zalveren.kidsreading.module.jubao

object JuBaoUnitAction: () -> Unit {
    override fun invoke() {
    }

}

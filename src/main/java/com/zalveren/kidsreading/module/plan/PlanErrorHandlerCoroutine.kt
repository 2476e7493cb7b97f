/*
 * Suspend callable that takes a Throwable and returns immediately without acting.
 */
package com.zalveren.kidsreading.module.plan

class PlanErrorHandlerCoroutine {
  suspend operator fun invoke(e: Throwable) {
  }
}

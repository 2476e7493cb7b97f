package app.di

import android.app.Application
import com.zalveren.kidsreading.module.home.HomeViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * Builds HomeViewModel from the scope's Application; injection parameters are ignored.
 */
val HomeViewModelDef:(Scope, InjectionParameters)->HomeViewModel = { scope, _ ->HomeViewModel(scope.get<Application>())}

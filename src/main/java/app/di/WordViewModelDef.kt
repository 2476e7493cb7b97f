package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.WordViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * WordViewModel depends only on Application resolved from this scope.
 */
val WordViewModelDef:(Scope, InjectionParameters)->WordViewModel={scope, _ ->WordViewModel(scope.get<Application>())}
